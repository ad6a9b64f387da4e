// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.utils.Transformer: maps chart values to view pixels
// linearly over the visible x window and the axis range.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;

public class Transformer {
    private final BarLineChartBase<?> chart;
    private final YAxis axis;

    public Transformer(BarLineChartBase<?> chart, YAxis axis) {
        this.chart = chart;
        this.axis = axis;
    }

    private float width() {
        return Math.max(1, chart.getWidth());
    }

    private float height() {
        return Math.max(1, chart.getHeight());
    }

    private float yRange() {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return range == 0f ? 1f : range;
    }

    /**
     * Spans the whole view with no content offsets or zoom matrix, unlike MPAndroidChart's
     * matrix-based transformer; a zero size or range counts as 1.
     */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        double xValue = chart.getLowestVisibleX() + x / width() * chart.getVisibleXRange();
        double yValue = axis.getAxisMinimum() + (height() - y) / height() * yRange();
        return MPPointD.getInstance(xValue, yValue);
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }

    /** Converts pairs of (x, y) values in place into pixels. */
    public void pointValuesToPixel(float[] pts) {
        float visibleRange = chart.getVisibleXRange() == 0f ? 1f : chart.getVisibleXRange();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = (pts[i] - chart.getLowestVisibleX()) / visibleRange * width();
            pts[i + 1] = height() - (pts[i + 1] - axis.getAxisMinimum()) / yRange() * height();
        }
    }
}
