/*
 * Defines the list item for one currency's missed-cash panel, plus the two click events that carry
 * that currency. Between two MissedCashField values, identity and content both come down to the
 * currency reference. isItemSame and equals compare currency with ==, and isContentSame goes
 * through equals. So two fields that hold the same Currency2 object are the same item with the
 * same content.
 */
package portfolio.fields;

import app.market.Currency2;

import kotlin.jvm.internal.Intrinsics;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

public final class MissedCashField extends DiffableItem {
    private final Currency2 currency;

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // This is a reference comparison, not equals. Two distinct Currency2 objects count as
        // different rows even when their fields are equal.
        return newItem instanceof MissedCashField && ((MissedCashField)newItem).currency == this.currency;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MissedCashField)) {
            return false;
        } else {
            MissedCashField field = (MissedCashField)other;
            // == is used here as in isItemSame, so isContentSame and isItemSame agree for any two
            // MissedCashField values.
            return this.currency == field.currency;
        }
    }

    @Override
    public int hashCode() {
        // Hashing uses Currency2.hashCode while equals uses ==. Equal fields share one currency
        // object, so they always hash alike.
        return this.currency.hashCode();
    }

    @Override
    public String toString() {
        return "MissedCashField(currency=" + this.currency + ")";
    }

    /**
     * currency must not be null, and the check throws otherwise. hashCode, the bind action and
     * both click handlers read it without a null check.
     */
    public MissedCashField(Currency2 currency) {

        Intrinsics.checkNotNullParameter(currency, "currency");
        this.currency = currency;
    }

    /**
     * Sent on a button click with the clicked row's currency, so the listener knows which currency
     * the click refers to.
     */
    public static final class MissedCashFieldPrimaryAction extends ClickEvent {
        private final Currency2 currency;

        public final Currency2 getCurrency() {
            return this.currency;
        }

        public MissedCashFieldPrimaryAction(Currency2 currency) {

            Intrinsics.checkNotNullParameter(currency, "currency");
            this.currency = currency;
        }
    }
    /**
     * Built the same way as the primary action, with a non-null currency taken from the clicked
     * row.
     */
    public static final class MissedCashFieldSecondaryAction extends ClickEvent {
        private final Currency2 currency;

        public final Currency2 getCurrency() {
            return this.currency;
        }

        public MissedCashFieldSecondaryAction(Currency2 currency) {

            Intrinsics.checkNotNullParameter(currency, "currency");
            this.currency = currency;
        }
    }
}
