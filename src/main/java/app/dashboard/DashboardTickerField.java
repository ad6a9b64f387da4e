/*
 * Wraps a Dashboard and an edit-mode flag as a ticker list item whose view type is the dashboard's
 * span size. The diff matches items by composite id and treats an unequal dashboard or a toggled
 * edit mode as new content. TickerHolder carries a Ticker2 as a click event and passes the same
 * fixed super-constructor arguments as the other holders.
 */
package app.dashboard;

import androidx.annotation.NonNull;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.dashboard2.Dashboard;
import app.model3.Ticker2;

import java.util.Objects;

public final class DashboardTickerField extends DashboardFieldBase {

    private final int spanCount;

    @NonNull
    private final Dashboard dashboard;
    private final boolean editMode;

    public DashboardTickerField(
            @NonNull Dashboard dashboard,
            boolean editMode) {
        super(dashboard);
        this.dashboard = dashboard;
        this.editMode = editMode;
        // Computed once here, so getViewType never reads the dashboard's size again.
        spanCount = getDashboard().getSize().getSpanSize();
    }

    @Override
    public int getViewType() {
        return spanCount;
    }

    @Override
    public boolean isItemSame(@NonNull DiffableItem newItem) {
        return newItem instanceof DashboardTickerField &&
                Objects.equals(((DashboardTickerField) newItem).getDashboard().getCompositeId(), getDashboard().getCompositeId());
    }

    @Override
    public boolean isContentSame(@NonNull DiffableItem newItem) {
        // Uses equals, so content differs when edit mode toggles even if the dashboards are equal.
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
        if (!(other instanceof DashboardTickerField)) return false;

        DashboardTickerField that = (DashboardTickerField) other;

        if (!dashboard.equals(that.dashboard)) return false;
        if (editMode != that.editMode) return false;
        return true;
    }

    public final boolean isEditMode() {
        return editMode;
    }

    @Override
    public int hashCode() {
        int result = dashboard.hashCode();
        // For example, a dashboard hash of 5 gives 31*5+1 = 156 with edit mode on and 155 with it
        // off.
        result = 31 * result + (editMode ? 1 : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "DashboardTickerField(dashboard=" + dashboard + ", isEditMode=" + editMode + ")";
    }

    public static final class TickerHolder extends ClickEvent {
        @NonNull
        private final Ticker2 ticker;

        public TickerHolder(@NonNull Ticker2 ticker) {
            super(0, null, 3, null);
            this.ticker = ticker;
        }

        @NonNull
        public final Ticker2 getTicker() {
            return ticker;
        }

    }
}
