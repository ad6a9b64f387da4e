/*
 * Builds the list delegate for TickerSearchItemField rows by passing four parts to lu.b_2's
 * constructor and returning the result: the searchTickerItem layout id, a type predicate, a
 * binder, and the shared SearchItemViewInflater. The binder finds the symbol, name and market
 * views, sets a click listener that wraps the holder's current SearchItem in a
 * SearchItemSelectedAction for actionListener, and passes a SearchItemBinder for the three views
 * to holder.c.
 */
package search.ui;

import android.view.View;
import android.widget.TextView;

import app.chips.ClickEvent;

import binding2.SearchTickerItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lu.a_2;

import resourceid.ResourceIds;

public abstract class SearchItemAdapterDelegates {
  public static final ku.b_2 createSearchItemDelegate(Function1 actionListener) {
    Intrinsics.checkNotNullParameter(actionListener, "actionListener");

    int viewRes = ResourceIds.searchTickerItem;

    // Captures actionListener from the enclosing call, so each delegate built here sends clicks to
    // its own listener; the three views are found here, before any text is written.
    final class ItemBinder extends Lambda implements Function1 {
      ItemBinder() {
        super(1);
      }

      public final void bind(a_2 holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");

        SearchTickerItemBinding binding = SearchTickerItemBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        TextView symbolView = binding.listItemSearchTickerSymbol;
        Intrinsics.checkNotNullExpressionValue(symbolView, "binding.listItemSearchTickerSymbol");
        TextView nameView = binding.listItemSearchTickerCompanyName;
        Intrinsics.checkNotNullExpressionValue(nameView, "binding.listItemSearchTickerCompanyName");
        TextView marketView = binding.listItemSearchTickerMarket;
        Intrinsics.checkNotNullExpressionValue(marketView, "binding.listItemSearchTickerMarket");

        holder.itemView.setOnClickListener(
            (view) -> onItemClick(actionListener, holder, view)
        );

        holder.c(
            new SearchItemBinder(holder, symbolView, nameView, marketView)
        );
      }

      /**
       * The search item is read through holder.e() when the click happens, not when bind runs; the
       * cast fails if that item is not a TickerSearchItemField.
       */
      private static void onItemClick(Function1 listener, a_2 holder, View it) {
        Intrinsics.checkNotNullParameter(listener, "$actionListener");
        Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");

        ClickEvent action =
            new TickerSearchItemField.SearchItemSelectedAction(((TickerSearchItemField) holder.e()).getSearchItem());
        listener.invoke(action);
      }

      @Override
      public Object invoke(Object p1) {
        bind((a_2) p1);
        return Unit.INSTANCE;
      }
    }

    Function1 binder = new ItemBinder();

    final class SearchItemPredicate extends Lambda implements Function3 {
      public SearchItemPredicate() {
        super(3);
      }

      /**
       * Only the item's type counts; items and position are unused, though items must still be
       * non-null.
       */
      public final Boolean isForViewType(
          Object item,
          List items,
          int position) {
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return item instanceof TickerSearchItemField;
      }

      @Override
      public Object invoke(Object p1, Object p2, Object p3) {
        return isForViewType(p1, (List) p2, ((Number) p3).intValue());
      }
    }

    Function3 predicate = new SearchItemPredicate();
    Function2 inflater = SearchItemViewInflater.INSTANCE;

    return new lu.b_2(viewRes, predicate, binder, inflater);
  }
}
