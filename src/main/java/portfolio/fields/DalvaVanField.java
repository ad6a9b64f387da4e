/*
 * Defines the list item that wraps one DalvaVanData for the card row, together with the click
 * event its delegate sends. equals and hashCode both follow data, so isContentSame reports a
 * change whenever the data differ. isItemSame, by contrast, ignores the data.
 */
package portfolio.fields;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.transaction2.DalvaVanData;

import kotlin.jvm.internal.Intrinsics;

public final class DalvaVanField extends DiffableItem {
    private final DalvaVanData data;


    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // For a DalvaVanField, newItem.equals(this) reaches the equals below, so two fields whose
        // data are equal count as having the same content.
        return Intrinsics.areEqual(newItem, (Object) this);
    }

    /**
     * Matches any other DalvaVanField, whatever its data. This keeps the row in place while
     * its figures change.
     */
    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return newItem instanceof DalvaVanField;
    }

    public static final class DalvaVanFieldClick extends ClickEvent {
        public static final DalvaVanField.DalvaVanFieldClick instance;

        private DalvaVanFieldClick() {
        }

        static {
            instance = new DalvaVanField.DalvaVanFieldClick();
        }
    }

    public final DalvaVanData getData() {
        return this.data;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DalvaVanField))
            return false;
        DalvaVanField field = (DalvaVanField) other;
        if (!Intrinsics.areEqual(this.data, field.data))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "DalvaVanField(data=" + this.data + ")";
    }

    /**
     * data must not be null, and the check throws otherwise. hashCode and the bind action both
     * read it without a null check.
     */
    public DalvaVanField(DalvaVanData dalvaVanData) {

        Intrinsics.checkNotNullParameter(dalvaVanData, "data");
        this.data = dalvaVanData;
    }
}
