// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.data.CombinedData: line, bar, candle and scatter data in one.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;
    private CandleData candleData;
    private ScatterData scatterData;

    public void setData(LineData data) { lineData = data; notifyDataChanged(); }
    public void setData(BarData data) { barData = data; notifyDataChanged(); }
    public void setData(CandleData data) { candleData = data; notifyDataChanged(); }
    public void setData(ScatterData data) { scatterData = data; notifyDataChanged(); }

    public LineData getLineData() { return lineData; }
    public BarData getBarData() { return barData; }
    public CandleData getCandleData() { return candleData; }
    public ScatterData getScatterData() { return scatterData; }

    /** The parts that are set, in the order line, bar, scatter, candle. */
    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> all = new ArrayList<>();
        if (lineData != null) all.add(lineData);
        if (barData != null) all.add(barData);
        if (scatterData != null) all.add(scatterData);
        if (candleData != null) all.add(candleData);
        return all;
    }

    /** Gathers the data sets of every part into this data's list. */
    public void notifyDataChanged() {
        mDataSets = new ArrayList<>();
        for (BarLineScatterCandleBubbleData<?> data : getAllData()) mDataSets.addAll(data.getDataSets());
    }
}
