/*
 * Builds the adapter delegate for two-cell portfolio items. Its setup block binds the card layout
 * and wires listeners that read the holder's current item when they fire and forward events to
 * actionListener. It also registers a pre-draw action with a dashboard supplier and installs
 * Portfolio2CellsBinder for data binding. The delegate claims only DashboardPortfolio2CellsField
 * items and inflates its layout with Portfolio2CellsInflater.
 */
package app.dashboard;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import app.chips.ListItemUtils;
import app.list.TextColorItemAnimator;
import app.res.MarketProvider;
import app.transaction2.Portfolio;
import app.ui.dashboard.LinearCardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import lu.AdapterDelegateViewHolder;
import lu.DslListAdapterDelegate;

import kotlin.Unit;

public abstract class Portfolio2CellsDelegate {

    @NonNull
    public static AdapterDelegate createDelegate(@NonNull Function1<Object, Unit> actionListener) {
        Function1<AdapterDelegateViewHolder, Unit> bindingFunction = adapterDelegate -> {
            LinearCardBinding binding = LinearCardBinding.bind(adapterDelegate.itemView);
            TextColorItemAnimator.Companion.applyTextChange(adapterDelegate, binding.titleView);
            DashboardFieldBase.Companion.setInEditMode(adapterDelegate);

            // A tap emits a PortfolioHolder only when the dashboard has a portfolio, and otherwise
            // does nothing.
            adapterDelegate.itemView.setOnClickListener(view -> {
                Portfolio portfolio = ((DashboardPortfolio2CellsField) adapterDelegate.getItem())
                        .getDashboard()
                        .getPortfolio();
                if (portfolio != null) {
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
                // Returning false leaves the touch unconsumed, so the view still handles it
                // itself, and only ACTION_DOWN raises an event.
                return false;
            });
            binding.iconBinding.secondImage.setOnClickListener(view -> {
                actionListener.invoke(new DashboardFieldBase.DashboardClickEvent(
                        ((DashboardPortfolio2CellsField) adapterDelegate.getItem()).getDashboard()));
            });
            // The supplier looks up the dashboard when it is called, so the pre-draw action sees
            // the item bound at that time.
            ListItemUtils.bindPreDrawAction(
                    adapterDelegate,
                    actionListener,
                    new Portfolio2CellsSupplier(adapterDelegate));

            adapterDelegate.bind(new Portfolio2CellsBinder(adapterDelegate, binding));
            return Unit.INSTANCE;
        };
        // Matches on the item's type alone.
        Function3<Object, List<?>, Integer, Boolean> isForTypeUseCase = (item, l, i) -> {
            return item instanceof DashboardPortfolio2CellsField;
        };
        return new DslListAdapterDelegate(
                MarketProvider.portfolio2CellsLayout,
                isForTypeUseCase,
                bindingFunction,
                Portfolio2CellsInflater.INSTANCE);
    }
}
