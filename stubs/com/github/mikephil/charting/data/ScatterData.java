// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.data.ScatterData.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScatterData extends BarLineScatterCandleBubbleData<ScatterDataSet> {
    public ScatterData() {
        super();
    }

    public ScatterData(ScatterDataSet... sets) {
        super(new ArrayList<>(Arrays.asList(sets)));
    }

    public ScatterData(List<ScatterDataSet> sets) {
        super(sets);
    }
}
