// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.charts.CombinedChart. It draws, in the visible x
// window and through each data set's axis transformer, the volume bars, the price lines, the candles, the scatter points
// (through the data set's shape renderer, else as dots) and a highlighted value as a thin vertical line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.CombinedHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.utils.Transformer;

public class CombinedChart extends BarLineChartBase<CombinedData> implements CombinedDataProvider {
    /** A candle's body is this wide in x units, so neighbouring candles keep a gap. */
    private static final float CANDLE_BODY_WIDTH = 0.8f;
    private final Path linePath = new Path();
    private final float[] points = new float[8];

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        setHighlighter(new CombinedHighlighter(this, this));
    }

    @Override
    public CombinedData getCombinedData() { return mData; }

    @Override
    public BarData getBarData() { return mData == null ? null : mData.getBarData(); }

    /** Bars first, then lines, candles and scatter points on top, then the highlight lines. */
    @Override
    protected void drawData(Canvas canvas) {
        if (mData.getBarData() != null) {
            for (BarDataSet set : mData.getBarData().getDataSets()) drawBars(canvas, set, mData.getBarData().getBarWidth());
        }
        if (mData.getLineData() != null) {
            for (LineDataSet set : mData.getLineData().getDataSets()) drawLine(canvas, set);
        }
        if (mData.getCandleData() != null) {
            for (CandleDataSet set : mData.getCandleData().getDataSets()) drawCandles(canvas, set);
        }
        if (mData.getScatterData() != null) {
            for (ScatterDataSet set : mData.getScatterData().getDataSets()) drawScatter(canvas, set);
        }
        drawHighlights(canvas);
    }

    /** Whether x lies in the visible window, or within one x unit beside it (so lines and candles reach the edges). */
    private boolean isVisible(float x) {
        return x >= getLowestVisibleX() - 1f && x <= getLowestVisibleX() + getVisibleXRange() + 1f;
    }

    /** An entry's place in pixels, in points[0] and points[1]; false when it lies outside the visible window. */
    private boolean toPixel(Transformer transformer, Entry entry) {
        if (!isVisible(entry.getX())) return false;
        points[0] = entry.getX();
        points[1] = entry.getY();
        transformer.pointValuesToPixel(points);
        return true;
    }

    private void setUpPaint(int color, Paint.Style style, float strokeWidth) {
        mRenderPaint.setColor(color);
        mRenderPaint.setStyle(style);
        mRenderPaint.setStrokeWidth(strokeWidth);
    }

    private void drawBars(Canvas canvas, BarDataSet set, float barWidth) {
        Transformer transformer = getTransformer(set.getAxisDependency());
        setUpPaint(set.getColor(), Paint.Style.FILL, 0f);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry entry = set.getEntryForIndex(i);
            if (!isVisible(entry.getX())) continue;
            points[0] = entry.getX() - barWidth / 2f;
            points[1] = 0f;
            points[2] = entry.getX() + barWidth / 2f;
            points[3] = entry.getY();
            transformer.pointValuesToPixel(points);
            canvas.drawRect(points[0], Math.min(points[1], points[3]), points[2], Math.max(points[1], points[3]), mRenderPaint);
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        Transformer transformer = getTransformer(set.getAxisDependency());
        linePath.reset();
        boolean started = false;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (!toPixel(transformer, set.getEntryForIndex(i))) continue;
            if (started) {
                linePath.lineTo(points[0], points[1]);
            } else {
                linePath.moveTo(points[0], points[1]);
                started = true;
            }
        }
        setUpPaint(set.getColor(), Paint.Style.STROKE, dp(set.getLineWidth()));
        canvas.drawPath(linePath, mRenderPaint);
    }

    /** Each candle: a line from low to high and a body from open to close (a line where they are equal). */
    private void drawCandles(Canvas canvas, CandleDataSet set) {
        Transformer transformer = getTransformer(set.getAxisDependency());
        for (int i = 0; i < set.getEntryCount(); i++) {
            CandleEntry entry = set.getEntryForIndex(i);
            if (!isVisible(entry.getX())) continue;
            points[0] = entry.getX();
            points[1] = entry.getHigh();
            points[2] = entry.getX();
            points[3] = entry.getLow();
            points[4] = entry.getX() - CANDLE_BODY_WIDTH / 2f;
            points[5] = entry.getOpen();
            points[6] = entry.getX() + CANDLE_BODY_WIDTH / 2f;
            points[7] = entry.getClose();
            transformer.pointValuesToPixel(points);
            int color;
            Paint.Style style = Paint.Style.FILL;
            if (entry.getClose() > entry.getOpen()) {
                color = set.getIncreasingColor();
                style = set.getIncreasingPaintStyle();
            } else if (entry.getClose() < entry.getOpen()) {
                color = set.getDecreasingColor();
            } else {
                color = set.getNeutralColor();
            }
            setUpPaint(color, Paint.Style.STROKE, dp(1f));
            canvas.drawLine(points[0], points[1], points[2], points[3], mRenderPaint);
            if (entry.getClose() == entry.getOpen()) {
                canvas.drawLine(points[4], points[5], points[6], points[5], mRenderPaint);
            } else {
                mRenderPaint.setStyle(style);
                canvas.drawRect(points[4], Math.min(points[5], points[7]), points[6], Math.max(points[5], points[7]), mRenderPaint);
            }
        }
    }

    private void drawScatter(Canvas canvas, ScatterDataSet set) {
        Transformer transformer = getTransformer(set.getAxisDependency());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (!toPixel(transformer, set.getEntryForIndex(i))) continue;
            setUpPaint(set.getColor(), Paint.Style.FILL, 0f);
            if (set.getShapeRenderer() != null) {
                set.getShapeRenderer().renderShape(canvas, set, mViewPortHandler, points[0], points[1], mRenderPaint);
            } else {
                canvas.drawCircle(points[0], points[1], dp(3f), mRenderPaint);
            }
        }
    }

    /** A thin vertical line over the whole height at each highlighted x. */
    private void drawHighlights(Canvas canvas) {
        if (highlighted == null) return;
        setUpPaint(Color.rgb(255, 187, 115), Paint.Style.STROKE, dp(1f));
        for (Highlight highlight : highlighted) {
            if (!isVisible(highlight.getX())) continue;
            points[0] = highlight.getX();
            points[1] = 0f;
            getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(points);
            canvas.drawLine(points[0], 0f, points[0], getHeight(), mRenderPaint);
        }
    }
}
