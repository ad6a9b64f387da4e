/*
 * Immutable list item for a text field row, holding an id holder, a caption, optional left and
 * right icons and a background. The list diffing relies on two overrides: isItemSame matches rows
 * by the id inside idHolder, and isContentSame compares all five fields through equals. A row with
 * the same id but any changed field therefore counts as the same item with new content. equals and
 * hashCode cover the same five fields and allow null icons.
 */
package app.chips;

import background.BackgroundSource;

import identity.IdHolder;

import kotlin.jvm.internal.Intrinsics;

import uimodel.CaptionModel;
import uimodel.IconModel;

public final class GenericSingleTextField extends DiffableItem {
    private final BackgroundSource background;
    private final IdHolder idHolder;
    private final IconModel leftIcon;
    private final IconModel rightIcon;
    private final CaptionModel text;

    public GenericSingleTextField(IdHolder idHolder, CaptionModel text, IconModel leftIcon, IconModel rightIcon, BackgroundSource background) {
        // The icons are not checked and may be null; equals and hashCode treat a null icon as a
        // valid value.
        Intrinsics.checkNotNullParameter(idHolder, "idHolder");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(background, "background");
        this.idHolder = idHolder;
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
        // This compares getId() values rather than the IdHolder objects, so two distinct holders
        // carrying equal ids mark the same row. For example, a row whose caption changed keeps its
        // identity here and then fails isContentSame.
        return newItem instanceof GenericSingleTextField && Intrinsics.areEqual(((GenericSingleTextField) newItem).idHolder.getId(), this.idHolder.getId());
    }

    public final BackgroundSource getBackground() {
        return this.background;
    }

    public final IdHolder getIdHolder() {
        return this.idHolder;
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
        if (!(obj instanceof GenericSingleTextField)) {
            return false;
        }
        GenericSingleTextField other = (GenericSingleTextField) obj;
        return Intrinsics.areEqual(this.idHolder, other.idHolder) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.leftIcon, other.leftIcon) && Intrinsics.areEqual(this.rightIcon, other.rightIcon) && Intrinsics.areEqual(this.background, other.background);
    }

    @Override
    public int hashCode() {
        // The hash folds in the fields in the same order equals compares them, multiplying by 31
        // between steps, with a null icon contributing 0.
        int hashCode = ((this.idHolder.hashCode() * 31) + this.text.hashCode()) * 31;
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
        IdHolder idHolder = this.idHolder;
        CaptionModel text = this.text;
        IconModel leftIcon = this.leftIcon;
        IconModel rightIcon = this.rightIcon;
        BackgroundSource background = this.background;
        return "GenericSingleTextField(idHolder=" + idHolder + ", text=" + text + ", leftIcon=" + leftIcon + ", rightIcon=" + rightIcon + ", background=" + background + ")";
    }
}
