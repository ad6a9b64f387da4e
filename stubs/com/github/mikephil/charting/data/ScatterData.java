// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.data.ScatterData.
package com.github.mikephil.charting.data;

import java.util.List;

public class ScatterData extends BarLineScatterCandleBubbleData<ScatterDataSet> {
    public ScatterData(List<ScatterDataSet> sets) {
        super(sets);
    }
}
