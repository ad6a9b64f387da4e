/*
 * Serializable value pair of a float coupon value and a long next payout date, with equals and
 * hashCode over both.
 */
package app.model3;

import java.io.Serializable;

public final class Coupon implements Serializable
{
    private final float value;
    private final long nextPayoutDate;

    public Coupon(float value, long nextPayoutDate)
    {
        this.value = value;
        this.nextPayoutDate = nextPayoutDate;
    }

    public final long getNextPayoutDate()
    {
        return nextPayoutDate;
    }

    public final float getValue()
    {
        return value;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other) return true;
        if(!(other instanceof Coupon)) return false;
        Coupon otherCoupon = (Coupon) other;
        // Float.compare keeps NaN equal to itself and tells 0.0f from -0.0f, in line with
        // floatToIntBits in hashCode.
        if(Float.compare(this.value, otherCoupon.value) != 0) return false;
        return nextPayoutDate == otherCoupon.nextPayoutDate;
    }

    public final int hashCode()
    {
        // Example: value 0.0f has bits 0, so a date of 5 gives 0 * 31 + Long.hashCode(5) = 5.
        int hashResult = Float.floatToIntBits(this.value) * 31;
        hashResult = hashResult + Long.hashCode(this.nextPayoutDate);

        return hashResult;
    }

    public final String toString()
    {
        return "Coupon(value=" + value + ", nextPayoutDate=" + nextPayoutDate + ")";
    }
}
