// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.data.CandleData.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CandleData extends BarLineScatterCandleBubbleData<CandleDataSet> {
    public CandleData() {
        super();
    }

    public CandleData(CandleDataSet... sets) {
        super(new ArrayList<>(Arrays.asList(sets)));
    }

    public CandleData(List<CandleDataSet> sets) {
        super(sets);
    }
}
