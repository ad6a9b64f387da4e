// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.charts.CombinedChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.CombinedHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;

public class CombinedChart extends BarLineChartBase<CombinedData> implements CombinedDataProvider {
    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        setHighlighter(new CombinedHighlighter(this, this));
    }

    @Override
    public CombinedData getCombinedData() { return mData; }

    @Override
    public BarData getBarData() { return mData == null ? null : mData.getBarData(); }
}
