/*
 * Builds the adapter delegate for four-cell portfolio items. Its setup block binds the card layout
 * and wires listeners that read the holder's current item when they fire and forward events to
 * actionListener. It also registers a pre-draw action with a dashboard supplier and installs
 * Portfolio4CellsBinder for data binding. The delegate claims only DashboardPortfolio4CellsField
 * items and inflates its layout with Portfolio4CellsInflater.
 */
package app.dashboard;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import app.chips.ListItemUtils;
import app.list.TextColorItemAnimator;
import app.res.MarketProvider;
import app.transaction2.Portfolio;
import app.ui.dashboard.RelativeCardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import lu.AdapterDelegateViewHolder;
import lu.DslListAdapterDelegate;

import kotlin.Unit;

public abstract class Portfolio4CellsDelegate {

    @NonNull
    public static AdapterDelegate createDelegate(@NonNull Function1<Object, Unit> actionListener) {
        Function1<AdapterDelegateViewHolder, Unit> bindingFunction = adapterDelegate -> {
            RelativeCardBinding binding = RelativeCardBinding.bind(adapterDelegate.itemView);
            TextColorItemAnimator.Companion.applyTextChange(adapterDelegate, binding.titleView);
            DashboardFieldBase.Companion.setInEditMode(adapterDelegate);

            adapterDelegate.itemView.setOnClickListener(view -> {
                Portfolio portfolio = ((DashboardPortfolio4CellsField) adapterDelegate.getItem())
                        .getDashboard()
                        .getPortfolio();
                if (portfolio != null) {
                    // Emits the PortfolioHolder nested in DashboardPortfolio2CellsField, the same
                    // event type the two-cell cards use, and only when a portfolio exists.
                    actionListener.invoke(new DashboardPortfolio2CellsField.PortfolioHolder(portfolio));
                }
            });
            adapterDelegate.itemView.setOnLongClickListener(view -> {
                actionListener.invoke(new DashboardFieldBase.LongClickEvent(adapterDelegate));
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            binding.iconBinding.firstImage.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    actionListener.invoke(new DashboardFieldBase.TouchDownEvent(adapterDelegate));
                }
                // Returning false leaves the touch unconsumed, so the view still handles it, and
                // only ACTION_DOWN raises an event.
                return false;
            });
            binding.iconBinding.secondImage.setOnClickListener(view -> {
                actionListener.invoke(new DashboardFieldBase.DashboardClickEvent(
                        ((DashboardPortfolio4CellsField) adapterDelegate.getItem()).getDashboard()));
            });
            // The supplier looks up the dashboard when it is called, so the pre-draw action sees
            // the item bound at that time.
            ListItemUtils.bindPreDrawAction(
                    adapterDelegate,
                    actionListener,
                    new Portfolio4CellsSupplier(adapterDelegate));

            adapterDelegate.bind(new Portfolio4CellsBinder(adapterDelegate, binding));
            return Unit.INSTANCE;
        };
        // Matches on the item's type alone.
        Function3<Object, List<?>, Integer, Boolean> isForTypeUseCase = (item, l, i) -> {
            return item instanceof DashboardPortfolio4CellsField;
        };
        return new DslListAdapterDelegate(
                MarketProvider.portfolio4CellsLayout,
                isForTypeUseCase,
                bindingFunction,
                Portfolio4CellsInflater.INSTANCE);
    }
}
