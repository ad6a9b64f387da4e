/*
 * Immutable list item that pairs a holding with its allocation share, a preformatted display
 * string and a row title, for a diffing list adapter. Row identity comes from the holding's ticker
 * id, while content equality compares all four fields. So a changed allocation or label on the
 * same ticker counts as an update to an existing row, not a new row.
 */
package app.holdings.adapter;

import app.chips.DiffableItem;

import app.transaction2.Holding;

import kotlin.jvm.internal.Intrinsics;

public final class AllocationField extends DiffableItem {
    /**
     * Used only for identity and equality; no getter exposes it.
     */
    private final Holding holding;
    private final float allocation;
    private final String displayAllocation;
    private final String title;

    public AllocationField(Holding holding, float allocation, String displayAllocation, String title){
        super();
        Intrinsics.checkNotNullParameter(holding, "holding");
        Intrinsics.checkNotNullParameter(displayAllocation, "displayAllocation");
        Intrinsics.checkNotNullParameter(title, "title");

        this.holding = holding;
        this.allocation = allocation;
        this.displayAllocation = displayAllocation;
        this.title = title;

    }

    /**
     * Delegates to equals, so any difference in holding, allocation, display text or title marks
     * the content as changed.
     */
    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, this);
    }

    /**
     * Two items are the same row only when both are allocation fields with equal ticker ids; a
     * cash or holding field for the same ticker never matches.
     */
    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return (newItem instanceof AllocationField) && Intrinsics.areEqual(((AllocationField) newItem).holding.getTickerId(), this.holding.getTickerId());
    }



    public final float getAllocation() {
        return allocation;
    }

    public final String getDisplayAllocation() {
        return displayAllocation;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AllocationField)) {
            return false;
        } else {
            AllocationField field = (AllocationField)other;
            if (!Intrinsics.areEqual(this.holding, field.holding)) {
                return false;
            } else if (Float.compare(this.allocation, field.allocation) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayAllocation, field.displayAllocation)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, field.title);
            }
        }
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        int result = this.holding.hashCode();
        // Float.floatToIntBits agrees with the Float.compare used in equals: 0.0f and -0.0f differ
        // in both, and NaN equals itself in both, so equal objects always get equal hashes.
        result = result * 31 + Float.floatToIntBits(this.allocation);
        result = result * 31 + this.displayAllocation.hashCode();
        return result * 31 + this.title.hashCode();
    }


    @Override
    public String toString() {
        return "AllocationItemField(holding=" + this.holding + ", allocation=" + this.allocation + ", displayAllocation=" + this.displayAllocation + ", title=" + this.title + ")";
    }
}
