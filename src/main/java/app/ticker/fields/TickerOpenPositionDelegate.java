/*
 * Assembles one kind of list row for open positions and hands four parts to lu.b_2: a layout id, a
 * test that accepts only TickerOpenPositionField items, a binder and an inflater. The inflater
 * inflates the layout into its parent without attaching it. The binder wraps the item view in
 * ConstraintThreeTextBinding once per holder and registers an updater on the holder through c.
 * Each time it is invoked, the updater re-reads the field from the holder and writes the portfolio
 * title, the price change and the market value into the three text views.
 */
package app.ticker.fields;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.currency.LazyKt;
import app.model3.Ticker2;
import app.transaction2.Holding;
import app.transaction2.HoldingCalculationsKt;

import cy.l_2;
import cy.p_2;
import cy.q_2;

import dy.s_2;
import dy.u_2;

import finance.format.PortfolioTextFormatter;
import finance.format.ValueFormatter2;

import java.util.List;

import px.g0_2;

import ui.binding3.ConstraintThreeTextBinding;

public abstract class TickerOpenPositionDelegate {

    public static final ku.b_2 create() {

        int layout = LazyKt.openPositionFieldLayout;

        OpenPositionBinder instance = OpenPositionBinder.instance;


        // Ignores the position index and the payload list, so only the item's class decides. Any
        // TickerOpenPositionField is matched, whatever its holding.
        class Matcher extends u_2 implements q_2 {

            public Matcher() {
                super(3);
            }

            public final Boolean matches(Object obj, List list, int i) {
                s_2.g(list, "$noName_1");
                return obj instanceof TickerOpenPositionField;
            }

            @Override
            public Object n(Object obj, Object p1, Object p2) {
                // Unpacks the untyped arguments, casting the list and reducing the boxed number to
                // an int, before matches runs.
                return this.matches(obj, (List) p1, ((Number) p2).intValue());
            }
        }

        Matcher matcher = new Matcher();


        OpenPositionItemInflater inflater = OpenPositionItemInflater.instance;

        return new lu.b_2(layout, matcher, instance, inflater);
    }

    static final class OpenPositionBinder extends u_2 implements l_2 {
        public static final OpenPositionBinder instance = new OpenPositionBinder();

        OpenPositionBinder() {
            super(1);
        }


        /**
         * Keeps the holder and binding from bind12, so every later call writes into the same three
         * views without looking them up again.
         */
        static final class OpenPositionUpdater extends u_2 implements l_2 {

            final lu.a_2 holder;
            final ConstraintThreeTextBinding binding;


            OpenPositionUpdater(lu.a_2 adapterViewHolder, ConstraintThreeTextBinding binding) {
                super(1);
                holder = adapterViewHolder;
                this.binding = binding;
            }


            @Override
            public Object invoke(Object obj) {
                update((List) obj);
                return g0_2.a;
            }

            /**
             * Fetches the field from the holder on each call instead of capturing it at bind time,
             * so the text follows whatever item the holder has then. The cast throws
             * ClassCastException if holder.e() returns another type.
             */
            public final void update(List list) {
                s_2.g(list, "it");

                TickerOpenPositionField tickerOpenPositionField = (TickerOpenPositionField) holder.e();
                Holding value = tickerOpenPositionField.getHolding();
                float marketValue = HoldingCalculationsKt.currentValue(value);
                Ticker2 value2 = value.getTicker();
                ConstraintThreeTextBinding binding = this.binding;
                TextView textView = binding.textThree;
                ValueFormatter2 formatter = ValueFormatter2.instance;
                Ticker2 value4 = value.getTicker();
                // Without a ticker the value is still formatted, with a null currency, so
                // textThree always receives text.
                String ann3 = formatter.formatValueWithPrefix(
                        marketValue,
                        value4 != null ? value4.getCurrency() : null,
                        Integer.valueOf(2)
                );

                textView.setText(ann3);

                // Without a ticker the average open price stands in for the last price
                String value7 = PortfolioTextFormatter.instance.formatPriceChange(
                        value.getAmountOfOpened(),
                        value.getAverageOpenPrice(),
                        value2 != null ? value2.getLastPrice() : value.getAverageOpenPrice(),
                        value2 != null ? value2.getPriceHint() : null
                );

                binding.textTwo.setText(value7);

                TextView view2 = binding.textOne;
                String ann = tickerOpenPositionField.getPortfolio().getTitle();
                view2.setText(ann);
            }
        }


        /**
         * Runs once per holder. The binding is looked up from itemView here, and later updates
         * reuse it through the registered OpenPositionUpdater.
         */
        public final void bind12(lu.a_2 adapterViewHolder) {
            s_2.g(adapterViewHolder, "$this$adapterDelegate");
            ConstraintThreeTextBinding bind = ConstraintThreeTextBinding.bind(adapterViewHolder.itemView);
            s_2.f(bind, "bind(itemView)");

            OpenPositionUpdater updater = new OpenPositionUpdater(adapterViewHolder, bind);
            adapterViewHolder.c(updater);
        }


        @Override
        public Object invoke(Object obj) {

            lu.a_2 holder = (lu.a_2) obj;
            bind12(holder);
            return g0_2.a;
        }

    }


    public static final class OpenPositionItemInflater extends u_2 implements p_2 {
        public static final OpenPositionItemInflater instance = new OpenPositionItemInflater();


        public OpenPositionItemInflater() {
            super(2);
        }


        public final View inflate22(ViewGroup viewGroup, int i) {
            s_2.g(viewGroup, "parent");
            // Because attachToRoot is false, the parent supplies layout params but the returned
            // view is not added to it. The layout id comes from i.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
            s_2.f(view, "from(parent.context).inf\u2026          false\n        )");
            return view;
        }

        @Override
        public Object invoke(Object obj, Object p2) {
            View view = inflate22(
                    (ViewGroup) obj,
                    ((Number) p2).intValue()
            );
            return view;
        }
    }

}
