// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.charts.Chart. It keeps the data and settings it is
// given and draws nothing more than a plain view does.
package com.github.mikephil.charting.charts;

import android.content.Context;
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
    private int noDataTextColor;
    private Description description = new Description();
    private final Legend legend = new Legend();
    protected IHighlighter mHighlighter;
    private Highlight[] highlighted;
    private boolean highlightPerTapEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private OnChartGestureListener gestureListener;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final float[] extraOffsets = new float[4];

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

    /** Nothing is drawn, so there is nothing to animate; the view is only redrawn. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setExtraLeftOffset(float offset) { extraOffsets[0] = offset; }
    public void setExtraRightOffset(float offset) { extraOffsets[2] = offset; }
}
