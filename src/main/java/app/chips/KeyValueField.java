/*
 * Immutable list item for a key and value pair, each a CaptionModel with an optional IconModel,
 * plus an id and a BackgroundSource. Only key and background are required. value, keyIcon and
 * valueIcon may be null, and equals, hashCode and toString all accept null there. Diffing treats
 * equal ids as the same item and full equality as unchanged content.
 */
package app.chips;

import uimodel.CaptionModel;
import uimodel.IconModel;
import background.BackgroundSource;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueField extends DiffableItem {

    private final int id;

    private final CaptionModel key;

    private final CaptionModel value;

    private final IconModel keyIcon;

    private final IconModel valueIcon;

    private final BackgroundSource background;

    /**
     * Only key and background are null-checked, so null is allowed for the value and for either
     * icon.
     */
    public KeyValueField(int id, CaptionModel key, CaptionModel value, IconModel keyIcon, IconModel valueIcon, BackgroundSource background) {
        super();
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(background, "background");
        this.id = id;
        this.key = key;
        this.value = value;
        this.keyIcon = keyIcon;
        this.valueIcon = valueIcon;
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
        // An item with id 7 stays the same item even if its key text changes; that change then
        // shows up through isContentSame.
        return (newItem instanceof KeyValueField) && ((KeyValueField) newItem).id == this.id;
    }

    public final BackgroundSource getBackground() {
        return this.background;
    }

    public final int getId() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValueField)) {
            return false;
        }
        KeyValueField keyValueField = (KeyValueField) other;
        // The areEqual checks below are null-safe, so two items whose value is null match on that
        // field.
        if (this.id != keyValueField.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, keyValueField.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, keyValueField.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyIcon, keyValueField.keyIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueIcon, keyValueField.valueIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, keyValueField.background)) {
            return false;
        }
        return true;
    }

    public final CaptionModel getKey() {
        return this.key;
    }

    public final IconModel getKeyIcon() {
        return this.keyIcon;
    }

    public final CaptionModel getValue() {
        return this.value;
    }

    public int hashCode() {
        // Null optional fields add 0. For example, with id 1 and all three optional fields null,
        // the result is ((((1*31 + key)*31 + 0)*31 + 0)*31 + 0)*31 + background, and int overflow
        // wraps.
        int iHashCode = ((this.id * 31) + this.key.hashCode()) * 31;
        CaptionModel captionModel = this.value;
        int iHashCode2 = (iHashCode + (captionModel == null ? 0 : captionModel.hashCode())) * 31;
        IconModel iconModel = this.keyIcon;
        int iHashCode3 = (iHashCode2 + (iconModel == null ? 0 : iconModel.hashCode())) * 31;
        IconModel iconModel2 = this.valueIcon;
        return ((iHashCode3 + (iconModel2 != null ? iconModel2.hashCode() : 0)) * 31) + this.background.hashCode();
    }

    public final IconModel getValueIcon() {
        return this.valueIcon;
    }

    public String toString() {
        int i = this.id;
        CaptionModel captionModel = this.key;
        CaptionModel captionModel2 = this.value;
        IconModel iconModel = this.keyIcon;
        IconModel iconModel2 = this.valueIcon;
        BackgroundSource backgroundSource = this.background;
        return "KeyValueField(id=" + i + ", key=" + captionModel + ", value=" + captionModel2 + ", keyIcon=" + iconModel + ", valueIcon=" + iconModel2 + ", background=" + backgroundSource + ")";
    }

}
