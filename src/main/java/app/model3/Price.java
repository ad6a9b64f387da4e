/*
 * Immutable value pairing a float price with a long timestamp, compared and hashed by both fields.
 */
package app.model3;

public final class Price {
    private final float value;
    private final long datetime;

    public Price(float value, long datetime) {
        this.value = value;
        this.datetime = datetime;
    }

    public final long getDatetime() {
        return this.datetime;
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Price)) {
            return false;
        }
        Price price = (Price) other;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which matches
        // floatToIntBits in hashCode, so equal Prices always hash alike.
        return Float.compare(this.value, price.value) == 0 && this.datetime == price.datetime;
    }

    @Override
    public int hashCode() {
        return (Float.floatToIntBits(this.value) * 31) + Long.hashCode(this.datetime);
    }

    @Override
    public String toString() {
        return "Price(value=" + this.value + ", datetime=" + this.datetime + ')';
    }
}
