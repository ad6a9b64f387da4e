/*
 * createDelegate checks that the listener is non-null and returns a new lu.b_2 built from four
 * parts: the ticker row layout id, a matcher that accepts an item only if it is a
 * SearchTickerField, the binder, and the shared SearchTickerInflater. For each holder it receives,
 * the binder binds SearchTickerItemBinding to the holder's itemView and sets a click listener on
 * it. It also passes a TickerTextBinder holding the three text views to the holder's c method. A
 * click casts the holder's e() result to SearchTickerField and sends actionListener a
 * SearchTickerField.Value wrapping its ticker.
 */
package search.ui;

import android.view.View;
import android.widget.TextView;

import binding2.SearchTickerItemBinding;

import kotlin.jvm.functions.Function1;
import cy.q_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import resourceid.ResourceIds;

public abstract class SearchTickerDelegate {

  @NotNull
  public static final ku.b_2 createDelegate(@NotNull Function1 actionListener) {
    Intrinsics.checkNotNullParameter(actionListener, "actionListener");

    // Binds the ticker item view and forwards clicks to the action listener.
    final class SearchTickerBinder extends Lambda implements Function1 {
      SearchTickerBinder() {
        super(1);
      }

      /**
       * Reads the item through e() at click time and casts it, so any item there that is not a
       * SearchTickerField throws ClassCastException.
       */
      private static final void onItemClick(Function1 actionListener, lu.a_2 $this_adapterDelegate, View view) {
        Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
        Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
        actionListener.invoke(new SearchTickerField.Value(((SearchTickerField) $this_adapterDelegate.e()).getTicker()));
      }

      public final void bindItem(lu.a_2 $this$adapterDelegate) {
        Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");
        // Fails with NullPointerException if the inflated row lacks any of the three text ids.
        SearchTickerItemBinding binding = SearchTickerItemBinding.bind($this$adapterDelegate.itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        TextView tickerSymbol = binding.listItemSearchTickerSymbol;
        Intrinsics.checkNotNullExpressionValue(tickerSymbol, "binding.listItemSearchTickerSymbol");
        TextView companyName = binding.listItemSearchTickerCompanyName;
        Intrinsics.checkNotNullExpressionValue(companyName, "binding.listItemSearchTickerCompanyName");
        TextView marketText = binding.listItemSearchTickerMarket;
        Intrinsics.checkNotNullExpressionValue(marketText, "binding.listItemSearchTickerMarket");

        // Registered once per holder; the lambda captures the holder rather than an item, so each
        // click reports whatever e() returns at that moment.
        $this$adapterDelegate.itemView.setOnClickListener(view -> onItemClick(actionListener, $this$adapterDelegate, view));

        $this$adapterDelegate.c(new TickerTextBinder($this$adapterDelegate, tickerSymbol, companyName, marketText));
      }

      @Override
      public Object invoke(Object holder) {
        bindItem((lu.a_2) holder);
        return Unit.INSTANCE;
      }
    }

    SearchTickerBinder binder = new SearchTickerBinder();

    // Accepts only ticker items.
    final class TickerItemMatcher extends Lambda implements q_2 {
      public TickerItemMatcher() {
        super(3);
      }

      /**
       * Only the item's type decides; items must be non-null but is otherwise ignored, as is
       * position.
       */
      public Boolean matches(Object item, List items, int position) {
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return item instanceof SearchTickerField;
      }

      @Override
      public Object n(Object item, Object items, Object position) {
        return this.matches(item, (List) items, ((Number) position).intValue());
      }
    }

    TickerItemMatcher isTickerItem = new TickerItemMatcher();
    final int layoutId = ResourceIds.listItemSearchTicker;
    final SearchTickerInflater inflater = SearchTickerInflater.instance;
    return new lu.b_2(layoutId, isTickerItem, binder, inflater);
  }
}
