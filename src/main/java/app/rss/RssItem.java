/*
 * Holds one parsed RSS item: its title, its publication time in milliseconds (0 when RssParser
 * finds no parseable pubDate), and the extra tag values the caller asked for, keyed by tag name.
 * equals and hashCode both use all three fields, so items with the same title, date and fields
 * compare equal.
 */
package app.rss;

import dy.s_2;

import java.util.Map;

public final class RssItem {

    private final String title;
    private final long date;
    private final Map<String, String> fields;

    public RssItem(String title, long date, Map<String, String> fields) {
        s_2.g(title, "title");
        s_2.g(fields, "fields");
        this.title = title;
        this.date = date;
        this.fields = fields;
    }

    public final long getDate() {
        return this.date;
    }

    public final Map<String, String> getFields() {
        return this.fields;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RssItem)) {
            return false;
        }
        RssItem that = (RssItem) other;
        if (!s_2.b(this.title, that.title)) {
            return false;
        }
        if (this.date != that.date) {
            return false;
        }
        if (!s_2.b(this.fields, that.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (title * 31 + date) * 31 + fields, covering the same fields
        // equals checks.
        return (((Long.hashCode(this.date) + (this.title.hashCode() * 31)) * 31) + this.fields.hashCode());
    }

    @Override
    public String toString() {
        return "RssItem(title=" + this.title + ", date=" + this.date + ", fields=" + this.fields + ")";
    }
}
