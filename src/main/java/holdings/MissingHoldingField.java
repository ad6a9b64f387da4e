/*
 * Adapter item for a holding in the missing-holding list, pairing the Holding with a flag that
 * controls whether the row reacts to taps. Its diff methods let the list keep a row whose ticker
 * is unchanged and rebind it only when the holding or the flag changes. The nested action classes
 * carry the tapped holding back to the listener.
 */
package holdings;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.transaction2.Holding;

import kotlin.jvm.internal.Intrinsics;

public final class MissingHoldingField extends DiffableItem {
    private final Holding holding;

    private final boolean isClickable;

    /**
     * Emitted on a normal tap, as distinct from HoldingLongClickAction, which is emitted on a long
     * press.
     */
    public static final class HoldingClickAction extends ClickEvent {
        private final Holding holding;

        public HoldingClickAction(Holding holding2) {
            super(0, null, 3, null);
            Intrinsics.checkNotNullParameter(holding2, "holding");
            this.holding = holding2;
        }

        public final Holding getHolding() {
            return this.holding;
        }
    }

    public static final class HoldingLongClickAction extends ClickEvent {
        private final Holding holding;

        public HoldingLongClickAction(Holding holding2) {
            super(0, null, 3, null);
            Intrinsics.checkNotNullParameter(holding2, "holding");
            this.holding = holding2;
        }

        public final Holding getHolding() {
            return this.holding;
        }
    }

    public MissingHoldingField(Holding holding2, boolean z) {
        Intrinsics.checkNotNullParameter(holding2, "holding");
        this.holding = holding2;
        this.isClickable = z;
    }

    @Override
    public boolean isContentSame(DiffableItem diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "newItem");
        return Intrinsics.areEqual(diffableItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "newItem");
        // Rows count as the same item when both are MissingHoldingField with equal ticker IDs. For
        // example, the same ticker with isClickable flipped from true to false matches here but
        // fails isContentSame, so the row is rebound in place.
        if (!(diffableItem instanceof MissingHoldingField) || !Intrinsics.areEqual(((MissingHoldingField) diffableItem).holding.getTickerId(), this.holding.getTickerId())) {
            return false;
        }
        return true;
    }

    public final Holding getHolding() {
        return this.holding;
    }

    public final boolean isClickable() {
        return this.isClickable;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MissingHoldingField)) {
            return false;
        }
        MissingHoldingField other = (MissingHoldingField) object;
        if (!Intrinsics.areEqual(this.holding, other.holding)) {
            return false;
        }
        if (this.isClickable != other.isClickable) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The holding's hash is multiplied by 31 and the flag adds 1 or 0: a holding that hashes
        // to 10 gives 311 when clickable and 310 when not.
        int i = this.holding.hashCode() * 31;
        boolean z = this.isClickable;
        int i2 = 1;
        if (!z) {
            i2 = z ? 1 : 0;
        }
        return i + i2;
    }

    public String toString() {
        Holding holding2 = this.holding;
        boolean z = this.isClickable;
        return "MissingHoldingField(holding=" + holding2 + ", isClickable=" + z + ")";
    }
}
