/*
 * Creates the list adapter delegate that renders TickerField rows and reports taps on them. The
 * delegate claims any item that is a TickerField and inflates its row through TickerViewInflater.
 * When a view holder is created, it binds the five text views, hooks the change view into
 * TextColorItemAnimator, installs a click listener and registers TickerTextBinder to fill the
 * texts on every bind. A tap wraps the row's current ticker in a TickerHeader and passes it to the
 * supplied action listener.
 */
package app.selector;

import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.binding3.FrameFiveTextBinding;

import app.currency.ItemTypes;

import app.list.TextColorItemAnimator;

public abstract class TickerDelegate {
    public static final AdapterDelegate createDelegate(final Function1 function1) {
        Intrinsics.checkNotNullParameter((Object)function1, (String)"actionListener");
        // Passed to DslListAdapterDelegate as the layout resource, which TickerViewInflater
        // inflates for each new row.
        int n = ItemTypes.TICKER;
        Function1 function12 = new Function1(){

            // Reads the holder's item at click time, so a recycled row reports the ticker it
            // currently shows.
            private static final void onItemClicked(Function1 function1, AdapterDelegateViewHolder adapterViewHolder, View view) {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$actionListener");
                Intrinsics.checkNotNullParameter((Object)adapterViewHolder, (String)"$this_adapterDelegate");
                function1.invoke((Object)new TickerField.TickerHeader(((TickerField)adapterViewHolder.getItem()).getTicker()));
            }

            // Runs once per created view holder. The views, animator hook and click listener are
            // set here, while the per-item text is applied later by the callback passed to bind.
            public final void bindItem(AdapterDelegateViewHolder object) {
                Intrinsics.checkNotNullParameter((Object)object, (String)"$this$adapterDelegate");
                FrameFiveTextBinding frameFiveTextBinding = FrameFiveTextBinding.bind(object.itemView);
                Intrinsics.checkNotNullExpressionValue((Object)frameFiveTextBinding, (String)"bind(this.itemView)");
                // The five views are read in the order textOne to textFive, which must match
                // TickerTextBinder's constructor order.
                TextView textView = frameFiveTextBinding.textOne;
                Intrinsics.checkNotNullExpressionValue((Object)textView, (String)"binding.tickerSymbol");
                TextView textView2 = frameFiveTextBinding.textTwo;
                Intrinsics.checkNotNullExpressionValue((Object)textView2, (String)"binding.tickerCompany");
                TextView textView3 = frameFiveTextBinding.textThree;
                Intrinsics.checkNotNullExpressionValue((Object)textView3, (String)"binding.tickerDateMarket");
                TextView textView4 = frameFiveTextBinding.textFour;
                Intrinsics.checkNotNullExpressionValue((Object)textView4, (String)"binding.tickerMarketValue");
                TextView textView5 = frameFiveTextBinding.textFive;
                Intrinsics.checkNotNullExpressionValue((Object)textView5, (String)"binding.tickerMarketValueChange");
                // Only the fifth view, which shows the change, is passed to TextColorItemAnimator;
                // the other four are not.
                TextColorItemAnimator.Companion.applyTextChange(object, textView5);
                object.itemView.setOnClickListener(view -> onItemClicked(function1, object, view));
                // bind stores the binder as the callback the holder runs on every item bind.
                object.bind((Function1)new TickerTextBinder(object, textView, textView2, textView3, textView4, textView5));
            }

            public Object invoke(Object object) {
                this.bindItem((AdapterDelegateViewHolder)object);
                return Unit.INSTANCE;
            }
        };
        Function3 function3 = new Function3(){

            // Matches on type alone; the item list and the position are ignored.
            public final Boolean isForType(Object object, List list, int n) {
                Intrinsics.checkNotNullParameter((Object)list, (String)"$noName_1");
                return object instanceof TickerField;
            }

            // Unboxes the position Number to int before delegating.
            public Object invoke(Object object, Object object2, Object object3) {
                return this.isForType(object, (List)object2, ((Number)object3).intValue());
            }
        };
        TickerViewInflater tickerViewInflater = TickerViewInflater.INSTANCE;
        return new DslListAdapterDelegate(n, function3, function12, tickerViewInflater);
    }
}
