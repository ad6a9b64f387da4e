/*
 * Immutable pair of float limits, lower and upper, stored exactly as passed with no check that
 * lower stays at or below upper.
 */
package app.chart.model;

public final class Bounds {
    private final float lower;
    private final float upper;

    public Bounds(float lower, float upper) {
        this.upper = upper;
        this.lower = lower;
    }

    public final float getLower() {
        return this.lower;
    }

    public final float getUpper() {
        return this.upper;
    }
}
