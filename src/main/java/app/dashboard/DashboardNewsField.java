/*
 * Wraps a Dashboard as a news list item for a diffing adapter, and returns a fixed span count of 4
 * as its view type. The diff matches items by the dashboard's composite id, while content equality
 * and hashing depend on the dashboard alone. The nested NewsHolder carries an RssItem as a click
 * event.
 */
package app.dashboard;

import androidx.annotation.NonNull;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.dashboard2.Dashboard;

import java.util.Objects;

import rss.feed.RssItem;

public final class DashboardNewsField extends DashboardFieldBase {

    private final int spanCount;

    @NonNull
    private final Dashboard dashboard;

    public DashboardNewsField(@NonNull Dashboard dashboard) {
        super(dashboard);
        this.dashboard = dashboard;
        // Fixed at 4 here, while the portfolio and ticker fields read their span from the
        // dashboard's size.
        spanCount = 4;
    }

    @Override
    public int getViewType() {
        return spanCount;
    }

    @Override
    public boolean isItemSame(@NonNull DiffableItem newItem) {
        // Objects.equals makes two null composite ids count as the same item.
        return newItem instanceof DashboardNewsField &&
                Objects.equals(((DashboardNewsField) newItem).getDashboard().getCompositeId(), getDashboard().getCompositeId());
    }

    @Override
    public boolean isContentSame(@NonNull DiffableItem newItem) {
        // Delegates to equals, so content counts as changed only when the dashboards are unequal.
        return equals(newItem);
    }

    @NonNull
    @Override
    public Dashboard getDashboard() {
        return dashboard;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DashboardNewsField)) return false;

        DashboardNewsField that = (DashboardNewsField) other;

        if (!dashboard.equals(that.dashboard)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return dashboard.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "DashboardNewsField(dashboard=" + dashboard + ")";
    }

    public static final class NewsHolder extends ClickEvent {
        @NonNull
        private final RssItem news;

        public NewsHolder(@NonNull RssItem news) {
            super(0, null, 3, null);
            this.news = news;
        }

        @NonNull
        public final RssItem getNews() {
            return news;
        }

    }
}
