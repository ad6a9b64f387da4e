/*
 * Describes one payout of a ticker and derives a string key from it that groups payouts by ticker,
 * by a coarse date and by a type code. equals and hashCode still use all four fields, so two
 * payouts that share a key but differ in amount or exact datetime are unequal.
 */
package app.transaction2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.model3.Payout;

public final class HashedPayout {
    private final String tickerId;
    private final long datetime;
    private final float amount;
    private final Payout.PayoutType type;

    public HashedPayout(String tickerId, long datetime, float amount, Payout.PayoutType type) {
        Intrinsics.checkNotNullParameter(tickerId, "tickerId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.tickerId = tickerId;
        this.datetime = datetime;
        this.amount = amount;
        this.type = type;
    }
    private final long getDate() {
        // Integer division drops the last eight decimal digits, so datetimes 1700000000 and
        // 1799999999 both give 17.
        return this.datetime / 100000000L;
    }

    private final int getTypeCode() {
        // Dividend and coupon share code 1 and so produce the same key; any other type constant
        // reaches the throw.
        switch (type) {
            case DIVIDEND:
            case COUPON:
                return 1;
            case MATURITY:
                return 2;
            case AMORTIZATION:
                return 3;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
    /**
     * Builds tickerId.date.code; for example, T1 with datetime 1700000000 and type MATURITY gives
     * T1.17.2.
     */
    public final String getKey() {
        StringBuilder sb = new StringBuilder();

        sb.append(this.tickerId);
        sb.append(".");
        sb.append(getDate());
        sb.append(".");
        sb.append(getTypeCode());
        String key = sb.toString();
        Intrinsics.checkNotNullExpressionValue(key, "sb.toString()");
        return key;
    }
    public final String getTickerId() {
        return tickerId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HashedPayout)) {
            return false;
        }
        HashedPayout other = (HashedPayout) obj;
        if (!Intrinsics.areEqual(this.tickerId, other.tickerId)) {
            return false;
        }
        if (this.datetime != other.datetime) {
            return false;
        }
        if (Float.compare(this.amount, other.amount) != 0) {
            return false;
        }
        return this.type == other.type;
    }

    public int hashCode() {
        int result = this.tickerId.hashCode();
        int result2 = Long.hashCode(this.datetime);
        // Float.hashCode and Long.hashCode match the Float.compare and exact long checks in
        // equals.
        return (((((result * 31) + result2) * 31) + Float.hashCode(this.amount)) * 31) + this.type.hashCode();
    }

    public String toString() {
        return "HashedPayout(tickerId=" + this.tickerId + ", datetime=" + this.datetime + ", amount=" + this.amount + ", type=" + this.type + ")";
    }
}
