// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.listener.ChartTouchListener (its gesture names).
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture { NONE, SINGLE_TAP, LONG_PRESS }
}
