/*
 * Immutable value holder for one RSS feed entry: link, title, description, source name and URL, a
 * timestamp and two image URLs. Any field may be null, and equality, hashing and toString cover
 * all eight fields with null handling throughout.
 */
package rss.feed;

import kotlin.jvm.internal.Intrinsics;

public final class RssItem {
    private final String link;
    private final String title;
    private final String description;
    private final String source;
    private final String sourceUrl;
    /**
     * Boxed so that an entry without a date can hold null; nothing here fixes its unit.
     */
    private final Long date;
    private final String smallImageUrl;

    public final String getBigImageUrl() {
        return bigImageUrl;
    }

    private final String bigImageUrl;

    /**
     * No argument is checked, so any mix of nulls is accepted.
     */
    public RssItem(String link, String title, String description, String source, String sourceUrl, Long date, String smallImageUrl, String bigImageUrl) {
        this.link = link;
        this.title = title;
        this.description = description;
        this.source = source;
        this.sourceUrl = sourceUrl;
        this.date = date;
        this.smallImageUrl = smallImageUrl;
        this.bigImageUrl = bigImageUrl;
    }

    public final Long getDate() {
        return date;
    }

    public final String getDescription() {
        return description;
    }

    public final String getLink() {
        return link;
    }

    public final String getSmallImageUrl() {
        return smallImageUrl;
    }

    public final String getSource() {
        return source;
    }

    public final String getSourceUrl() {
        return sourceUrl;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!RssItem.class.isInstance(other)) {
            return false;
        }
        RssItem item = (RssItem)other;
        // Fields are compared in declaration order with null-tolerant equality, so two nulls count
        // as equal and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.link, item.link)) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.description, item.description)) {
            return false;
        } else if (!Intrinsics.areEqual(this.source, item.source)) {
            return false;
        } else if (!Intrinsics.areEqual(this.sourceUrl, item.sourceUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.date, item.date)) {
            return false;
        } else if (!Intrinsics.areEqual(this.smallImageUrl, item.smallImageUrl)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.bigImageUrl, item.bigImageUrl);
        }
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0; for example, an item whose fields are all null hashes to
        // 0, since 0 * 31 + 0 stays 0 at every step.
        int result = this.link == null ? 0 : this.link.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
        result = result * 31 + (this.sourceUrl == null ? 0 : this.sourceUrl.hashCode());
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.smallImageUrl == null ? 0 : this.smallImageUrl.hashCode());
        return result * 31 + (this.bigImageUrl != null ? this.bigImageUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields are printed as the text null.
        return "RssItem(link=" + this.link +
                ", title=" + this.title +
                ", description=" + this.description +
                ", source=" + this.source +
                ", sourceUrl=" + this.sourceUrl +
                ", date=" + this.date +
                ", smallImageUrl=" + this.smallImageUrl +
                ", bigImageUrl=" + this.bigImageUrl +
                ")";
    }
}
