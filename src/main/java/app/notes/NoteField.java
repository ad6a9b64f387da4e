/*
 * List item wrapping a Note and a divider flag for a diffing adapter, with a nested click event
 * that carries a tapped note. For diffing, identity is the note id, while content sameness uses
 * full equality of the note and the divider flag. A row with an unchanged note id but an unequal
 * note or flag therefore counts as the same item with new content.
 */
package app.notes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import note.Note;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

public final class NoteField extends DiffableItem {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private final Note note;
    private final boolean showDivider;

    /**
     * Click event carrying the tapped note. Mask 2 leaves ClickEvent's sender argument at its
     * default.
     */
    public static final class NoteFieldViewItem extends ClickEvent {
        private final Note note;

        public NoteFieldViewItem(Note note) {
            super(0, (app.chips.ClickSender) null, 2, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(note, "note");
            this.note = note;
        }

        public final Note getNote() {
            return this.note;
        }
    }

    public NoteField(Note note, boolean showDivider) {
        Intrinsics.checkNotNullParameter(note, "note");
        this.note = note;
        this.showDivider = showDivider;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Relies on equals below, so both the note and showDivider must match. A divider change
        // alone makes the content differ.
        return Intrinsics.areEqual((Object) this, (Object) newItem);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A DiffableItem that is not a NoteField is never the same item. Ids are compared with
        // areEqual, which is null-safe, so two null ids count as the same.
        return (newItem instanceof NoteField) && Intrinsics.areEqual((Object) ((NoteField) newItem).note.getNoteId(), (Object) this.note.getNoteId());
    }

    public final Note getNote() {
        return this.note;
    }

    public final boolean getShowDivider() {
        return this.showDivider;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteField)) {
            return false;
        }
        NoteField noteField = (NoteField) other;
        if (!Intrinsics.areEqual((Object) this.note, (Object) noteField.note) || this.showDivider != noteField.showDivider) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the note hash and the divider flag as note.hashCode() times 31 plus 1 or 0,
        // matching equals. For example, a note hashing to 2 with a divider gives 62 + 1 = 63.
        int result = this.note.hashCode() * 31;
        boolean divider = this.showDivider;
        if (divider) {
            divider = true;
        }
        return result + (divider ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NoteField(note=" + this.note + ", showDivider=" + this.showDivider + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
