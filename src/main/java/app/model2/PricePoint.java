/*
 * Immutable point with float x and y coordinates and a separate long timestamp; all three are set
 * once in the constructor and only read afterwards.
 */
package app.model2;

public final class PricePoint {
    private final float x;
    private final float y;
    private final long timestamp;

    public PricePoint(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }

    public final float getX() {
        return this.x;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final float getY() {
        return this.y;
    }
}
