// Stand-in for MPAndroidChart (not served): com.github.mikephil.charting.data.ScatterDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import java.util.List;

public class ScatterDataSet extends DataSet<Entry> {
    /**
     * Starts null here; MPAndroidChart starts with a square shape renderer.
     */
    private IShapeRenderer shapeRenderer;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public IShapeRenderer getShapeRenderer() { return shapeRenderer; }
    public void setShapeRenderer(IShapeRenderer renderer) { shapeRenderer = renderer; }
}
