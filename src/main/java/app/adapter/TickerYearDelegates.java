/*
 * Builds the list adapter delegate for ticker-year rows. The delegate claims only TickerYearItem
 * entries and inflates Layouts.tickerYearItem through ViewHolderInflater. For each view holder it
 * creates, it binds the row layout, sets a click listener and registers a TickerYearBinder that
 * fills the texts on each bind. Clicks reach the caller's actionListener as a TickerYearAction
 * that carries the row's ticker and year.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.binding5.FourTextBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import resources2.Layouts;

import java.util.List;

public abstract class TickerYearDelegates{
    /**
     * actionListener must be non-null, and every holder's click listener keeps it for as long as
     * the delegate lives.
     */
    public static final AdapterDelegate tickerYearAdapterDelegate(final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        return new DslListAdapterDelegate(Layouts.tickerYearItem, new Function3() {
            public final Boolean invoke(Object item, List noName_1, int noName_2) {
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                // Only the item's type decides whether this delegate takes a row; the payload list
                // and the position are not consulted.
                return Boolean.valueOf(item instanceof TickerYearItem);
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                // The untyped Function3 call arrives here, and the adapter's boxed position is
                // unboxed before the typed check runs.
                return invoke(item, (List) items, ((Number) position).intValue());
            }
        }, new Function1() {
            // Runs once per created view holder, not once per bind, so the listener and bind
            // callback set here are reused while the holder is recycled.
            public final void invoke(final AdapterDelegateViewHolder adapterDelegate) {
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                FourTextBinding binding = FourTextBinding.bind(adapterDelegate.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                TextView fourthText = binding.fourthText;
                Intrinsics.checkNotNullExpressionValue(fourthText, "binding.fieldTitle");
                TextView thirdText = binding.thirdText;
                Intrinsics.checkNotNullExpressionValue(thirdText, "binding.fieldSubTitle");
                TextView firstText = binding.firstText;
                Intrinsics.checkNotNullExpressionValue(firstText, "binding.fieldDateTime");
                adapterDelegate.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onItemClick(actionListener, adapterDelegate, view);
                    }
                });
                // The views are passed in the binder's constructor order, so fourthText gets the
                // symbol, thirdText the company name and firstText the year.
                adapterDelegate.bind(new TickerYearBinder(fourthText, adapterDelegate, thirdText, firstText));
            }

            @Override
            public Object invoke(Object holder) {
                invoke((AdapterDelegateViewHolder) holder);
                return Unit.INSTANCE;
            }
        }, ViewHolderInflater.instance);
    }

    // Reports the clicked row's ticker and year to the listener
    private static void onItemClick(Function1 function1, AdapterDelegateViewHolder $this_adapterDelegate, View view) {
        Intrinsics.checkNotNullParameter(function1, "$actionListener");
        Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
        // The item is read when the click happens, so a recycled holder reports the item it shows
        // now, not the one it showed when the listener was set.
        function1.invoke(new TickerYearItem.TickerYearAction(((TickerYearItem) $this_adapterDelegate.getItem()).getTicker(), ((TickerYearItem) $this_adapterDelegate.getItem()).getYear()));
    }
}
