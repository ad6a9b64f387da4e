/*
 * Builds the list delegate for TickerHistoryField rows by passing four parts to lu.b_2's
 * constructor and returning the result: the searchHistoryItem layout id, a type predicate, a
 * binder, and the shared SearchHistoryViewInflater. The binder finds the single label view, sets a
 * click listener that wraps the holder's current ticker in a TickerSelectedAction for
 * actionListener, and passes a SearchHistoryBinder for that label to holder.c.
 */
package search.ui;

import android.view.View;
import android.widget.TextView;

import app.chips.ClickEvent;

import binding2.SingleTextBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lu.a_2;

import resourceid.ResourceIds;

public abstract class SearchHistoryAdapterDelegates {
  public static final ku.b_2 createHistoryDelegate(Function1 actionListener) {
    Intrinsics.checkNotNullParameter(actionListener, "actionListener");

    int viewRes = ResourceIds.searchHistoryItem;

    // Captures actionListener from the enclosing call, so each delegate built here sends clicks to
    // its own listener.
    final class HistoryBinder extends Lambda implements Function1 {
      HistoryBinder() {
        super(1);
      }

      public final void bind(a_2 holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");

        SingleTextBinding binding = SingleTextBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        TextView labelView = binding.textView;
        Intrinsics.checkNotNullExpressionValue(labelView, "binding.listItemSearchHistoryLabel");

        holder.itemView.setOnClickListener(
            (view) -> onItemClick(actionListener, holder, view)
        );

        holder.c(
            new SearchHistoryBinder(holder, labelView)
        );
      }

      /**
       * The ticker is read through holder.e() when the click happens, not when bind runs; the cast
       * fails if that item is not a TickerHistoryField.
       */
      private static void onItemClick(Function1 listener, a_2 holder, View it) {
        Intrinsics.checkNotNullParameter(listener, "$actionListener");
        Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");

        ClickEvent action =
            new TickerHistoryField.TickerSelectedAction(((TickerHistoryField) holder.e()).getTicker());
        listener.invoke(action);
      }

      @Override
      public Object invoke(Object p1) {
        bind((a_2) p1);
        return Unit.INSTANCE;
      }
    }

    Function1 binder = new HistoryBinder();

    final class HistoryPredicate extends Lambda implements Function3 {
      public HistoryPredicate() {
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
        return item instanceof TickerHistoryField;
      }

      @Override
      public Object invoke(Object p1, Object p2, Object p3) {
        return isForViewType(p1, (List) p2, ((Number) p3).intValue());
      }
    }

    Function3 predicate = new HistoryPredicate();
    Function2 inflater = SearchHistoryViewInflater.INSTANCE;

    return new lu.b_2(viewRes, predicate, binder, inflater);
  }
}
