// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.utils.ViewPortHandler; keeps the x scale limits only.
package com.github.mikephil.charting.utils;

import android.view.View;

public class ViewPortHandler {
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        this.minScaleX = minScaleX;
        this.maxScaleX = maxScaleX;
    }

    /** The stand-in has no drawing matrix to move; the view is only redrawn. */
    public void centerViewPort(float[] transformedPts, View view) {
        view.invalidate();
    }
}
