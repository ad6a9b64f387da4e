/*
 * Wraps a Dashboard, a change value and an edit-mode flag as a list item whose view type is the
 * dashboard's span size. The adapter diff first matches items by the dashboard's composite id,
 * then compares content through equals. A new change value or a toggled edit mode therefore counts
 * as changed content at the same item. PortfolioHolder wraps a Portfolio as the event the
 * portfolio delegates emit when a card is tapped.
 */
package app.dashboard;

import androidx.annotation.NonNull;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.dashboard2.Dashboard;
import app.transaction2.Portfolio;

import java.util.Objects;

public final class DashboardPortfolio2CellsField extends DashboardFieldBase {

    private final int spanCount;

    @NonNull
    private final Dashboard dashboard;
    private final float change;
    private final boolean editMode;

    public DashboardPortfolio2CellsField(
            @NonNull Dashboard dashboard,
            float change,
            boolean editMode) {
        super(dashboard);
        this.dashboard = dashboard;
        this.change = change;
        this.editMode = editMode;
        // Read once at construction, so the view type stays fixed for the life of this instance.
        spanCount = getDashboard().getSize().getSpanSize();
    }

    @Override
    public int getViewType() {
        return spanCount;
    }

    @Override
    public boolean isItemSame(@NonNull DiffableItem newItem) {
        return newItem instanceof DashboardPortfolio2CellsField &&
                Objects.equals(((DashboardPortfolio2CellsField) newItem).getDashboard().getCompositeId(), getDashboard().getCompositeId());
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
        if (!(other instanceof DashboardPortfolio2CellsField)) return false;

        DashboardPortfolio2CellsField that = (DashboardPortfolio2CellsField) other;

        if (!dashboard.equals(that.dashboard)) return false;
        // Float.compare treats two NaN values as equal and tells 0.0f from -0.0f, which matches
        // floatToIntBits in hashCode.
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
        int result = dashboard.hashCode();
        // Standard 31-multiplier fold: for example, a dashboard hash of 1, change 0.0f (bits 0)
        // and edit mode on give (31*1+0)*31+1 = 962.
        result = 31 * result + Float.floatToIntBits(change);
        result = 31 * result + (editMode ? 1 : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "DashboardPortfolio2CellsField(dashboard=" + dashboard + ", change=" + change + ", isEditMode=" + editMode + ")";
    }

    public static final class PortfolioHolder extends ClickEvent {
        @NonNull
        private final Portfolio portfolio;

        public PortfolioHolder(@NonNull Portfolio portfolio) {
            super(0, null, 3, null);
            this.portfolio = portfolio;
        }

        @NonNull
        public final Portfolio getPortfolio() {
            return portfolio;
        }

    }
}
