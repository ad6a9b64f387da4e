/*
 * Holds a broker fee as three float parts: a percentage, an absolute transaction amount and an
 * absolute security amount, all of them mutable through setters. Value semantics come from equals
 * and hashCode, which compare the three parts with Float.compare and Float.hashCode, so the two
 * agree on NaN and on signed zero. The mask constructor and copy$default share a bitmask
 * convention in which each set bit picks a default instead of the passed argument. One shared
 * all-zero instance is reachable through getZERO and through the Companion.
 */
package app.transaction2;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BrokerFee implements Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 7 sets bits 1, 2 and 4, so all three parts become 0 whatever floats are passed. getZERO
     * hands out this same object and the class has setters, so a change made through it is seen by
     * every other caller.
     */
    private static final BrokerFee ZERO = new BrokerFee(0.0f, 0.0f, 0.0f, 7, null);

    private float transactionFeePercent;
    private float transactionFeeAbsolute;
    private float securityFeeAbsolute;

    public BrokerFee(float transactionFeePercent, float transactionFeeAbsolute, float securityFeeAbsolute) {
        this.transactionFeePercent = transactionFeePercent;
        this.transactionFeeAbsolute = transactionFeeAbsolute;
        this.securityFeeAbsolute = securityFeeAbsolute;
    }

    /** A fee of zero on each part. */
    public BrokerFee() {
        this(0.0f, 0.0f, 0.0f);
    }

    /**
     * Bit 1 zeroes the percent, bit 2 the absolute transaction fee and bit 4 the security fee; the
     * marker is not read. For example, mask 5 with (3, 2, 1) builds (0, 2, 0).
     */
    public BrokerFee(float transactionFeePercent, float transactionFeeAbsolute, float securityFeeAbsolute, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0f : transactionFeePercent, (mask & 2) != 0 ? 0.0f : transactionFeeAbsolute, (mask & 4) != 0 ? 0.0f : securityFeeAbsolute);
    }

    public static final BrokerFee getZERO() {
        return ZERO;
    }

    public final BrokerFee copy(float transactionFeePercent, float transactionFeeAbsolute, float securityFeeAbsolute) {
        return new BrokerFee(transactionFeePercent, transactionFeeAbsolute, securityFeeAbsolute);
    }

    /**
     * Here a set bit keeps the field of the source instance instead. Mask 2 with arguments (1, 9,
     * 1) copies the source's transactionFeeAbsolute and uses 1 for the other two. The trailing
     * Object is not read, and the source itself is not changed.
     */
    public static BrokerFee copy$default(BrokerFee brokerFee, float transactionFeePercent, float transactionFeeAbsolute, float securityFeeAbsolute, int mask, Object obj) {
        if ((mask & 1) != 0) {
            transactionFeePercent = brokerFee.transactionFeePercent;
        }
        if ((mask & 2) != 0) {
            transactionFeeAbsolute = brokerFee.transactionFeeAbsolute;
        }
        if ((mask & 4) != 0) {
            securityFeeAbsolute = brokerFee.securityFeeAbsolute;
        }
        return brokerFee.copy(transactionFeePercent, transactionFeeAbsolute, securityFeeAbsolute);
    }

    public String toString() {
        return "BrokerFee(transactionFeePercent=" + this.transactionFeePercent + ", transactionFeeAbsolute=" + this.transactionFeeAbsolute + ", securityFeeAbsolute=" + this.securityFeeAbsolute + ")";
    }

    public int hashCode() {
        // Combines the parts with the multiply-by-31 scheme; because the setters change these
        // fields, the hash follows any setter call.
        int result = Float.hashCode(this.transactionFeePercent);
        return (((result * 31) + Float.hashCode(this.transactionFeeAbsolute)) * 31) + Float.hashCode(this.securityFeeAbsolute);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrokerFee)) {
            return false;
        }
        BrokerFee other = (BrokerFee) obj;
        if (Float.compare(this.transactionFeePercent, other.transactionFeePercent) != 0) {
            return false;
        }
        if (Float.compare(this.transactionFeeAbsolute, other.transactionFeeAbsolute) != 0) {
            return false;
        }
        return Float.compare(this.securityFeeAbsolute, other.securityFeeAbsolute) == 0;
    }

    public final float getTransactionFeePercent() {
        return this.transactionFeePercent;
    }

    public final float getTransactionFeeAbsolute() {
        return this.transactionFeeAbsolute;
    }

    public final float getSecurityFeeAbsolute() {
        return this.securityFeeAbsolute;
    }

    public final void setTransactionFeePercent(float transactionFeePercent) {
        this.transactionFeePercent = transactionFeePercent;
    }

    public final void setTransactionFeeAbsolute(float transactionFeeAbsolute) {
        this.transactionFeeAbsolute = transactionFeeAbsolute;
    }

    public final void setSecurityFeeAbsolute(float securityFeeAbsolute) {
        this.securityFeeAbsolute = securityFeeAbsolute;
    }


    /**
     * Static holder for the class-level ZERO accessor; it keeps no state of its own.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final BrokerFee getZERO() {
            return BrokerFee.getZERO();
        }
    }
}
