/*
 * Immutable pairing of a float amount with the Currency2 it is expressed in; both fields are final
 * and set only by the constructor.
 */
package app.summary2;

import app.market.Currency2;
import dy.Intrinsics;

public final class CurrencyAmount {
    private final Currency2 currency;
    private final float amount;

    public CurrencyAmount(Currency2 currency, float amount) {
        Intrinsics.g(currency, "currency");
        this.currency = currency;
        this.amount = amount;
    }

    public final float getAmount() {
        return amount;
    }

    public final Currency2 getCurrency() {
        return currency;
    }
}
