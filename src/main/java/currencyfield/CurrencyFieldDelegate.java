/*
 * Builds a list-adapter delegate that renders CurrencyFieldItem rows with the item_guidance
 * layout. ItemMatcher decides which items the delegate handles, ParentViewInflater creates the row
 * view, and ViewHolderBinder sets up each view holder by adding a click listener and registering
 * FieldTextBinder to fill the texts. A click reports a CurrencyClickEvent with the row's currency
 * to actionListener.
 */
package currencyfield;

import android.view.View;
import android.widget.TextView;

import app.R;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import ui.binding.ItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public abstract class CurrencyFieldDelegate {
    public static final AdapterDelegate createCurrencyFieldDelegate(final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        int layoutResId = R.layout.item_guidance;

        final class ViewHolderBinder extends Lambda implements Function1 {
            ViewHolderBinder() {
                super(1);
            }

            /**
             * Reads the holder's item when the click happens, so a recycled holder reports the
             * currency it currently shows; the cast relies on ItemMatcher admitting only
             * CurrencyFieldItem.
             */
            private static final void onItemClick(Function1 function1, AdapterDelegateViewHolder adapterViewHolder, View view) {
                Intrinsics.checkNotNullParameter(function1, "$actionListener");
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegate");
                function1.invoke(new CurrencyFieldItem.CurrencyClickEvent(((CurrencyFieldItem) adapterViewHolder.getItem()).getCurrency()));
            }

            /**
             * Setup for one view holder: resolves the two text views through the generated
             * binding, then installs the click handler and the bind callback; no text is set here.
             */
            public final void bind(AdapterDelegateViewHolder adapterViewHolder) {
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegate");
                ItemBinding bind = ItemBinding.bind(adapterViewHolder.itemView);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                TextView textView = bind.titleView;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.fieldTitle");
                TextView textView2 = bind.subtitleView;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.fieldSubTitle");
                adapterViewHolder.itemView.setOnClickListener(view -> onItemClick(actionListener, adapterViewHolder, view));
                // FieldTextBinder runs on each bind and writes the current item's alias and symbol
                // into these views.
                adapterViewHolder.bind(new FieldTextBinder(adapterViewHolder, textView, textView2));
            }

            @Override
            // kotlin.jvm.functions.Function1
            public /* bridge */ /* synthetic */ Object invoke(Object obj) {
                bind((AdapterDelegateViewHolder) obj);
                return Unit.INSTANCE;
            }
        }

        ViewHolderBinder viewHolderBinder = new ViewHolderBinder();

        final class ItemMatcher extends Lambda implements Function3 {
            ItemMatcher() {
                super(3);
            }

            /**
             * Only the item's type decides; the list and position arguments are ignored.
             */
            public final Boolean matches(Object obj, List list, int i) {
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof CurrencyFieldItem;
            }

            @Override
            // kotlin.jvm.functions.Function3
            public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2, Object obj3) {
                return matches(obj, (List) obj2, ((Number) obj3).intValue());
            }
        }

        final Function3 predicate = new ItemMatcher() ;

        // Stateless inflater; the one shared instance serves the delegate built here.
        final ParentViewInflater inflateView = ParentViewInflater.instance;
        return new DslListAdapterDelegate(layoutResId, predicate, viewHolderBinder, inflateView);
    }
}
