/*
 * Binds a four-cell portfolio card from the holder's current item: its market value, the change
 * with percent and its color, the title, the card background and the edit-mode state.
 * Portfolio4CellsDelegate registers it, and it reads the item again on each call.
 */
package app.dashboard;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.res.AppColors;
import app.transaction2.Portfolio;
import app.ui.ViewVisibility;
import app.ui.dashboard.RelativeCardBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import finance.format.ChangeColors;
import finance.format.ValueFormatter2;

import java.util.List;

import lu.AdapterDelegateViewHolder;

import kotlin.Unit;

final class Portfolio4CellsBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    final RelativeCardBinding binding;
    final AdapterDelegateViewHolder viewHolder;

    Portfolio4CellsBinder(
            AdapterDelegateViewHolder viewHolder,
            RelativeCardBinding binding) {
        super(1);
        this.viewHolder = viewHolder;
        this.binding = binding;
    }

    @Override
    public Unit invoke(@NonNull List<?> it) {
        // Cast on every call, and an item of another type throws ClassCastException.
        Portfolio portfolio = ((DashboardPortfolio4CellsField) viewHolder.getItem())
                .getDashboard().getPortfolio();
        // With no portfolio no view is updated, so earlier bound values stay.
        if (portfolio != null) {
            // In this layout the value view holds the formatted market value and the subtitle
            // holds the title, swapped from the two-cell binder.
            binding.valueView.setText(ValueFormatter2.instance
                    .formatValueWithPrefix(
                            portfolio.getMarketValue(),
                            portfolio.getCurrency(),
                            2)
            );
            binding.titleView.setText(ValueFormatter2.instance
                    .formatChangeWithPercent(
                            portfolio.getMarketValue(),
                            ((DashboardPortfolio4CellsField) viewHolder.getItem()).getChange(),
                            portfolio.getCurrency(),
                            2
                    )
            );
            // ChangeColors picks the color from the same change value that is formatted into the
            // title.
            binding.titleView.setTextColor(ChangeColors.instance.getChangeColor(
                    viewHolder.itemView.getContext(),
                    ((DashboardPortfolio4CellsField) viewHolder.getItem()).getChange()
            ));
            binding.subtitleView.setText(portfolio.getTitle());
            binding.getRoot().setCardBackgroundColor(
                    ContextCompat.getColor(viewHolder.getContext(), AppColors.cardBackground)
            );
            // Edit mode disables the card and shows the icon row, and leaving it enables the card
            // again and hides the row.
            binding.getRoot().setEnabled(!((DashboardPortfolio4CellsField) viewHolder.getItem()).isEditMode());
            RelativeLayout layout = binding.iconBinding.getRoot();
            ViewVisibility.setVisible(layout, ((DashboardPortfolio4CellsField) viewHolder.getItem()).isEditMode());
        }
        return Unit.INSTANCE;
    }
}
