/*
 * Holds five floats, min, mid, max, step and end, fixed at construction and returned unchanged by
 * the getters; the constructor enforces no ordering among them, so keeping min, mid and max
 * consistent falls to the caller.
 */
package app.portfolio.model;

public final class ValueRangeModel {
    private final float endValue;
    private final float maxValue;
    private final float midValue;
    private final float minValue;
    private final float stepValue;

    public ValueRangeModel(float minValue, float midValue, float maxValue, float stepValue, float endValue) {
        this.minValue = minValue;
        this.midValue = midValue;
        this.maxValue = maxValue;
        this.stepValue = stepValue;
        this.endValue = endValue;
    }

    public final float getMaxValue() {
        return this.maxValue;
    }

    public final float getMidValue() {
        return this.midValue;
    }

    public final float getMinValue() {
        return this.minValue;
    }

    public final float getEndValue() {
        return this.endValue;
    }
}
