/*
 * An adapter that remembers its RecyclerView while attached. After each list update from the
 * differ, it jumps to the first item when the list got longer.
 */
package app.list;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import dy.s_2;

import java.util.Arrays;
import java.util.List;

public final class GrowthScrollAdapter extends ku.d_2 {
    private RecyclerView recyclerView;

    public GrowthScrollAdapter(DiffUtil.ItemCallback diffCallback, AdapterDelegate... delegates) {
        // The delegates are copied into a new array before they reach the superclass.
        super(diffCallback, Arrays.copyOf(delegates, delegates.length));
        s_2.g(diffCallback, "diffCallback");
        s_2.g(delegates, "delegates");
        // The listener runs for every list change; the size comparison happens inside
        // scrollToTopOnGrowth.
        differ.addListListener((previousList, currentList) -> scrollToTopOnGrowth(this, previousList, currentList));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        s_2.g(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        s_2.g(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach, so later list updates do nothing instead of scrolling a detached
        // view.
        this.recyclerView = null;
    }

    // Scrolls back to the top only when the new list has more items than the old one.
    private static final void scrollToTopOnGrowth(GrowthScrollAdapter this$0, List previousList, List currentList) {
        RecyclerView.LayoutManager layoutManager;
        s_2.g(this$0, "this$0");
        s_2.g(previousList, "previousList");
        s_2.g(currentList, "currentList");
        // For example, going from 3 items to 5 scrolls to position 0, while 5 to 5 or 5 to 3
        // leaves the position alone.
        if (currentList.size() > previousList.size()) {
            RecyclerView recyclerView = this$0.recyclerView;
            // A missing RecyclerView or layout manager makes the growth a no-op.
            if (recyclerView != null && (layoutManager = recyclerView.getLayoutManager()) != null) {
                layoutManager.scrollToPosition(0);
            }
        }
    }
}
