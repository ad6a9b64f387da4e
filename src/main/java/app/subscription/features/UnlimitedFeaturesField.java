/*
 * Models a list row that carries a title and a BackgroundSource, with value equality over both
 * fields. Its diff checks are asymmetric. isItemSame treats any two UnlimitedFeaturesField values
 * as the same item, while isContentSame requires full equality, so a changed title or background
 * counts as updated content of one row. UnlimitedFeaturesClickAction is the event that a tap on
 * the row sends.
 */
package app.subscription.features;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import background.BackgroundSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Display title with background
public final class UnlimitedFeaturesField extends DiffableItem {
    public static final Companion Companion = new Companion(null);
    private final CharSequence title;
    private final BackgroundSource background;

    public UnlimitedFeaturesField(CharSequence title, BackgroundSource background) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(background, "background");
        this.title = title;
        this.background = background;
    }

    /**
     * Fills in a default background. When mask has the bit of value 2 set, the passed background
     * is ignored and BackgroundSource.Default.INSTANCE is used: mask 2 gives Default, while mask 0
     * keeps backgroundSource. The title is always taken as given.
     */
    public UnlimitedFeaturesField(CharSequence title, BackgroundSource backgroundSource, int mask, DefaultConstructorMarker unused) {
        this(title, (mask & 2) != 0 ? BackgroundSource.Default.INSTANCE : backgroundSource);
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Uses full equals, so content differs as soon as either the title or the background
        // differs.
        return Intrinsics.areEqual(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Type alone decides identity, so any two such fields are reported as the same item
        // whatever their titles.
        return newItem instanceof UnlimitedFeaturesField;
    }

    public final BackgroundSource getBackground() {
        return background;
    }

    public final CharSequence getTitle() {
        return title;
    }

    /**
     * Has no fields of its own and passes the same constant arguments to ClickEvent on every
     * construction.
     */
    public static final class UnlimitedFeaturesClickAction extends ClickEvent {
        public UnlimitedFeaturesClickAction() {
            super(0, null, 2, null);
        }
    }

    /**
     * Holds no state or members; the public constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnlimitedFeaturesField)) {
            return false;
        }
        UnlimitedFeaturesField other = (UnlimitedFeaturesField) o;
        // Title equality follows the CharSequence's own equals, so the same characters held in
        // different CharSequence types may compare unequal.
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(background, other.background)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * title + background; for example, hashes 10 and 3 give 313.
        // Both fields are non-null after construction.
        return title.hashCode() * 31 + background.hashCode();
    }

    @Override
    public String toString() {
        return "UnlimitedFeaturesField(title=" + title + ", background=" + background + ")";
    }
}
