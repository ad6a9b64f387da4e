/*
 * Immutable list item that wraps a cash holding and a flag saying whether its row reacts to
 * clicks, plus the click event type those rows emit. Identity is the holding's ticker id, while
 * content equality covers both the holding and the flag. So toggling clickability on the same
 * ticker rebinds the existing row.
 */
package app.holdings.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.chips.ClickEvent;
import app.chips.ClickSender;
import app.chips.DiffableItem;

import app.transaction2.Holding;

public final class CashField extends DiffableItem {

    private final Holding holding;
    private final boolean clickable;


    /**
     * Click event carrying the tapped holding along with the kind of sender.
     */
    public static final class CashClickEvent extends ClickEvent {

        private final Holding holding;

        public CashClickEvent(Holding holding, ClickSender sender) {
            super(0, sender, 1, null);
            Intrinsics.checkNotNullParameter(holding, "holding");
            Intrinsics.checkNotNullParameter(sender, "sender");
            this.holding = holding;

        }

        /**
         * Default-argument form: bit 2 set in mask means no sender was supplied, so CLICK is used.
         * For example, mask 2 with a null sender gives a CLICK event, while mask 0 keeps the given
         * sender, which the two-argument constructor then requires to be non-null.
         */
        public CashClickEvent(Holding holding, ClickSender sender, int mask, DefaultConstructorMarker marker){
            this(holding,(ClickSender) ((mask & 2) != 0 ? ClickSender.CLICK : sender));
        }

        public final Holding getHolding() {
            return holding;
        }
    }

    public CashField(Holding holding, boolean clickable){
        super();
        Intrinsics.checkNotNullParameter(holding, "holding");

        this.holding = holding;
        this.clickable = clickable;
    }


    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only another CashField with an equal ticker id counts as the same row.
        return (newItem instanceof CashField) && Intrinsics.areEqual(((CashField) newItem).holding.getTickerId(), this.holding.getTickerId());
    }

    public final Holding getHolding() {
        return this.holding;
    }

    public final boolean isClickable() {
        return this.clickable;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CashField)) {
            return false;
        } else {
            CashField field = (CashField)other;
            if (!Intrinsics.areEqual(this.holding, field.holding)) {
                return false;
            } else {
                return this.clickable == field.clickable;
            }
        }
    }

    @Override
    public  int hashCode() {
        int result = this.holding.hashCode();

        int clickableHash = this.clickable ? 1 : 0;
        // A true flag adds 1 and a false flag adds 0 to the holding hash times 31.
        return result * 31 + (clickableHash != 0 ? 1 : clickableHash);
    }


    @Override
    public String toString() {
        return "CashField(holding=" + this.holding + ", isClickable=" + this.clickable + ")";
    }
}
