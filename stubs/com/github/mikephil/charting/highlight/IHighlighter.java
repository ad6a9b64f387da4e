// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.highlight.IHighlighter.
package com.github.mikephil.charting.highlight;

public interface IHighlighter {
    Highlight getHighlight(float x, float y);
}
