/*
 * Immutable list item for a text field row keyed by a plain int id instead of an IdHolder, with a
 * caption, optional icons and a background like GenericSingleTextField. isItemSame treats rows
 * with equal ids as one item, and isContentSame defers to equals, which compares all five fields.
 * Diffing therefore reports a changed caption, icon or background as a content change of the same
 * row.
 */
package app.chips;

import background.BackgroundSource;

import kotlin.jvm.internal.Intrinsics;

import uimodel.CaptionModel;
import uimodel.IconModel;

public final class SingleTextField extends DiffableItem {
    private final BackgroundSource background;
    private final int id;
    private final IconModel leftIcon;
    private final IconModel rightIcon;
    private final CaptionModel text;

    public SingleTextField(int id, CaptionModel text, IconModel leftIcon, IconModel rightIcon, BackgroundSource background) {
        // Only text and background are required; the id is a primitive and the two icons may be
        // null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(background, "background");
        this.id = id;
        this.text = text;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.background = background;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Example: an old row with id 7 and a new row with id 7 but another caption match here,
        // then fail isContentSame, so they count as the same row with changed content.
        return newItem instanceof SingleTextField && ((SingleTextField) newItem).id == this.id;
    }

    public final BackgroundSource getBackground() {
        return this.background;
    }

    public final int getId() {
        return this.id;
    }

    public final IconModel getLeftIcon() {
        return this.leftIcon;
    }

    public final IconModel getRightIcon() {
        return this.rightIcon;
    }

    public final CaptionModel getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleTextField)) {
            return false;
        }
        SingleTextField singleTextField = (SingleTextField) obj;
        return this.id == singleTextField.id && Intrinsics.areEqual(this.text, singleTextField.text) && Intrinsics.areEqual(this.leftIcon, singleTextField.leftIcon) && Intrinsics.areEqual(this.rightIcon, singleTextField.rightIcon) && Intrinsics.areEqual(this.background, singleTextField.background);
    }

    @Override
    public int hashCode() {
        // The hash mixes the id and the text, then each icon (0 when null), then the background,
        // multiplying by 31 between steps so field order matters.
        int hashCode = ((this.id * 31) + this.text.hashCode()) * 31;
        IconModel leftIcon = this.leftIcon;
        int rightHash = 0;
        int withLeft = (hashCode + (leftIcon == null ? 0 : leftIcon.hashCode())) * 31;
        IconModel rightIcon = this.rightIcon;
        if (rightIcon != null) {
            rightHash = rightIcon.hashCode();
        }
        return ((withLeft + rightHash) * 31) + this.background.hashCode();
    }

    @Override
    public String toString() {
        int id = this.id;
        CaptionModel text = this.text;
        IconModel leftIcon = this.leftIcon;
        IconModel rightIcon = this.rightIcon;
        BackgroundSource background = this.background;
        return "SingleTextField(id=" + id + ", text=" + text + ", leftIcon=" + leftIcon + ", rightIcon=" + rightIcon + ", background=" + background + ")";
    }
}
