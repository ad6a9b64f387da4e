/*
 * Immutable value holding one security's identifier, type, maturity date, rate and price. The
 * constructor rejects a null id or type; the numeric fields accept any value, including zero.
 */
package app.fenvotix;

import kotlin.jvm.internal.Intrinsics;

public final class Security {
    private final String id;
    private final String securityType;
    private final long maturityDate;
    /**
     * formatSecurity treats a rate of zero as no rate and leaves it out of the text.
     */
    private final float rate;
    private final float price;

    public Security(String id, String securityType, long maturityDate, float rate, float price) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(securityType, "securityType");
        this.id = id;
        this.securityType = securityType;
        this.maturityDate = maturityDate;
        this.rate = rate;
        this.price = price;
    }

    public final float getRate() {
        return rate;
    }

    public final String getId() {
        return id;
    }

    public final long getMaturityDate() {
        return maturityDate;
    }

    public final float getPrice() {
        return price;
    }

    public final String getSecurityType() {
        return securityType;
    }
}
