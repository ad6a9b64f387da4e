/*
 * Immutable list item for a group row with an integer id, a title and an optional icon. isItemSame
 * uses the id alone. equals and isContentSame also compare title and icon, so a renamed group
 * counts as the same entry with changed content.
 */
package app.dashboard;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import uimodel.CaptionModel;
import uimodel.IconModel;

import dy.s_2;

public final class DashboardGroupField extends DiffableItem {

	private final int id;

	private final CaptionModel title;

	private final IconModel icon;

	@Override public boolean isContentSame(DiffableItem newItem) {
		return s_2.b(newItem,this);
	}

	@Override public boolean isItemSame(DiffableItem newItem) {
		// Identity is the id alone; title and icon do not matter here.
		return newItem instanceof DashboardGroupField && (
				(DashboardGroupField)newItem).id == id;
	}

	public final int getId() {
		return id;
	}

	public final IconModel getIcon() {
		return icon;
	}

	public final CaptionModel getTitle() {
		return title;
	}

	public DashboardGroupField(int id,CaptionModel title,IconModel icon) {
		super();
		this.id = id;
		this.title = title;
		this.icon = icon;
	}

	@Override public String toString() {
		return "DashboardGroupField(id=" + id + ", title=" + title + ", icon="
				+ icon + ')';
	}

	@Override public int hashCode() {
		int result = id;
		// The title is dereferenced directly, so it must be non-null, while a null icon
		// contributes 0.
		result = result * 31 + title.hashCode();
		IconModel iconModel = icon;
		// Example: id 5, title hash t, no icon gives (5*31 + t)*31.
		return result * 31 + (iconModel == null ? 0 : iconModel.hashCode());
	}

	@Override public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		else if(!(other instanceof DashboardGroupField)) {
			return false;
		}
		else {
			DashboardGroupField otherField = (DashboardGroupField)other;
			if(id != otherField.id) {
				return false;
			}
			else if(!s_2.b(title,otherField.title)) {
				return false;
			}
			else {
				return s_2.b(icon,otherField.icon);
			}
		}
	}

    public static final class GroupClickEvent extends ClickEvent {

        public GroupClickEvent(int id) {
            // The group id is the first ClickEvent argument, with 2 and two nulls after it.
            super(id,null,2,null);
        }
    }
}
