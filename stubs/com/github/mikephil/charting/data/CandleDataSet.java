// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.data.CandleDataSet.
package com.github.mikephil.charting.data;

import android.graphics.Paint;
import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    /**
     * The candle colours start at 0, whereas MPAndroidChart starts them at
     * ColorTemplate.COLOR_SKIP, which falls back to the set's colour.
     */
    private int increasingColor;
    private int decreasingColor;
    private int neutralColor;
    private boolean shadowColorSameAsCandle;
    private boolean drawHorizontalHighlightIndicator = true;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    public Paint.Style getIncreasingPaintStyle() { return increasingPaintStyle; }
    public void setIncreasingPaintStyle(Paint.Style style) { increasingPaintStyle = style; }
    public int getIncreasingColor() { return increasingColor; }
    public void setIncreasingColor(int color) { increasingColor = color; }
    public int getDecreasingColor() { return decreasingColor; }
    public void setDecreasingColor(int color) { decreasingColor = color; }
    public int getNeutralColor() { return neutralColor; }
    public void setNeutralColor(int color) { neutralColor = color; }
    public void setShadowColorSameAsCandle(boolean same) { shadowColorSameAsCandle = same; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlightIndicator = enabled; }
}
