// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CombinedData;

public interface CombinedDataProvider extends BarDataProvider {
    CombinedData getCombinedData();
}
