/*
 * Collects highlights for a combined chart at one x value. It walks each data object of the
 * combined data in order and skips bar and scatter data when a bar highlighter is set. For every
 * highlight-enabled data set it asks buildHighlights for the closest entries. Each result is
 * tagged with the index of its data object so the chart can tell which sub-chart it came from.
 * Results gather in the inherited mHighlightBuffer, which is cleared first and then returned, so
 * callers get the same list object each time.
 */
package app.chart3;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.highlight.CombinedHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CombinedDataHighlighter extends CombinedHighlighter {
    public CombinedDataHighlighter(CombinedDataProvider chart) {
        // The same chart is passed as both the combined data provider and the bar data provider
        // expected by the parent constructor.
        super(chart, chart);
        Intrinsics.checkNotNullParameter(chart, "chart");
    }

    @Override
    protected List getHighlightsAtXValue(float xVal, float x, float y) {
        mHighlightBuffer.clear();

        List<BarLineScatterCandleBubbleData> objs =
                mChart.getCombinedData().getAllData();

        for (int i = 0; i < objs.size(); i++) {
            Object obj = objs.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "dataObjects[i]");
            ChartData data = (ChartData) obj;

            // in case of BarData or ScatterData, let the BarHighlighter take over
            if (barHighlighter != null && ((data instanceof BarData) || (data instanceof ScatterData))) {

                continue;
            } else {
                int dataSetCount = data.getDataSetCount();
                for (int j = 0; j < dataSetCount; j++) {
                    IDataSet dataSet = objs.get(i).getDataSetByIndex(j);
                    Intrinsics.checkNotNullExpressionValue(dataSet, "dataObjects[i].getDataSetByIndex(j)");
                    if (dataSet.isHighlightEnabled()) {
                        // don't include DataSets that cannot be highlighted

                        List<Highlight> highlights = buildHighlights(dataSet, j, xVal, DataSet.Rounding.CLOSEST);

                        for (Highlight high : highlights) {
                            // setDataIndex records i, the position of the data object in
                            // getAllData, not j, the index of the data set inside that object.
                            high.setDataIndex(i);
                            mHighlightBuffer.add(high);
                        }
                    }
                }
            }

        }

        return mHighlightBuffer;
    }
}
