/*
 * Base for dashboard list items holding a Dashboard, together with the event types the delegates
 * send to their listener. Subclasses supply a view type and a dashboard. The stored field is
 * private, so subclasses keep their own copy. Companion tags view holders that have gone through
 * setup, under LayoutIds.layoutItem.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.dashboard2.Dashboard;
import u6.LayoutIds;

import dy.k_2;
import dy.s_2;

public abstract class DashboardFieldBase extends DiffableItem {

	private final Dashboard dashboard;

	public abstract int getViewType();

	public abstract Dashboard getDashboard();

	public DashboardFieldBase(Dashboard dashboard) {
		super();
		this.dashboard = dashboard;
	}

	// marks a view holder as already set up for edit mode via a view tag
    public static final class ViewHolderEditTags {

        public final boolean isInEditMode(RecyclerView.ViewHolder viewHolder) {
            // An untagged view yields null, which the Boolean cast accepts; a tag of another type
            // under this key would throw ClassCastException.
            Boolean tag = (Boolean)viewHolder.itemView.getTag(LayoutIds.layoutItem);
            return s_2.b(tag,true);
        }

        public final void setInEditMode(RecyclerView.ViewHolder viewHolder) {
            // Always stores true; nothing in this class stores false.
            viewHolder.itemView.setTag(LayoutIds.layoutItem,true);
        }

        private ViewHolderEditTags() {
            super();
        }

        /**
         * The k_2 argument is not used; this only reaches the private constructor for Companion.
         */
        public ViewHolderEditTags(k_2 defaultConstructorMarker) {
            this();
        }
    }

    public static final class LongClickEvent extends ClickEvent {

		private final RecyclerView.ViewHolder viewHolder;

		public LongClickEvent(RecyclerView.ViewHolder viewHolder) {
			// All three events here pass 0, null, 3 and null to ClickEvent, while GroupClickEvent
			// passes its id and 2.
			super(0,null,3,null);
			this.viewHolder = viewHolder;
		}
	}

	public static final class TouchDownEvent extends ClickEvent {

		private final RecyclerView.ViewHolder viewHolder;

		public final RecyclerView.ViewHolder getViewHolder() {
			return viewHolder;
		}

		public TouchDownEvent(RecyclerView.ViewHolder viewHolder) {
			super(0,null,3,null);
			this.viewHolder = viewHolder;
		}
	}

	public static final class DashboardClickEvent extends ClickEvent {

		private final Dashboard dashboard;

		public final Dashboard getDashboard() {
			return dashboard;
		}

		public DashboardClickEvent(Dashboard dashboard) {
			super(0,null,3,null);
			this.dashboard = dashboard;
		}
	}

	public static final ViewHolderEditTags Companion = new ViewHolderEditTags(
            null);
}
