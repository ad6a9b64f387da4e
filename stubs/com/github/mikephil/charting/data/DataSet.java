// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.data.DataSet: entries with their style settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> implements IDataSet<T> {
    /**
     * MPAndroidChart also has UP and DOWN.
     */
    public enum Rounding { CLOSEST }

    protected final List<T> mEntries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;

    public DataSet(List<T> entries, String label) {
        this.mEntries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    @Override public String getLabel() { return label; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }
    public List<Integer> getColors() { return colors; }
    public int getColor() { return colors.get(0); }
    /** The colour of the entry at index, the colours taken in turn again when there are fewer. */
    public int getColor(int index) { return colors.get(index % colors.size()); }
    public void setColors(List<Integer> colors) { this.colors = colors; }
    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> found = new ArrayList<>();
        for (T entry : mEntries) {
            if (entry.getX() == xValue) found.add(entry);
        }
        return found;
    }

    /** The entry whose x is nearest to xValue. */
    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        // Scans every entry and ignores closestToY and rounding, whereas MPAndroidChart
        // binary-searches entries it expects sorted by x and uses both.
        T best = null;
        for (T entry : mEntries) {
            float distance = entry.getX() - xValue;
            if (best == null || Math.abs(distance) < Math.abs(best.getX() - xValue)) best = entry;
        }
        return best;
    }

    @Override public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T entry : mEntries) min = Math.min(min, entry instanceof CandleEntry ? ((CandleEntry) entry).getLow() : entry.getY());
        return min;
    }

    @Override public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T entry : mEntries) max = Math.max(max, entry instanceof CandleEntry ? ((CandleEntry) entry).getHigh() : entry.getY());
        return max;
    }

    @Override public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T entry : mEntries) min = Math.min(min, entry.getX());
        return min;
    }

    @Override public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T entry : mEntries) max = Math.max(max, entry.getX());
        return max;
    }
}
