package app.chart.model;

public final class Bounds {
    private final float lower;
    private final float upper;

    /**
     * Upper comes first and lower second. Nothing here checks that lower is at most upper.
     */
    public Bounds(float upper, float lower) {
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
