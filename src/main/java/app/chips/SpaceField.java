/*
 * Immutable spacer item defined by a pixel size and a BackgroundSource. Diff identity rests on
 * widthPx alone, so two spacers of the same size count as the same item and differ in content only
 * if their backgrounds differ.
 */
package app.chips;

import background.BackgroundSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceField extends DiffableItem {

    private final int widthPx;

    private final BackgroundSource background;

    /**
     * Default-argument constructor: bit 2 of i swaps in BackgroundSource.Default.INSTANCE. For
     * example, i = 2 gives the default background, and i = 0 passes the given one on to the null
     * check.
     */
    public SpaceField(int widthPx, BackgroundSource background, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(widthPx, (i & 2) != 0 ? BackgroundSource.Default.INSTANCE : background);
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(this, newItem);
    }

    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A spacer whose size changes becomes a new item rather than a changed one.
        return (newItem instanceof SpaceField) && (((SpaceField) newItem).widthPx == this.widthPx);
    }

    public final BackgroundSource getBackground() {
        return this.background;
    }

    public final int getWidthPx() {
        return this.widthPx;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpaceField)) {
            return false;
        }
        SpaceField spaceField = (SpaceField) other;
        if (this.widthPx != spaceField.widthPx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, spaceField.background)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the two fields that equals compares; for example, widthPx 8 contributes 248
        // before the background hash is added.
        return (this.widthPx * 31) + this.background.hashCode();
    }

    public String toString() {
        int i = this.widthPx;
        BackgroundSource backgroundSource = this.background;
        return "SpaceField(widthPx=" + i + ", background=" + backgroundSource + ")";
    }

    public SpaceField(int widthPx, BackgroundSource background) {
        Intrinsics.checkNotNullParameter(background, "background");
        this.widthPx = widthPx;
        this.background = background;
    }

}
