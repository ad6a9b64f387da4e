// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.highlight.ChartHighlighter: finds the entries at the
// x value under a touch and picks the one nearest to it on screen.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> implements IHighlighter {
    protected T mChart;
    protected List<Highlight> mHighlightBuffer = new ArrayList<>();

    public ChartHighlighter(T chart) {
        this.mChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        if (mChart.getData() == null) return null;
        MPPointD pos = mChart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        float xVal = (float) pos.x;
        MPPointD.recycleInstance(pos);
        Highlight closest = null;
        float bestDistance = Float.MAX_VALUE;
        // Keeps the nearest highlight at any distance; MPAndroidChart also picks between left and
        // right axis and returns null beyond the chart's maximum highlight distance.
        for (Highlight high : getHighlightsAtXValue(xVal, x, y)) {
            float distance = (float) Math.hypot(x - high.getXPx(), y - high.getYPx());
            if (distance < bestDistance) {
                bestDistance = distance;
                closest = high;
            }
        }
        return closest;
    }

    protected List<Highlight> getHighlightsAtXValue(float xVal, float x, float y) {
        mHighlightBuffer.clear();
        BarLineScatterCandleBubbleData<?> data = mChart.getData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> dataSet = data.getDataSetByIndex(i);
            if (dataSet.isHighlightEnabled()) mHighlightBuffer.addAll(buildHighlights(dataSet, i, xVal, DataSet.Rounding.CLOSEST));
        }
        return mHighlightBuffer;
    }

    /** Highlights for the entries at the x value nearest to xVal in one data set. */
    protected List<Highlight> buildHighlights(IDataSet set, int dataSetIndex, float xVal, DataSet.Rounding rounding) {
        List<Highlight> highlights = new ArrayList<>();
        List<Entry> entries = set.getEntriesForXValue(xVal);
        if (entries.isEmpty()) {
            Entry closest = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) entries = set.getEntriesForXValue(closest.getX());
        }
        for (Entry entry : entries) {
            MPPointD pixels = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());
            highlights.add(new Highlight(entry.getX(), entry.getY(), (float) pixels.x, (float) pixels.y, dataSetIndex, set.getAxisDependency()));
        }
        return highlights;
    }
}
