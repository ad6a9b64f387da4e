// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.data.BarData.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class BarData extends BarLineScatterCandleBubbleData<BarDataSet> {
    public BarData(BarDataSet... sets) {
        super(new ArrayList<>(Arrays.asList(sets)));
    }

    private float barWidth = 0.85f;

    public float getBarWidth() { return barWidth; }
    public void setBarWidth(float width) { barWidth = width; }
}
