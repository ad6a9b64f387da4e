/*
 * Immutable list item pairing a Dashboard with an edit-mode flag, matched by
 * DashboardAggSummaryDelegate. The view type comes from the dashboard's size. Identity checks use
 * the composite id, while content checks and equals also take the edit flag into account.
 */
package app.dashboard;

import app.chips.DiffableItem;
import app.dashboard2.Dashboard;

import dy.s_2;

public final class DashboardDalvaVanField extends DashboardFieldBase {

	private final Dashboard dashboard2;

	private final boolean editMode;

	@Override public int getViewType() {
		return viewType;
	}

	private final int viewType;

	/**
	 * Both whole items go to s_2.b, so the edit flag takes part here.
	 */
	@Override public boolean isContentSame(DiffableItem newItem) {
		return s_2.b(newItem,this);
	}

	@Override public boolean isItemSame(DiffableItem newItem) {
		// Only the composite ids are compared, so flipping edit mode keeps the same entry and
		// differs only in content.
		return newItem instanceof DashboardDalvaVanField && s_2
				.b(((DashboardDalvaVanField)newItem).getDashboard()
						.getCompositeId(),getDashboard().getCompositeId());
	}

	@Override public Dashboard getDashboard() {
		return dashboard2;
	}

	public final boolean isEditMode() {
		return editMode;
	}

	public DashboardDalvaVanField(Dashboard dashboard2,boolean editMode) {
		super(dashboard2);
		this.dashboard2 = dashboard2;
		this.editMode = editMode;
		// Computed once in the constructor from the span size, so dashboards of different sizes
		// produce different view types.
		viewType = getDashboard().getSize().getSpanSize();
	}

	@Override public String toString() {
		return "DashboardDalvaVanField(dashboard=" + dashboard2
				+ ", isEditMode=" + editMode + ')';
	}

	@Override public int hashCode() {
		final int code = dashboard2.hashCode();
		// For a dashboard hash h, the result is h*31+1 in edit mode and h*31 otherwise, matching
		// equals, which needs both parts.
		return code * 31 + (editMode ? 1 : 0);
	}

	@Override public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		else if(!(other instanceof DashboardDalvaVanField)) {
			return false;
		}
		else {
			DashboardDalvaVanField otherField = (DashboardDalvaVanField)other;
			return s_2.b(dashboard2,otherField.dashboard2)
					? editMode == otherField.editMode : false;
		}
	}
}
