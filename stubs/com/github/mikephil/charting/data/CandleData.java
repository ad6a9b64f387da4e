// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.data.CandleData.
package com.github.mikephil.charting.data;

public class CandleData extends BarLineScatterCandleBubbleData<CandleDataSet> {
    public CandleData() {
        super();
    }
}
