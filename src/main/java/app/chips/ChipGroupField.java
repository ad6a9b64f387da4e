/*
 * Immutable list item for a group of chips, identified by an int id and carrying the chip list, a
 * GroupModel and a BackgroundSource. Diff checks treat equal ids as the same item and full
 * equality as unchanged content, so new chips or a new background under a kept id report a content
 * change. The nested SelectedChips event carries the chosen chip ids back out under a sender id.
 */
package app.chips;

import background.BackgroundSource;
import app.ui.field.GroupModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChipGroupField extends DiffableItem {

    private final int id;

    private final List chips;

    private final GroupModel group;

    private final BackgroundSource background;

    /**
     * Default-argument constructor: when bit 8 of i is set, the background argument is ignored and
     * BackgroundSource.Default.INSTANCE is used. For example, i = 8 with a null background still
     * yields the default, while i = 0 keeps the given one.
     */
    public ChipGroupField(int id, List list, GroupModel group, BackgroundSource background, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, list, group, (i & 8) != 0 ? BackgroundSource.Default.INSTANCE : background);
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Delegates to equals, so content is the same only when id, chips, group and background
        // all match.
        return Intrinsics.areEqual(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only type and id count here; a ChipGroupField with id 3 and different chips is still the
        // same item.
        return (newItem instanceof ChipGroupField) && ((ChipGroupField) newItem).id == this.id;
    }

    public final BackgroundSource getBackground() {
        return this.background;
    }

    public final List getChips() {
        return this.chips;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChipGroupField)) {
            return false;
        }
        ChipGroupField chipGroupField = (ChipGroupField) other;
        if (this.id != chipGroupField.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chips, chipGroupField.chips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, chipGroupField.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, chipGroupField.background)) {
            return false;
        }
        return true;
    }

    public final GroupModel getGroup() {
        return this.group;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal items hash equally; int
        // overflow simply wraps.
        return (((((this.id * 31) + this.chips.hashCode()) * 31) + this.group.hashCode()) * 31) + this.background.hashCode();
    }

    public String toString() {
        int i = this.id;
        List list = this.chips;
        GroupModel groupModel = this.group;
        BackgroundSource backgroundSource = this.background;
        return "ChipGroupField(id=" + i + ", chips=" + list + ", group=" + groupModel + ", background=" + backgroundSource + ")";
    }

    public ChipGroupField(int id, List chips, GroupModel group, BackgroundSource background) {
        // chips, group and background must be non-null; the list reference is stored as given.
        Intrinsics.checkNotNullParameter(chips, "chips");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(background, "background");
        this.id = id;
        this.chips = chips;
        this.group = group;
        this.background = background;
    }

    /**
     * Click event reporting which chip ids are selected, built with the same ClickEvent arguments
     * the action row's background click uses.
     */
    public static final class SelectedChips extends ClickEvent {

        private final List<Integer> selectedIds;

        public SelectedChips(int sender, List<Integer> selectedIds) {
            super(sender, null, 2, null);
            Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
            this.selectedIds = selectedIds;
        }

        public final List<Integer> getSelectedIds() {
            return this.selectedIds;
        }

    }

}
