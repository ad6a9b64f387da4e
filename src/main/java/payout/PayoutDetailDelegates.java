/*
 * Assembles the list adapter delegate for payout rows from three function objects. A predicate
 * accepts PayoutDetailField items, a shared inflater creates the row view, and a per-holder setup
 * attaches a click listener and registers a PayoutDetailBinder. Static helpers here also build the
 * icon-suffixed labels and the yield text that PayoutDetailBinder calls back into.
 */
package payout;

import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;

import app.binding5.ConstraintTextBinding;

import app.transaction2.HoldingCalculationsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

import finance.format.ValueFormatter2;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import lu.AdapterDelegateViewHolder;
import lu.DslListAdapterDelegate;

import payout.summary.HoldingPayout;

import kotlin.Unit;

import resources2.Drawables;
import resources2.Layouts;
import resources2.Strings;

public abstract class PayoutDetailDelegates {

    /**
     * Every row built by the returned delegate shares this one listener, which receives a
     * PayoutDetailPlaceholder carrying the clicked row's HoldingPayout.
     */
    public static AdapterDelegate createPayoutDelegate(Function1 actionListener) {
        Intrinsics.g(actionListener, "actionListener");
        int layout = Layouts.payoutDetailItem;
        PayoutDetailViewHolderDelegate actionListener2 = new PayoutDetailViewHolderDelegate(actionListener);
        PayoutDetailPredicate actionListener23 = new PayoutDetailPredicate();
        // The layout id, predicate, view-holder setup and inflater are passed in that order.
        return new DslListAdapterDelegate(layout, actionListener23, actionListener2, PayoutDetailInflater.instance);
    }

    static final class PayoutDetailViewHolderDelegate extends Lambda implements Function1 {

        final Function1 actionListener;

        PayoutDetailViewHolderDelegate(Function1 function1) {
            super(1);
            this.actionListener = function1;
        }

        /**
         * buildIconText and buildPercentText forward unchanged to buildIconSpan and buildSubtitle.
         */
        static CharSequence buildIconText(AdapterDelegateViewHolder viewHolder, int resId) {
            return buildIconSpan(viewHolder, resId);
        }

        static String buildPercentText(AdapterDelegateViewHolder viewHolder, HoldingPayout payout) {
            return buildSubtitle(viewHolder, payout);
        }

        static CharSequence buildIconSpan(AdapterDelegateViewHolder this_buildIconSpan, int resId) {
            String content = this_buildIconSpan.d().getString(resId);
            // Two spaces are appended. The image span covers the last one, and the first keeps a
            // gap before the icon. For example, "Value" becomes "Value  " with the span over
            // indexes 6 to 7.
            SpannableStringBuilder builder = new SpannableStringBuilder(content + "  ");
            builder.setSpan(new ImageSpan(this_buildIconSpan.d(), Drawables.iconInline), builder.length() - 1, builder.length(), 17);
            return builder;
        }

        static String buildSubtitle(AdapterDelegateViewHolder viewHolder, HoldingPayout payout) {
            float currentPrice = HoldingCalculationsKt.currentPrice(payout.getHolding());
            // A zero current price would make the division below meaningless, so null is returned
            // and the footer is left empty.
            if (currentPrice == 0.0f) {
                return null;
            }

            // The yield is the per-unit payout value as a percentage of the holding's current
            // price, for example 0.5 / 25.0 × 100 = 2.0. It is formatted as a signed percent after
            // the label text.
            float percent = payout.getPayout().getValue() / currentPrice * 100.0f;
            return viewHolder.d().getString(Strings.percentLabel) + ": " + ValueFormatter2.instance.formatSignedPercent(percent);
        }

        /**
         * The PayoutDetailField is read from the view holder when the click happens, not when the
         * listener is attached.
         */
        static void onItemClick(Function1 $actionListener, AdapterDelegateViewHolder $this_adapterDelegate, View view) {
            Intrinsics.g($actionListener, "$actionListener");
            Intrinsics.g($this_adapterDelegate, "$this_adapterDelegate");
            Function1 function1 = $actionListener;
            Object obj = ((PayoutDetailField) $this_adapterDelegate.e()).getPayout();
            function1.invoke(new PayoutDetailField.PayoutDetailPlaceholder((HoldingPayout) obj));
        }

        public final void bindItem(AdapterDelegateViewHolder viewHolder) {
            Intrinsics.g(viewHolder, "$this$adapterDelegate");
            // The binding is created once during holder setup and kept by the PayoutDetailBinder
            // registered below.
            ConstraintTextBinding binding = ConstraintTextBinding.bind(viewHolder.itemView);
            Intrinsics.f(binding, "bind(itemView)");
            viewHolder.itemView.setOnClickListener((View.OnClickListener) (view) -> {
                onItemClick(actionListener, viewHolder, view);
            });

            viewHolder.c(new PayoutDetailBinder(viewHolder, binding));
        }

        @Override
        public Object invoke(Object p1) {
            bindItem((AdapterDelegateViewHolder) p1);
            return Unit.INSTANCE;
        }
    }

    static final class PayoutDetailPredicate extends Lambda implements Function3 {

        PayoutDetailPredicate() {
            super(3);
        }

        /**
         * Only the item's type decides whether this delegate handles it; position is ignored, and
         * payloads appear only in the Intrinsics.g call.
         */
        public final Boolean matches(Object item, List payloads, int position) {
            Intrinsics.g(payloads, "$noName_1");
            return item instanceof PayoutDetailField;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            // The arguments are narrowed before calling matches; a non-List or non-Number argument
            // throws ClassCastException.
            return matches(p1, (List) p2, ((Number) p3).intValue());
        }
    }
}
