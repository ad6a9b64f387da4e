/*
 * An adapter that remembers its RecyclerView between attach and detach. It scrolls to the first
 * item after every list update the differ reports, whether the list grew, shrank or kept its size.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import dy.s_2;

import java.util.Arrays;
import java.util.List;

public final class ScrollTopAdapter extends ku.d_2 {
    private RecyclerView recyclerView;

    public ScrollTopAdapter(DiffUtil.ItemCallback diffCallback, ku.b_2... delegates) {
        // The delegates here are ku.b_2 and are copied into a new array before they reach the
        // superclass.
        super(diffCallback, Arrays.copyOf(delegates, delegates.length));
        s_2.g(diffCallback, "diffCallback");
        s_2.g(delegates, "delegates");
        // Unlike GrowthScrollAdapter, the previous and current lists are passed along but never
        // compared.
        differ.addListListener((previousList, currentList) -> scrollToTop(this, previousList, currentList));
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
        // Null after detach, so updates that arrive then return early.
        this.recyclerView = null;
    }

    // Scrolls back to the top on every list change.
    private static final void scrollToTop(ScrollTopAdapter this$0, List previousList, List currentList) {
        RecyclerView.LayoutManager layoutManager;
        s_2.g(this$0, "this$0");
        s_2.g(previousList, "previousList");
        s_2.g(currentList, "currentList");
        RecyclerView recyclerView = this$0.recyclerView;
        // Also returns early while the RecyclerView has no layout manager.
        if (recyclerView == null || (layoutManager = recyclerView.getLayoutManager()) == null) {
            return;
        }
        layoutManager.scrollToPosition(0);
    }
}
