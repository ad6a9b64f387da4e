/*
 * Shows a list of Portfolio rows and passes the tapped Portfolio to the function given in the
 * constructor. setItems replaces the whole backing list and redraws every row. Each bind writes
 * the title and a formatted market value in the portfolio's currency. The click listener is
 * attached once per holder and looks up the row's position only at click time, so it stays correct
 * after the list changes.
 */
package portfolio.select;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleto.investgeros.R;

import kotlin.jvm.functions.Function1;

import app.ui.ViewVisibility;

import java.util.ArrayList;
import java.util.List;

import finance.format.ValueFormatter2;

import app.transaction2.Portfolio;

public final class PortfolioSelectAdapter extends RecyclerView.Adapter {
    private final Function1 onItemClickListener;
    /**
     * The adapter's own copy of the last list given to setItems, so later changes to the caller's
     * list don't reach it.
     */
    private final List items;

    public PortfolioSelectAdapter(Function1 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.items = new ArrayList();
    }

    // Clicks on a row that is no longer bound to a position (-1) are ignored.
    private static final void onRowClick$lambda_0(PortfolioItemViewHolder portfolioItemViewHolder, PortfolioSelectAdapter portfolioSelectAdapter, View view) {
        if (portfolioItemViewHolder.getBindingAdapterPosition() != -1) {
            portfolioSelectAdapter.onItemClickListener.invoke(portfolioSelectAdapter.items.get(portfolioItemViewHolder.getBindingAdapterPosition()));
        }
    }

    public void bindItem(PortfolioItemViewHolder portfolioItemViewHolder, int position) {
        // Assumes items holds Portfolio objects; any other element type throws ClassCastException
        // here.
        Portfolio portfolio = (Portfolio) this.items.get(position);
        portfolioItemViewHolder.getTitleView().setText(portfolio.getTitle());
        portfolioItemViewHolder.getMarketValueView().setText(ValueFormatter2.instance.formatValueWithPrefix(portfolio.getMarketValue(), portfolio.getCurrency(), 2));
    }

    @Override
    public PortfolioItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is not used because every row is inflated from the same layout.
        final PortfolioItemViewHolder portfolioItemViewHolder = new PortfolioItemViewHolder(ViewVisibility.inflate(viewGroup, R.layout.list_item_selectable_portfolio, false));
        portfolioItemViewHolder.itemView.setOnClickListener(view -> onRowClick$lambda_0(portfolioItemViewHolder, this, view));
        return portfolioItemViewHolder;
    }

    public final void setItems(List list) {
        this.items.clear();
        this.items.addAll(list);
        // Rebinds all visible rows because the list is replaced without per-item change info. For
        // example, going from 3 portfolios to 2 redraws both rows and drops the third.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PortfolioItemViewHolder) holder, position);
    }
}
