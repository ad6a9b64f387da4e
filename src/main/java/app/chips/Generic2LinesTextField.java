/*
 * Immutable list item for a row with up to two caption lines, a left icon, two right icons and a
 * background, which DiffUtil compares through its DiffableItem overrides. isItemSame treats two
 * rows as the same entry when their IdHolder ids match, and isContentSame then decides whether
 * anything changed by full equality over all seven fields. Only idHolder and background are
 * required; the captions and icons may be null, and equals, hashCode and toString all accept null
 * for them.
 */
package app.chips;

import kotlin.jvm.internal.Intrinsics;

import uimodel.CaptionModel;
import uimodel.IconModel;

import background.BackgroundSource;

import identity.IdHolder;

public final class Generic2LinesTextField extends DiffableItem {
    private final IdHolder idHolder;
    private final CaptionModel line1;
    private final CaptionModel line2;
    private final IconModel leftIcon;
    private final IconModel rightIcon;
    private final IconModel rightIcon2;
    private final BackgroundSource background;

    public Generic2LinesTextField(IdHolder idHolder, CaptionModel line1, CaptionModel line2, IconModel leftIcon, IconModel rightIcon, IconModel rightIcon2, BackgroundSource background) {
        Intrinsics.checkNotNullParameter(idHolder, "idHolder");
        Intrinsics.checkNotNullParameter(background, "background");
        this.idHolder = idHolder;
        this.line1 = line1;
        this.line2 = line2;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rightIcon2 = rightIcon2;
        this.background = background;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Delegates to equals, so a change in any field, the background included, counts as
        // changed content and leads to a rebind.
        return Intrinsics.areEqual(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests on idHolder.getId() rather than the whole IdHolder, so two holders that
        // differ elsewhere but share an id still mark the same row; an item of any other
        // DiffableItem subtype is never the same item.
        return newItem instanceof Generic2LinesTextField && Intrinsics.areEqual(((Generic2LinesTextField) newItem).idHolder.getId(), this.idHolder.getId());
    }

    public final BackgroundSource getBackground() {
        return this.background;
    }

    public final IdHolder getIdHolder() {
        return this.idHolder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Generic2LinesTextField)) return false;
        Generic2LinesTextField that = (Generic2LinesTextField) other;
        // Intrinsics.areEqual is null-safe, so two null captions or icons compare equal; fields
        // are checked in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.idHolder, that.idHolder)) return false;
        if (!Intrinsics.areEqual(this.line1, that.line1)) return false;
        if (!Intrinsics.areEqual(this.line2, that.line2)) return false;
        if (!Intrinsics.areEqual(this.leftIcon, that.leftIcon)) return false;
        if (!Intrinsics.areEqual(this.rightIcon, that.rightIcon)) return false;
        if (!Intrinsics.areEqual(this.rightIcon2, that.rightIcon2)) return false;
        return Intrinsics.areEqual(this.background, that.background);
    }

    public final IconModel getLeftIcon() {
        return this.leftIcon;
    }

    public final CaptionModel getLine1() {
        return this.line1;
    }

    public final CaptionModel getLine2() {
        return this.line2;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash in field order with 0 for each null field, wrapping on int
        // overflow; for example, with every nullable field null it reduces to idHolder.hashCode()
        // * 31^6 + background.hashCode().
        int hash = this.idHolder.hashCode() * 31;
        CaptionModel captionModel = this.line1;
        int result = (hash + (captionModel != null ? captionModel.hashCode() : 0)) * 31;
        CaptionModel captionModel2 = this.line2;
        int result2 = (result + (captionModel2 != null ? captionModel2.hashCode() : 0)) * 31;
        IconModel iconModel = this.leftIcon;
        int result3 = (result2 + (iconModel != null ? iconModel.hashCode() : 0)) * 31;
        IconModel iconModel2 = this.rightIcon;
        int result4 = (result3 + (iconModel2 != null ? iconModel2.hashCode() : 0)) * 31;
        IconModel iconModel3 = this.rightIcon2;
        return ((result4 + (iconModel3 != null ? iconModel3.hashCode() : 0)) * 31) + this.background.hashCode();
    }

    public final IconModel getRightIcon() {
        return this.rightIcon;
    }

    public final IconModel getRightIcon2() {
        return this.rightIcon2;
    }

    @Override
    public String toString() {
        IdHolder idHolder = this.idHolder;
        CaptionModel captionModel = this.line1;
        CaptionModel captionModel2 = this.line2;
        IconModel iconModel = this.leftIcon;
        IconModel iconModel2 = this.rightIcon;
        IconModel iconModel3 = this.rightIcon2;
        BackgroundSource backgroundSource = this.background;
        return "Generic2LinesTextField(idHolder=" + idHolder + ", line1=" + captionModel + ", line2=" + captionModel2 + ", leftIcon=" + iconModel + ", rightIcon=" + iconModel2 + ", rightIcon2=" + iconModel3 + ", background=" + backgroundSource + ")";
    }
}
