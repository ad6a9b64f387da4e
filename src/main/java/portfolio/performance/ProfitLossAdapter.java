/*
 * RecyclerView adapter for profit and loss rows, each showing a title, an animated bar and a
 * formatted value. updateItems() replaces the adapter's own list and lets DiffUtil dispatch the
 * change animations, and binding reads from that list by position. Each row's click goes to
 * onItemViewClicked(), which passes the row's holding to the callback.
 */
package portfolio.performance;

import android.content.Context;

import android.view.View;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.binding5.BarRowBinding;

import app.core.UnitType;

import app.portfolio.model.ProfitLossModel;

import app.ui.ViewVisibility;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import finance.format.ChangeColors;

import finance.format.ValueFormatter2;

import java.util.ArrayList;

import java.util.List;

import resources2.Layouts;

public final class ProfitLossAdapter extends RecyclerView.Adapter {

    /**
     * Receives the holding object of a clicked row; it is not called for rows whose holding is
     * null.
     */
    private final Function1 onItemClickListener;

    /**
     * The adapter's own copy of the rows; only updateItems() changes it, and every position lookup
     * reads from it.
     */
    private final List<ProfitLossModel> items = new ArrayList<>();

    public static final class ProfitLossViewHolder extends RecyclerView.ViewHolder {

        public final BarRowBinding getBinding() {
            return binding;
        }

        private final BarRowBinding binding;

        public ProfitLossViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            BarRowBinding binding = BarRowBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");

            this.binding = binding;
        }
    }

    public ProfitLossAdapter(Function1 onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
    }


    private static final void onItemViewClicked(ProfitLossViewHolder this_apply, ProfitLossAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // -1 means the holder currently has no adapter position, for example because its row was
        // just removed; the click is then dropped instead of reading items out of range.
        if (this_apply.getAdapterPosition() != -1) {
            // The position is read at click time rather than captured at bind time, so it follows
            // later inserts and moves.
            ProfitLossModel item = (ProfitLossModel)this$0.items.get(this_apply.getAdapterPosition());

            Object holding = item.getHolding();
            if (holding != null) {
                this$0.onItemClickListener.invoke(holding);
            }
        }
    }

    public void bindItem( ProfitLossViewHolder holder,  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        ProfitLossModel item = this.items.get(position);

        // Only rows with a holding are clickable, which matches the null check in
        // onItemViewClicked().
        holder.itemView.setClickable(item.getHolding() != null);

        BarRowBinding binding = holder.getBinding();

        binding.labelText.setText(item.getTitle());
        ChangeColors color = ChangeColors.instance;

        Context context = binding.labelText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "listItemProfitLossTitle.context");

        int valueColor = color.getPercentColor(context, item.getValue());

        binding.bar.animateTo(item.getBar(), valueColor);
        UnitType unitType = item.getUnit();

        // Units other than ABSOLUTE and PERCENT set no value text.
        switch (unitType) {
            case ABSOLUTE: {
                ValueFormatter2 f1 = ValueFormatter2.instance;
                binding.valueText.setText(f1.formatSignedValue(item.getValue(), item.getCurrency(), null));
                break;
            }
            case PERCENT: {
                ValueFormatter2 f2 = ValueFormatter2.instance;

                binding.valueText.setText(f2.formatSignedPercent(item.getValue()));
                break;
            }
            default:
                break;
        }

    }

    @Override
    public ProfitLossViewHolder onCreateViewHolder( ViewGroup parent, int  viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = ViewVisibility.inflate(parent, Layouts.profit_loss_item, false);

        ProfitLossViewHolder holder = new ProfitLossViewHolder(view);
        ProfitLossAdapter this$0 = this;

        // The listener is set once per holder and finds its row through that holder, so a recycled
        // holder needs no new listener.
        view.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {

            @Override
            public void onClick(View it) {
                ProfitLossAdapter.onItemViewClicked(holder, this$0, it);
            }
        }));

        return holder;
    }

    public final void updateItems( List<ProfitLossModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");

        // The diff must run before the list is cleared, because the callback compares against
        // this.items itself. Example: old ticker ids [A, B] and new ids [B, C] yield a removal of
        // A, an insertion of C and a content check on B.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ProfitLossDiffCallback(this.items, items));
        Intrinsics.checkNotNullExpressionValue(diff, "calculateDiff(ProfitLoss…lback(this.items, items))");

        // Elements are copied, so later changes to the caller's list do not affect the adapter.
        this.items.clear();
        this.items.addAll(items);
        // Dispatch comes after the swap, so the counts RecyclerView reads from getItemCount()
        // already match the new list.
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder() only ever creates ProfitLossViewHolder
        // instances.
        ProfitLossAdapter.this.bindItem((ProfitLossAdapter.ProfitLossViewHolder)holder, i);
    }
}
