// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.charts.Chart. It keeps the data and settings it is
// given, draws its data through the subclass's drawData, and with no data the no-data text in the middle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private String noDataText = "No chart data available.";
    /**
     * Defaults to 0, which is fully transparent, so the no-data text cannot be seen until a color
     * is set; MPAndroidChart defaults to an orange.
     */
    private int noDataTextColor;
    private Description description = new Description();
    private final Legend legend = new Legend();
    protected IHighlighter mHighlighter;
    protected Highlight[] highlighted;
    /**
     * Read by nothing here; in MPAndroidChart a tap then highlights the nearest value.
     */
    private boolean highlightPerTapEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private OnChartGestureListener gestureListener;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final float[] extraOffsets = new float[4];
    /** The one paint that all drawing sets up before it draws. */
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    /** Called when the data changes; subclasses fit their axes. */
    public void notifyDataSetChanged() {
    }

    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }
    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public Legend getLegend() { return legend; }
    public IHighlighter getHighlighter() { return mHighlighter; }
    public void setHighlighter(ChartHighlighter highlighter) { mHighlighter = highlighter; }

    public void highlightValue(Highlight highlight) {
        highlightValues(highlight == null ? null : new Highlight[]{highlight});
    }

    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights;
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public boolean isDragDecelerationEnabled() { return dragDecelerationEnabled; }
    public void setDragDecelerationEnabled(boolean enabled) { dragDecelerationEnabled = enabled; }
    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }
    public void setOnChartGestureListener(OnChartGestureListener listener) { gestureListener = listener; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    /** The stand-in does not animate; the view is only redrawn. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * Stored as given and read by nothing here; MPAndroidChart converts these from dp and insets
     * its drawing by them.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setExtraLeftOffset(float offset) { extraOffsets[0] = offset; }
    public void setExtraRightOffset(float offset) { extraOffsets[2] = offset; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData != null) {
            drawData(canvas);
        } else if (!noDataText.isEmpty()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(noDataTextColor);
            mRenderPaint.setTextSize(dp(12f));
            mRenderPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mRenderPaint);
        }
    }

    /** Draws the data, which is set. */
    protected abstract void drawData(Canvas canvas);

    /** Density-independent pixels, the unit of the chart's sizes, in pixels. */
    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
