/*
 * Two immutable value holders share the ViewItemState type, so one value can carry either a
 * checked flag or a RecyclerView.ViewHolder, and callers tell the two apart by class. Each holder
 * sets its single final field in the constructor and only exposes it through a getter.
 */
package app.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import dy.Intrinsics;

public interface ViewItemState {

    public static final class CheckedItem implements ViewItemState {
        private final boolean checked;

        public CheckedItem(boolean checked) {
            this.checked = checked;
        }

        public final boolean getChecked() {
            return this.checked;
        }
    }

    public static final class ViewHolderItem implements ViewItemState {
        private final RecyclerView.ViewHolder viewHolder;

        public ViewHolderItem(RecyclerView.ViewHolder viewHolder) {
            Intrinsics.g(viewHolder, "viewHolder");
            this.viewHolder = viewHolder;
        }

        public final RecyclerView.ViewHolder getViewHolder() {
            return this.viewHolder;
        }
    }
}
