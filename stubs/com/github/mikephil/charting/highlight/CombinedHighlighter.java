// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.highlight.CombinedHighlighter: highlights across the
// parts of combined data.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.List;

public class CombinedHighlighter extends ChartHighlighter<CombinedDataProvider> {
    /** Set only when the chart holds bar data. */
    protected ChartHighlighter<BarDataProvider> barHighlighter;

    public CombinedHighlighter(CombinedDataProvider chart, BarDataProvider barChart) {
        super(chart);
        barHighlighter = barChart.getBarData() == null ? null : new ChartHighlighter<>(barChart);
    }

    @Override
    protected List<Highlight> getHighlightsAtXValue(float xVal, float x, float y) {
        mHighlightBuffer.clear();
        List<BarLineScatterCandleBubbleData> all = mChart.getCombinedData().getAllData();
        for (int i = 0; i < all.size(); i++) {
            // Bar data goes through buildHighlights like every other part here, where
            // MPAndroidChart asks its bar highlighter for the touch instead.
            BarLineScatterCandleBubbleData<?> data = all.get(i);
            for (int j = 0; j < data.getDataSetCount(); j++) {
                IDataSet<?> dataSet = data.getDataSetByIndex(j);
                if (!dataSet.isHighlightEnabled()) continue;
                for (Highlight high : buildHighlights(dataSet, j, xVal, DataSet.Rounding.CLOSEST)) {
                    high.setDataIndex(i);
                    mHighlightBuffer.add(high);
                }
            }
        }
        return mHighlightBuffer;
    }
}
