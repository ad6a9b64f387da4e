/*
 * Binds a two-cell portfolio card. Each call reads the holder's current item, takes its
 * dashboard's portfolio and fills the card's text, colors and edit-mode state. The delegate
 * registers it through adapterDelegate.bind, so it always works on whichever item the holder has
 * at that moment.
 */
package app.dashboard;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.res.AppColors;
import app.transaction2.Portfolio;
import app.ui.ViewVisibility;
import app.ui.dashboard.LinearCardBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import finance.format.ChangeColors;
import finance.format.ValueFormatter2;

import java.util.List;

import lu.AdapterDelegateViewHolder;

import kotlin.Unit;

final class Portfolio2CellsBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    final LinearCardBinding binding;
    final AdapterDelegateViewHolder viewHolder;

    Portfolio2CellsBinder(
            AdapterDelegateViewHolder viewHolder,
            LinearCardBinding binding) {
        super(1);
        this.viewHolder = viewHolder;
        this.binding = binding;
    }

    @Override
    public Unit invoke(@NonNull List<?> it) {
        // Read fresh on each call, and the cast throws ClassCastException if the holder carries
        // another item type.
        Portfolio portfolio = ((DashboardPortfolio2CellsField) viewHolder.getItem())
                .getDashboard().getPortfolio();
        // With no portfolio, every view keeps whatever an earlier bind left in it.
        if (portfolio != null) {
            // In this layout the subtitle shows the market value and the value view shows the
            // title, which the four-cell binder assigns the other way round.
            binding.subtitleView.setText(ValueFormatter2.instance
                    .formatValueWithPrefix(
                            portfolio.getMarketValue(),
                            portfolio.getCurrency(),
                            2)
            );
            binding.titleView.setText(ValueFormatter2.instance
                    .formatChangeWithPercent(
                            portfolio.getMarketValue(),
                            ((DashboardPortfolio2CellsField) viewHolder.getItem()).getChange(),
                            portfolio.getCurrency(),
                            2
                    )
            );
            // ChangeColors picks the color from the same change value that is formatted into the
            // title.
            binding.titleView.setTextColor(ChangeColors.instance.getChangeColor(
                    viewHolder.itemView.getContext(),
                    ((DashboardPortfolio2CellsField) viewHolder.getItem()).getChange()
            ));
            binding.valueView.setText(portfolio.getTitle());
            binding.getRoot().setCardBackgroundColor(
                    ContextCompat.getColor(viewHolder.getContext(), AppColors.cardBackground)
            );
            // Disabling the card in edit mode while the icon row is shown keeps the two states
            // opposite: either enabled without icons or disabled with them.
            binding.getRoot().setEnabled(!((DashboardPortfolio2CellsField) viewHolder.getItem()).isEditMode());
            RelativeLayout layout = binding.iconBinding.getRoot();
            ViewVisibility.setVisible(layout, ((DashboardPortfolio2CellsField) viewHolder.getItem()).isEditMode());
        }
        return Unit.INSTANCE;
    }
}
