// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.interfaces.datasets.IDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface IDataSet<T extends Entry> {
    String getLabel();
    int getEntryCount();
    T getEntryForIndex(int index);
    List<T> getEntriesForXValue(float xValue);
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    boolean isHighlightEnabled();
    YAxis.AxisDependency getAxisDependency();
}
