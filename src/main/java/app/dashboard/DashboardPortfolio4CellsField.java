/*
 * Holds the same data as the two-cell portfolio field: a Dashboard, a change value and an
 * edit-mode flag form a list item whose view type is the dashboard's span size. The diff matches
 * items by composite id and compares content with equals over all three values. No click-event
 * holder is nested here, and the four-cell delegate emits the one from the two-cell field.
 */
package app.dashboard;

import androidx.annotation.NonNull;

import app.chips.DiffableItem;
import app.dashboard2.Dashboard;

import java.util.Objects;

public final class DashboardPortfolio4CellsField extends DashboardFieldBase {

    private final int spanCount;

    @NonNull
    private final Dashboard dashboard;
    private final float change;
    private final boolean editMode;

    public DashboardPortfolio4CellsField(
            @NonNull Dashboard dashboard,
            float change,
            boolean editMode) {
        super(dashboard);
        this.dashboard = dashboard;
        this.change = change;
        this.editMode = editMode;
        // getDashboard() returns the field set just above, so the span comes from that dashboard's
        // size at construction.
        spanCount = getDashboard().getSize().getSpanSize();
    }

    @Override
    public int getViewType() {
        return spanCount;
    }

    @Override
    public boolean isItemSame(@NonNull DiffableItem newItem) {
        // Only another four-cell field can match, so a two-cell field for the same dashboard is a
        // different item.
        return newItem instanceof DashboardPortfolio4CellsField &&
                Objects.equals(((DashboardPortfolio4CellsField) newItem).getDashboard().getCompositeId(), getDashboard().getCompositeId());
    }

    @Override
    public boolean isContentSame(@NonNull DiffableItem newItem) {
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
        if (!(other instanceof DashboardPortfolio4CellsField)) return false;

        DashboardPortfolio4CellsField that = (DashboardPortfolio4CellsField) other;

        if (!dashboard.equals(that.dashboard)) return false;
        if (Float.compare(change, that.change) != 0) return false;
        if (editMode != that.editMode) return false;
        return true;
    }

    public final float getChange() {
        return change;
    }

    public final boolean isEditMode() {
        return editMode;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal objects always get equal
        // hashes.
        int result = dashboard.hashCode();
        result = 31 * result + Float.floatToIntBits(change);
        result = 31 * result + (editMode ? 1 : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "DashboardPortfolio4CellsField(dashboard=" + dashboard + ", change=" + change + ", isEditMode=" + editMode + ")";
    }
}
