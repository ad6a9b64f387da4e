/*
 * List entry that wraps one RssItem for a diffing list, together with the click event that carries
 * that item back out. isItemSame treats two entries as the same row when their RssItem links are
 * equal. isContentSame asks whether the wrapped items are fully equal, so an item whose other
 * fields changed but whose link did not is redrawn in place rather than moved or added again.
 */
package news.ui;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

import rss.feed.RssItem;

public final class NewsItemField extends DiffableItem {

    public static final class NewsItemPayload extends ClickEvent {

        @NonNull
        private final RssItem item;

        public NewsItemPayload(@NonNull RssItem item) {
            // Kotlin default-argument constructor: mask 3 leaves both leading arguments at their defaults
            super(0, null, 3, null);
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        public final RssItem getItem() {
            return this.item;
        }
    }

    @NonNull
    private final RssItem item;

    public NewsItemField(@NonNull RssItem item) {
        super();
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Entries of any other DiffableItem type never count as the same row, whatever they
        // contain.
        return newItem instanceof NewsItemField && Intrinsics.areEqual(((NewsItemField) newItem).item.getLink(), item.getLink());
    }

    public final RssItem getItem() {
        return item;
    }

    /**
     * Equality and hashCode rest only on the wrapped item, which keeps isContentSame and
     * hash-based collections in step.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItemField)) {
            return false;
        }
        NewsItemField newsItemField = (NewsItemField) obj;
        if (!Intrinsics.areEqual(this.item, newsItemField.item)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "NewsItemField(item=" + this.item + ')';
    }
}
