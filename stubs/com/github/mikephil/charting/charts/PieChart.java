// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.charts.PieChart. It draws each entry as a slice
// in proportion to its value, in the data set's colours taken in turn, from the rotation angle; the hole in the hole
// colour at the hole radius; and the centre text in the middle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private int holeColor;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private CharSequence centerText = "";
    private int centerTextColor;
    private final RectF ring = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    /**
     * The hole colour starts at 0, which is fully transparent, whereas MPAndroidChart starts it at
     * white.
     */
    public void setHoleColor(int color) { holeColor = color; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    /**
     * Stored only: this stub draws no translucent circle around the hole, while MPAndroidChart
     * draws one out to this radius.
     */
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    /**
     * The entry label settings and the percent flag are stored only, because this stub draws no
     * entry labels or values, unlike MPAndroidChart.
     */
    public void setEntryLabelTypeface(Typeface typeface) { entryLabelTypeface = typeface; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return usePercentValues; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public void setCenterTextColor(int color) { centerTextColor = color; }

    /** The pie fills the view less its extra offsets (in dp); each slice is a ring's arc outside the hole. */
    @Override
    protected void drawData(Canvas canvas) {
        float left = dp(extraOffsets[0]);
        float top = dp(extraOffsets[1]);
        float width = getWidth() - left - dp(extraOffsets[2]);
        float height = getHeight() - top - dp(extraOffsets[3]);
        float centerX = left + width / 2f;
        float centerY = top + height / 2f;
        float radius = Math.max(0f, Math.min(width, height) / 2f);
        float hole = radius * holeRadius / 100f;
        float middle = (radius + hole) / 2f;
        ring.set(centerX - middle, centerY - middle, centerX + middle, centerY + middle);

        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getValue();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(radius - hole);
        float angle = rotationAngle;
        for (int i = 0; total > 0f && i < set.getEntryCount(); i++) {
            float sweep = 360f * set.getEntryForIndex(i).getValue() / total;
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawArc(ring, angle, sweep, false, mRenderPaint);
            angle += sweep;
        }

        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(holeColor);
        canvas.drawCircle(centerX, centerY, hole, mRenderPaint);

        mRenderPaint.setColor(centerTextColor);
        mRenderPaint.setTextSize(dp(12f));
        mRenderPaint.setTextAlign(Paint.Align.CENTER);
        String[] lines = centerText.toString().split("\n");
        float lineHeight = mRenderPaint.getFontSpacing();
        float baseline = centerY - lineHeight * (lines.length - 1) / 2f - (mRenderPaint.ascent() + mRenderPaint.descent()) / 2f;
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], centerX, baseline + i * lineHeight, mRenderPaint);
    }
}
