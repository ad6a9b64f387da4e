/*
 * List item that pairs a HoldingPayout with a show flag, which decides whether PayoutDetailBinder
 * displays real amounts or placeholder labels. Row identity comes from isItemSame. equals and
 * hashCode cover both fields. The nested PayoutDetailPlaceholder is the click event handed to the
 * row's listener.
 */
package payout;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

import dy.Intrinsics;

import payout.summary.HoldingPayout;

public final class PayoutDetailField extends DiffableItem {

    private final HoldingPayout payout;

    private final boolean show;

    public PayoutDetailField(HoldingPayout payout, boolean z) {
        super();
        Intrinsics.g(payout, "payout");
        this.payout = payout;
        this.show = z;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.g(newItem, "newItem");
        return Intrinsics.b(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.g(newItem, "newItem");
        // Rows match when the payout ids are equal under == and the holding ids pass Intrinsics.b,
        // so the show flag plays no part in identity.
        return (newItem instanceof PayoutDetailField) && ((PayoutDetailField) newItem).payout.getId() == payout.getId() && Intrinsics.b(((PayoutDetailField) newItem).payout.getHolding().getId(), payout.getHolding().getId());
    }

    public final HoldingPayout getPayout() {
        return payout;
    }

    public final boolean getShow() {
        return show;
    }

    /**
     * Carries only the clicked payout to the action listener.
     */
    public static final class PayoutDetailPlaceholder extends ClickEvent {

        private final HoldingPayout payout;


        public PayoutDetailPlaceholder(HoldingPayout payout) {
            super(0, null, 3, null);
            Intrinsics.g(payout, "payout");
            this.payout = payout;
        }

        public final HoldingPayout getPayout() {
            return payout;
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayoutDetailField)) {
            return false;
        }

        // The show flag is compared after the payout, so the same payout with show toggled is a
        // different item.
        if (!Intrinsics.b(payout, ((PayoutDetailField) o).payout)) {
            return false;
        }
        return show == ((PayoutDetailField) o).show;
    }

    public int hashCode() {
        int result = payout.hashCode();
        int result2 = show ? 1 : 0;
        // Combines the two fields as payout hash × 31 plus 1 or 0 for show; for example, hash 10
        // with show true gives 311.
        return result * 31 + result2;
    }

    public String toString() {
        return "PayoutDetailField(payout=" + payout + ", show=" + show + ")";
    }
}
