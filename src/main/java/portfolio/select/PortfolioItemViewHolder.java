/*
 * Row holder for the selectable portfolio list. It binds the row layout once and caches the title
 * and market value TextViews, which PortfolioSelectAdapter fills on each bind.
 */
package portfolio.select;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ListItemSelectablePortfolioBinding;

public final class PortfolioItemViewHolder extends RecyclerView.ViewHolder {
    private final ListItemSelectablePortfolioBinding binding;
    private final TextView marketValueView;
    private final TextView titleView;

    public PortfolioItemViewHolder(View view) {
        super(view);
        // The binding runs once per holder, in the constructor, so rebinding a recycled row only
        // sets text on the cached views.
        ListItemSelectablePortfolioBinding bind = ListItemSelectablePortfolioBinding.bind(view);
        this.binding = bind;
        TextView textView = bind.title;
        this.titleView = textView;
        TextView textView2 = bind.marketValue;
        this.marketValueView = textView2;
    }

    public final TextView getMarketValueView() {
        return this.marketValueView;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }
}
