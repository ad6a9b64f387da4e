/*
 * Assembles one kind of list row for payouts and passes four parts to lu.b_2: a layout id, a test
 * that accepts only TickerPayoutField items, a binder and an inflater. The binder looks up four
 * text views from RelativeFourTextBinding once per holder and registers a PayoutUpdater on it.
 * Each update re-reads the field from the holder and fills in a date, the payout type and a
 * formatted amount. It also fills an optional yield line and sets that line's visibility.
 */
package app.ticker.fields;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.currency.LazyKt;
import app.currency.Strings;
import app.datepicker.DateFormatter;
import app.ui.ViewVisibility;

import cy.l_2;
import cy.p_2;
import cy.q_2;

import dy.s_2;
import dy.u_2;

import finance.format.ValueFormatter2;

import java.util.List;

import px.g0_2;

import ui.binding3.RelativeFourTextBinding;

public abstract class TickerPayoutDelegate {

    public static final ku.b_2 create() {

        int layout = LazyKt.payoutFieldLayout;

        PayoutBinder binder = PayoutBinder.instance;

        class Matcher extends u_2 implements q_2 {

            public Matcher() {
                super(3);
            }

            /**
             * Only the item's class is checked; the list and the position are ignored.
             */
            public final Boolean matches(Object obj, List list, int i) {
                s_2.g(list, "$noName_1");
                return obj instanceof TickerPayoutField;
            }

            @Override
            public Object n(Object obj, Object p1, Object p2) {
                return this.matches(obj, (List) p1, ((Number) p2).intValue());
            }
        }

        Matcher matcher = new Matcher();

        PayoutItemInflater inflater = PayoutItemInflater.instance;

        return new lu.b_2(layout, matcher, binder, inflater);
    }

    static final class PayoutBinder extends u_2 implements l_2 {
        public static final PayoutBinder instance = new PayoutBinder();

        PayoutBinder() {
            super(1);
        }

        /**
         * Keeps the four views resolved in bind13, so updates never search the view tree again.
         */
        static final class PayoutUpdater extends u_2 implements l_2 {
            final TextView title;
            final lu.a_2 holder;
            final TextView subTitle;
            final TextView price;
            final TextView yieldView;



            PayoutUpdater(TextView title, lu.a_2 holder, TextView subTitle, TextView price, TextView yieldView) {
                super(1);
                this.title = title;
                this.holder = holder;
                this.subTitle = subTitle;
                this.price = price;
                this.yieldView = yieldView;
            }

            @Override
            public Object invoke(Object obj) {
                update((List) obj);
                return g0_2.a;
            }

            public final void update(List list) {
                s_2.g(list, "it");
                TextView view = title;
                String ann = null;
                // Falls back to the ex-dividend date (**) and then to the estimated date (***)
                Number value = ((TickerPayoutField) holder.e()).getPayout().getDividendDate();
                // ann stays null when there is no dividend date or when formatDate returns null
                // for it. Either case moves on to the fallbacks below.
                if (value != null) {
                    ann = DateFormatter.INSTANCE.formatDate(value.longValue());
                }
                if (ann == null) {
                    value = ((TickerPayoutField) holder.e()).getPayout().getExDividendDate();
                    if (value != null) {
                        ann = DateFormatter.INSTANCE.formatDate(value.longValue()) + "**";
                    } else {
                        value = ((TickerPayoutField) holder.e()).getPayout().getEstimatedDate();
                        if (value != null) {
                            ann = DateFormatter.INSTANCE.formatDate(value.longValue()) + "***";
                        }
                    }
                }
                // If all three dates are missing, ann is still null and the title shows no text,
                // because TextView treats null as empty.
                view.setText(ann);
                // This call uses the int overload of setText, so getResId must return a string
                // resource id.
                subTitle.setText(((TickerPayoutField) holder.e()).getPayout().getType().getResId());
                ValueFormatter2 f = ValueFormatter2.instance;
                String formatted = f.formatValueWithPrefix(
                        ((TickerPayoutField) holder.e()).getPayout().getValue(),
                        ((TickerPayoutField) holder.e()).getPayout().getCurrency(),
                        null
                );
                boolean estimated = ((TickerPayoutField) holder.e()).getPayout().isValueEstimated();
                // An estimated amount gets a single leading asterisk, so a formatted amount f
                // shows as "*" + f. This keeps it apart from the two- and three-asterisk marks on
                // the date.
                price.setText(estimated ? "*" + formatted : formatted);
                Number value2 = ((TickerPayoutField) holder.e()).getYieldPercents();

                // The same TextView persists across calls, so visibility is set on both paths.
                // Without the hide branch, a yield shown for one item could stay visible for an
                // item that has none.
                if (value2 != null) {
                    TextView textView = yieldView;
                    lu.a_2 holder2 = holder;
                    float floatValue = value2.floatValue();
                    // Builds the label from the Strings.yieldTitle resource read through
                    // holder.d(), then ": ", then the signed percent from formatSignedPercent.
                    textView.setText(holder2.d().getString(Strings.yieldTitle) + ": " + f.formatSignedPercent(floatValue));
                    ViewVisibility.show(textView);
                    value2.floatValue();
                } else {
                    ViewVisibility.hide(yieldView);
                }
            }
        }

        public final void bind13(lu.a_2 adapterViewHolder) {
            s_2.g(adapterViewHolder, "$this$adapterDelegate");
            RelativeFourTextBinding bind = RelativeFourTextBinding.bind(adapterViewHolder.itemView);
            s_2.f(bind, "bind(itemView)");
            TextView textView = bind.textOne;
            s_2.f(textView, "binding.fieldTitle");
            TextView subTitle = bind.textTwo;
            s_2.f(subTitle, "binding.fieldSubTitle");
            TextView textView2 = bind.textThree;
            s_2.f(textView2, "binding.fieldPrice");
            TextView yieldView = bind.textFour;
            s_2.f(yieldView, "binding.fieldYield");
            // The argument order is title, holder, subtitle, price, yield and must match
            // PayoutUpdater's constructor. Four of these share the TextView type, so a swap would
            // still compile.
            PayoutUpdater updater = new PayoutUpdater(textView, adapterViewHolder, subTitle, textView2, yieldView);
            adapterViewHolder.c(updater);
        }

        @Override
        public Object invoke(Object obj) {
            lu.a_2 holder = (lu.a_2) obj;
            bind13(holder);
            return g0_2.a;
        }

    }

    public static final class PayoutItemInflater extends u_2 implements p_2 {
        public static final PayoutItemInflater instance = new PayoutItemInflater();


        public PayoutItemInflater() {
            super(2);
        }

        public final View inflate23(ViewGroup viewGroup, int i) {
            s_2.g(viewGroup, "parent");
            // Inflates with attachToRoot false, as the open-position inflater does, so the parent
            // is used only for layout params.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
            s_2.f(view, "from(parent.context).inf\u2026          false\n        )");
            return view;
        }

        @Override
        public Object invoke(Object obj, Object p2) {
            View view = inflate23((ViewGroup) obj, ((Number) p2).intValue());
            return view;
        }
    }
}
