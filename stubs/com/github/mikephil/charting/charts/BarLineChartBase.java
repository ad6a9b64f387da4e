// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.charts.BarLineChartBase: axes, a visible x window and
// the gesture callbacks (start, long press, single tap, end) of a touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<?>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer(this, axisLeft);
    private final Transformer rightTransformer = new Transformer(this, axisRight);
    private boolean pinchZoom;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private float lowestVisibleX;
    private float visibleXRange = Float.NaN;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;
    private final GestureDetector gestureDetector;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
                if (getOnChartGestureListener() != null) getOnChartGestureListener().onChartLongPressed(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                if (getOnChartGestureListener() != null) getOnChartGestureListener().onChartSingleTapped(e);
                return true;
            }
        });
    }

    /**
     * Only gesture start, long press, single tap and end reach the listener; MPAndroidChart's
     * touch handling also drags, zooms and highlights on tap, so the drag, scale, pinch and
     * highlight-per-drag flags change nothing here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        OnChartGestureListener listener = getOnChartGestureListener();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onChartGestureStart(event, lastGesture);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onChartGestureEnd(event, lastGesture);
        }
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        // Only the axis ranges are refit; MPAndroidChart's notifyDataSetChanged also recomputes
        // the legend and offsets.
        if (mData == null) return;
        xAxis.calculate(mData.getXMin(), mData.getXMax());
        axisLeft.calculate(mData.getYMin(), mData.getYMax());
        axisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDragEnabled = enabled; }

    /** The stand-in draws over the whole view, so there are no offsets to work out. */
    public void calculateOffsets() {
    }

    /** Shows a window of maxXRange values (the stand-in keeps one width, not a zoom range). */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRange = maxXRange;
    }

    /** The whole x axis until a visible range is set. */
    public float getVisibleXRange() {
        return Float.isNaN(visibleXRange) ? xAxis.getAxisMaximum() - xAxis.getAxisMinimum() : visibleXRange;
    }

    public void moveViewToX(float xValue) {
        lowestVisibleX = xValue;
        invalidate();
    }

    public float getLowestVisibleX() {
        return Math.max(xAxis.getAxisMinimum(), lowestVisibleX);
    }
}
