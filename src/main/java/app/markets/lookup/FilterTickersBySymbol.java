/*
 * Function object that keeps the Ticker2 objects from a list whose symbol is in a given set,
 * preserving their order. The set is captured at construction and reused on every call. The
 * untyped invoke casts its argument to a list and forwards it to the typed one.
 */
package app.markets.lookup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.model3.Ticker2;

final class FilterTickersBySymbol extends Lambda implements Function1 {
   /**
    * The set is held by reference, not copied, so any change to it between calls changes what
    * later calls keep.
    */
   final Set $symbols;

   FilterTickersBySymbol(Set symbols) {
      super(1);
      this.$symbols = symbols;
   }

   public final List invoke(List tickers) {
      Intrinsics.checkNotNullParameter(tickers, "tickers");
      Iterable $this$filter$iv = (Iterable)tickers;
      Set symbols = this.$symbols;
      Collection destination$iv$iv = (Collection)(new ArrayList());
      Iterator iterator = $this$filter$iv.iterator();

      while(iterator.hasNext()) {
         Object element$iv$iv = iterator.next();
         // Every element is cast to Ticker2 before its symbol is looked up. Duplicates in the
         // input are kept, and an empty input gives a new empty list.
         if (symbols.contains(((Ticker2)element$iv$iv).getSymbol())) {
            destination$iv$iv.add(element$iv$iv);
         }
      }

      return (List)destination$iv$iv;
   }

   @Override
   public Object invoke(Object tickers) {
      return invoke((List)tickers);
   }
}
