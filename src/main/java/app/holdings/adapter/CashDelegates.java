/*
 * Builds the list adapter delegate that renders cash holdings with the field_cash layout. A
 * predicate selects CashField items. A setup block runs when a view holder is created: it looks up
 * the row's views, installs click handlers, and registers a bind block that fills in the symbol,
 * value and company text each time an item is bound. Both handlers send a CashClickEvent to the
 * supplied listener, tagged CLICK for a plain click and LONG_CLICK for a long click.
 */
package app.holdings.adapter;

import android.view.View;
import android.widget.TextView;

import com.velleto.investgeros.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import app.binding2.HoldingItemBinding;
import app.chips.ClickSender;
import app.markets.labels.MarketLabelsKt;
import app.model3.Ticker2;
import app.transaction2.Holding;
import app.transaction2.HoldingCalculationsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import finance.format.ValueFormatter2;

public abstract class CashDelegates{

    /**
     * actionListener receives every click event from rows built by this delegate and must not be
     * null.
     */
    public static final AdapterDelegate createCashDelegate(final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");

        // Setup block run once per created view holder; the views it finds are captured by the
        // click handlers and the bind block, so they are not looked up again on each bind.
        final class CashFieldBinder extends Lambda implements Function1 {
            CashFieldBinder() {
                super(1);
            }


            public final void invoke(final AdapterDelegateViewHolder holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                final HoldingItemBinding binding = HoldingItemBinding.bind(holder.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                final TextView symbolText = binding.holdingSymbol;
                Intrinsics.checkNotNullExpressionValue(symbolText, "binding.listItemHoldingSymbol");

                final TextView valueText = binding.holdingValue;
                Intrinsics.checkNotNullExpressionValue(valueText, "binding.listItemHoldingValue");
                final TextView companyText = binding.holdingCompany;
                Intrinsics.checkNotNullExpressionValue(companyText, "binding.listItemHoldingCompany");
                // The item is read from the holder when the click happens rather than captured
                // here, so a recycled row reports the holding it currently shows.
                holder.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                    public final void onClick(View it) {
                        // Passing mask 2 with a null sender makes the CashClickEvent constructor
                        // use ClickSender.CLICK as the sender.
                        actionListener.invoke(new CashField.CashClickEvent(((CashField) holder.getItem()).getHolding(), (ClickSender) null, 2, (DefaultConstructorMarker) null));
                    }

                }));

                holder.itemView.setOnLongClickListener((View.OnLongClickListener) (new View.OnLongClickListener() {

                    public final boolean onLongClick(View it) {

                        actionListener.invoke(new CashField.CashClickEvent(((CashField) holder.getItem()).getHolding(), ClickSender.LONG_CLICK));
                        // Returning true consumes the long press, so it is not also delivered as a
                        // plain click.
                        return true;
                    }
                }));

                final class CashBindBlock extends Lambda implements Function1 {
                    CashBindBlock() {
                        super(1);
                    }

                    /**
                     * Runs on every bind; the payload list is ignored and the whole row is redrawn
                     * from the current item.
                     */
                    public void invoke(List it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Holding holding = ((CashField) holder.getItem()).getHolding();
                        Ticker2 ticker = holding.getTicker();

                        final float value;

                        // Falls back to the ticker id when there is no ticker or no label for it
                        Ticker2 symbolTicker = holding.getTicker();
                        String symbol = symbolTicker != null ? MarketLabelsKt.displaySubtitle(symbolTicker) : null;
                        symbolText.setText(symbol != null ? symbol : holding.getTickerId());
                        // The amount comes from the holding and is formatted with the ticker's
                        // currency, or with no currency when the holding has no ticker.
                        value = HoldingCalculationsKt.currentValue(holding);
                        valueText.setText(ValueFormatter2.instance.formatValueWithPrefix(value, ticker != null ? ticker.getCurrency() : null, null));
                        // Setting null when there is no ticker clears company text left on a
                        // recycled row by an earlier item.
                        companyText.setText(ticker != null ? ticker.getCompanyName() : null);

                        //mark clickable and non clickable cash field
                        holder.itemView.setClickable(((CashField) holder.getItem()).isClickable());
                        // Installing the listeners in the setup block made the view clickable;
                        // because this per-item flag is applied afterwards on every bind, the
                        // item's flag decides whether the row responds to either kind of click.
                        holder.itemView.setLongClickable(((CashField) holder.getItem()).isClickable());
                    }



                    /**
                     * Bridge for the Kotlin function type: unwraps the payload list and returns
                     * Unit.
                     */
                    @Override
                    public Object invoke(Object o) {
                        invoke((List) o);
                        return Unit.INSTANCE;
                    }

                }
                holder.bind(new CashBindBlock());
            }



            @Override
            public Object invoke(Object o) {
                invoke((AdapterDelegateViewHolder) o);
                return Unit.INSTANCE;

            }


        }

        // Matches only items that are cash fields
        final class IsCashField extends Lambda implements Function3 {
            public IsCashField() {
                super(3);
            }

            /**
             * Only the item's type is tested; the list and position are ignored.
             */
            public final Boolean invoke(Object item, List $noName_1, int $noName_2) {
                Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
                return item instanceof CashField;

            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                return invoke(item, (List) items, ((Number) position).intValue());
            }
        }

        // Arguments are, in order, the layout, the item predicate, the per-holder setup block and
        // the view inflater.
        return (AdapterDelegate) ((new DslListAdapterDelegate(R.layout.field_cash,

                new IsCashField(),


                new CashFieldBinder(),
                CashInflater.INSTANCE
               )


        ));
    }
}
