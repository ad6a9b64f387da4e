/*
 * Creates the list adapter delegate that renders CountrySelectorField rows and reports taps on
 * them. The delegate claims any item that is a CountrySelectorField and inflates its row through
 * CountryViewInflater. When a view holder is created, it binds the row layout, installs a click
 * listener and registers CountryTextBinder to fill the icon and title on every bind. A tap wraps
 * the row's current country in a CountrySelectorHeader and passes it to the supplied action
 * listener.
 */
package app.selector;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.binding3.LinearImageTextBinding;

import app.currency.ItemTypes;

public abstract class CountrySelectorDelegate {
    public static final AdapterDelegate createDelegate(final Function1 function1) {
        Intrinsics.checkNotNullParameter((Object)function1, (String)"actionListener");
        // Passed to DslListAdapterDelegate as the layout resource, which CountryViewInflater
        // inflates for each new row.
        int n = ItemTypes.COUNTRY_SELECTOR;
        Function1 function12 = new Function1(){

            // Reads the holder's item at click time rather than at setup, so a recycled row
            // reports the country it currently shows.
            private static final void onItemClicked(Function1 function1, AdapterDelegateViewHolder adapterViewHolder, View view) {
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$actionListener");
                Intrinsics.checkNotNullParameter((Object)adapterViewHolder, (String)"$this_adapterDelegate");
                function1.invoke((Object)new CountrySelectorField.CountrySelectorHeader(((CountrySelectorField)adapterViewHolder.getItem()).getCountry()));
            }

            // Runs once per created view holder. The binding and click listener are set here,
            // while the per-item text is applied later by the callback passed to bind.
            public final void bindItem(AdapterDelegateViewHolder object) {
                Intrinsics.checkNotNullParameter((Object)object, (String)"$this$adapterDelegate");
                LinearImageTextBinding linearImageTextBinding = LinearImageTextBinding.bind(object.itemView);
                Intrinsics.checkNotNullExpressionValue((Object)linearImageTextBinding, (String)"bind(itemView)");
                object.itemView.setOnClickListener(view -> onItemClicked(function1, object, view));
                // bind stores CountryTextBinder as the callback the holder runs each time an item
                // is bound to it, passing the payload list.
                object.bind((Function1)new CountryTextBinder(linearImageTextBinding, object));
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
                return object instanceof CountrySelectorField;
            }

            // Unboxes the position Number to int before delegating.
            public Object invoke(Object object, Object object2, Object object3) {
                return this.isForType(object, (List)object2, ((Number)object3).intValue());
            }
        };
        CountryViewInflater countryViewInflater = CountryViewInflater.INSTANCE;
        return new DslListAdapterDelegate(n, function3, function12, countryViewInflater);
    }
}
