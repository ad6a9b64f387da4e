/*
 * Immutable list item for a holding row, carrying a clickability flag and the time period the row
 * reports on, together with its click event type. Rows are matched by the holding's ticker id.
 * Content equality also compares the flag and the period, so switching the period on the same
 * ticker updates the existing row instead of replacing it.
 */
package app.holdings.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.chips.ClickEvent;
import app.chips.ClickSender;
import app.chips.DiffableItem;

import app.transaction2.Holding;

import calculations.TimePeriod;

public final class HoldingField extends DiffableItem {
    private final Holding holding;
    private final boolean clickable;
    private final TimePeriod mode;

    /**
     * Unlike CashClickEvent, this event has no default-sender constructor, so the sender must
     * always be passed and must be non-null.
     */
    public static final class HoldingClickEvent extends ClickEvent {
        private final Holding holding;

        public HoldingClickEvent(Holding holding, ClickSender sender) {
            super(0, sender, 1, null);
            Intrinsics.checkNotNullParameter(holding, "holding");
            Intrinsics.checkNotNullParameter(sender, "sender");
            this.holding = holding;
        }

        public final Holding getHolding() {
            return this.holding;
        }
    }

    public HoldingField(Holding holding, boolean clickable, TimePeriod mode) {
        super();
        Intrinsics.checkNotNullParameter(holding, "holding");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.holding = holding;
        this.clickable = clickable;
        this.mode = mode;
    }

    /**
     * Based on equals, so holding, clickability and mode all count toward content.
     */
    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, this);
    }

    /**
     * Only another HoldingField with an equal ticker id matches; cash and allocation rows for the
     * same ticker stay distinct rows.
     */
    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return (newItem instanceof HoldingField) && Intrinsics.areEqual(((HoldingField) newItem).holding.getTickerId(), this.holding.getTickerId());
    }

    public final Holding getHolding() {
        return this.holding;
    }

    public final TimePeriod getMode() {
        return this.mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HoldingField)) {
            return false;
        } else {
            HoldingField field = (HoldingField) other;
            if (!Intrinsics.areEqual(this.holding, field.holding)) {
                return false;
            } else if (this.clickable != field.clickable) {
                return false;
            } else {
                return this.mode == field.mode;
            }
        }
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    @Override
    public int hashCode() {
        int result = this.holding.hashCode() * 31;
        int clickableHash = this.clickable ? 1 : 0;
        // The holding hash is multiplied by 31, 1 is added if clickable, the total is multiplied
        // by 31 again and the mode hash is added. For example, holding hash 2, clickable, mode
        // hash 5 gives (62 + 1) * 31 + 5 = 1958.
        return (result + (clickableHash != 0 ? 1 : clickableHash)) * 31 + this.mode.hashCode();
    }


    @Override
    public String toString() {
        return "HoldingField(holding=" + this.holding + ", isClickable=" + this.clickable + ", mode=" + this.mode + ")";
    }
}
