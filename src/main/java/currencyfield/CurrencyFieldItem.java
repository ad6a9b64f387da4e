/*
 * List item wrapping a Currency2 for diff-based updates and click events. Item identity, content
 * equality and equals all compare the currency by reference, so an item is treated as unchanged
 * exactly when it holds the same currency object.
 */
package currencyfield;

import app.market.Currency2;

import kotlin.jvm.internal.Intrinsics;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

public final class CurrencyFieldItem extends DiffableItem {
    private final Currency2 currency;

    /**
     * Event passed to the action listener when a currency row is clicked, carrying that row's
     * currency.
     */
    public static final class CurrencyClickEvent extends ClickEvent {
        private final Currency2 currency;

        public CurrencyClickEvent(Currency2 currency) {
            super(0, null, 3, null);
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.currency = currency;
        }

        public final Currency2 getCurrency() {
            return this.currency;
        }
    }

    @Override // app.chips.DiffableItem
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Delegates to equals, so content is the same whenever the currency reference matches; no
        // other state exists to compare.
        return Intrinsics.areEqual(newItem, this);
    }

    @Override // app.chips.DiffableItem
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return (newItem instanceof CurrencyFieldItem) && ((CurrencyFieldItem) newItem).currency == this.currency;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    public CurrencyFieldItem(Currency2 currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.currency = currency;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyFieldItem)) {
            return false;
        }
        return this.currency == ((CurrencyFieldItem) obj).currency;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Consistent with equals: items holding the same currency reference produce the same hash.
        return this.currency.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "CurrencyField(currency=" + this.currency + ')';
    }
}
