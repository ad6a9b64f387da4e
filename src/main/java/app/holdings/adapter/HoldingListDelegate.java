/*
 * Builds the list delegate for holding rows. The holding item layout, a matcher, a binder and the
 * shared inflater are combined into one lu.b_2. The matcher accepts only HoldingField items. The
 * binder runs once per view holder: it looks up the row views, wires click and long-click to the
 * caller's action listener, and hands a HoldingItemBindingUpdater to the view holder to fill in
 * the row content.
 */
package app.holdings.adapter;

import android.view.View;
import android.widget.TextView;

import com.velleto.investgeros.R;

import app.binding2.ListItemHoldingBinding;
import app.chips.ClickSender;
import app.chips.ListItemUtils;
import app.list.TextColorItemAnimator;

import cy.l_2;
import cy.q_2;

import dy.s_2;
import dy.u_2;

import java.util.List;

import px.g0_2;

public abstract class HoldingListDelegate {

    /**
     * The actionListener receives each HoldingClickEvent from row clicks and is also passed to the
     * pre-draw binding.
     */
    public static final ku.b_2 createHoldingDelegate(kotlin.jvm.functions.Function1 actionListener) {
        s_2.g(actionListener, "actionListener");
        return new lu.b_2(
                R.layout.list_item_holding_main,
                new HoldingItemMatcher(),
                new HoldingItemBinding(actionListener),
                HoldingItemInflater.INSTANCE
        );
    }

    /**
     * Decides which items use this delegate: the item must be a HoldingField, and the list and
     * position do not affect the answer.
     */
    private static final class HoldingItemMatcher extends u_2 implements q_2 {
        public HoldingItemMatcher() {
            super(3);
        }

        public final Boolean matchesHolding(Object item, List list, int pos) {
            s_2.g(list, "$noName_1");
            return item instanceof HoldingField;
        }

        @Override
        public Object n(Object item, Object list, Object pos) {
            // Unpacks the three untyped arguments and boxes the Boolean result.
            return matchesHolding(item, (List) list, ((Number) pos).intValue());
        }
    }

    /**
     * Per-view-holder setup that captures the action listener for both click handlers.
     */
    private static final class HoldingItemBinding extends u_2 implements l_2 {
        final kotlin.jvm.functions.Function1 actionListener;

        HoldingItemBinding(kotlin.jvm.functions.Function1 actionListener) {
            super(1);
            this.actionListener = actionListener;
        }

        /**
         * Sends the holding from viewHolder.e() to the listener with ClickSender.CLICK. It is read
         * at click time, so the event carries the holding currently bound to the reused row.
         */
        private static final void onItemClick(
                kotlin.jvm.functions.Function1 actionListener,
                lu.a_2 viewHolder,
                View view
        ) {
            s_2.g(actionListener, "$actionListener");
            s_2.g(viewHolder, "$this_adapterDelegate");
            actionListener.invoke(new HoldingField.HoldingClickEvent(
                    ((HoldingField) viewHolder.e()).getHolding(),
                    ClickSender.CLICK
            ));
        }

        /**
         * Sends the same holding with ClickSender.LONG_CLICK.
         */
        private static final boolean onItemLongClick(
                kotlin.jvm.functions.Function1 actionListener,
                lu.a_2 viewHolder,
                View view
        ) {
            s_2.g(actionListener, "$actionListener");
            s_2.g(viewHolder, "$this_adapterDelegate");
            actionListener.invoke(new HoldingField.HoldingClickEvent(
                    ((HoldingField) viewHolder.e()).getHolding(),
                    ClickSender.LONG_CLICK
            ));
            // Returning true marks the long press as handled, so Android does not go on to fire a
            // normal click for it.
            return true;
        }

        /**
         * Each s_2.f call receives a binding field paired with its name.
         */
        public final void bindHolding(lu.a_2 viewHolder) {
            s_2.g(viewHolder, "$this$adapterDelegate");
            ListItemHoldingBinding binding = ListItemHoldingBinding.bind(viewHolder.itemView);
            s_2.f(binding, "bind(itemView)");
            TextView symbolView = binding.listItemHoldingSymbol;
            s_2.f(symbolView, "binding.listItemHoldingSymbol");
            TextView companyView = binding.listItemHoldingCompany;
            s_2.f(companyView, "binding.listItemHoldingCompany");
            TextView valueView = binding.listItemHoldingValue;
            s_2.f(valueView, "binding.listItemHoldingValue");
            TextView valueChangeView = binding.listItemHoldingValueChange;
            s_2.f(valueChangeView, "binding.listItemHoldingValueChange");
            TextView amountView = binding.listItemHoldingAmount;
            s_2.f(amountView, "binding.listItemHoldingAmount");
            TextView accruedIntView = binding.listItemHoldingAccruedInt;
            s_2.f(accruedIntView, "binding.listItemHoldingAccruedInt");
            // Listeners are set once here, not in the updater, and they look up the holding when
            // they fire rather than when they are set.
            viewHolder.itemView.setOnClickListener((view) -> {
                onItemClick(actionListener, viewHolder, view);
            });
            viewHolder.itemView.setOnLongClickListener((view) -> {
                return onItemLongClick(actionListener, viewHolder, view);
            });
            // Only the value-change view is passed to TextColorItemAnimator.
            TextColorItemAnimator.Companion.applyTextChange(viewHolder, valueChangeView);
            ListItemUtils.bindPreDrawAction$default(viewHolder, actionListener, null, 2, null);
            // The updater receives the views found above, so no lookup happens on later updates.
            viewHolder.c(new HoldingItemBindingUpdater(
                    viewHolder,
                    symbolView,
                    companyView,
                    valueView,
                    valueChangeView,
                    amountView,
                    accruedIntView
            ));
        }

        @Override
        public Object invoke(Object o) {
            bindHolding((lu.a_2) o);
            return g0_2.a;
        }
    }
}
