package portfolio.performance;

import androidx.recyclerview.widget.DiffUtil;

import app.portfolio.model.ProfitLossModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Keeps references to both lists rather than copies, so neither may change until the diff has been
 * computed.
 */
final class ProfitLossDiffCallback extends DiffUtil.Callback {

    private final List<ProfitLossModel> oldItems;

    private final List<ProfitLossModel> newItems;

    public ProfitLossDiffCallback( List<ProfitLossModel> oldItems,  List<ProfitLossModel> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");

        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    // compares the whole items
    @Override
    public boolean areContentsTheSame( int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual((ProfitLossModel)this.oldItems.get(oldItemPosition),
        (ProfitLossModel)this.newItems.get(newItemPosition));
    }

    // compares only the ticker ids
    @Override
    public boolean areItemsTheSame( int oldItemPosition, int newItemPosition) {
        ProfitLossModel old = (ProfitLossModel)this.oldItems.get(oldItemPosition);
        ProfitLossModel newItem = (ProfitLossModel)this.newItems.get(newItemPosition);

        // Rows with equal ticker ids, including two null ids, count as the same row and are then
        // passed to areContentsTheSame() to check for content changes.
        return Intrinsics.areEqual(old.getTickerId(), newItem.getTickerId());
    }

    // size of the new list
    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    // size of the old list
    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }
}
