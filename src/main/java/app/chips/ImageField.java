/*
 * Immutable list item showing one image, keyed by an IdHolder and carrying the IconModel and a
 * BackgroundSource. Diff identity uses only the holder's id, while equals and hashCode cover all
 * three fields. A new image under the same id therefore counts as the same item with changed
 * content.
 */
package app.chips;

import uimodel.IconModel;
import background.BackgroundSource;
import identity.IdHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ImageField extends DiffableItem {

    private final IdHolder idHolder;

    private final IconModel image;

    private final BackgroundSource background;

    /**
     * All three arguments must be non-null, since hashCode calls each field's hashCode without a
     * null guard.
     */
    public ImageField(IdHolder idHolder, IconModel image, BackgroundSource background) {
        Intrinsics.checkNotNullParameter(idHolder, "idHolder");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(background, "background");
        this.idHolder = idHolder;
        this.image = image;
        this.background = background;
    }

    public final BackgroundSource getBackground() {
        return this.background;
    }

    public final IdHolder getIdHolder() {
        return this.idHolder;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compares the getId() values with areEqual, which treats two null ids as equal, instead
        // of comparing whole IdHolder objects as equals does.
        return (newItem instanceof ImageField) && Intrinsics.areEqual(((ImageField) newItem).idHolder.getId(), this.idHolder.getId());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageField)) {
            return false;
        }
        ImageField imageField = (ImageField) other;
        if (!Intrinsics.areEqual(this.idHolder, imageField.idHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, imageField.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, imageField.background)) {
            return false;
        }
        return true;
    }

    public final IconModel getImage() {
        return this.image;
    }

    public int hashCode() {
        // Mixes the three field hashes with factor 31, covering the same fields that equals
        // compares.
        return (((this.idHolder.hashCode() * 31) + this.image.hashCode()) * 31) + this.background.hashCode();
    }

    public String toString() {
        IdHolder idHolder = this.idHolder;
        IconModel iconModel = this.image;
        BackgroundSource backgroundSource = this.background;
        return "ImageField(idHolder=" + idHolder + ", image=" + iconModel + ", background=" + backgroundSource + ")";
    }

}
