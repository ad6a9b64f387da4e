/*
 * Immutable pair of floats. component1 and component2 return first and second, which lets Kotlin
 * code destructure it as val (a, b) = pair.
 */
package app.summary2;

public final class FloatPair {
    private final float first;
    private final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }

    public final float getSecond() {
        return second;
    }

    public final float getFirst() {
        return first;
    }

    public final float component1() {
        return first;
    }

    public final float component2() {
        return second;
    }
}
