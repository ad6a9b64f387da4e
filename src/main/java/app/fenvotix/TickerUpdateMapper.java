/*
 * Converts a list of Ticker2 into TickerBrief entries, copying the id, last price, last time,
 * price change, bond and sync time, with the fifth argument left null.
 */
package app.fenvotix;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model3.Ticker2;
import app.model3.TickerBrief;

final class TickerUpdateMapper extends Lambda implements Function1 {
  public static final TickerUpdateMapper INSTANCE = new TickerUpdateMapper();

  TickerUpdateMapper() {
    super(1);
  }

  public final List toTickerUpdates(List updatedTickers) {
    Iterable iterable = updatedTickers;
    // Presizes the list to the input's size, or 10 when the input isn't a Collection. The output
    // keeps the input order, one entry per ticker.
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Object it : iterable) {
      Ticker2 ticker = (Ticker2)it;
      list.add(new TickerBrief(ticker.getId(), ticker.getLastPrice(),
          ticker.getLastDatetime(),
          ticker.getPriceChange(), null, ticker.getBond(),
          ticker.getSyncDatetime()));
    }

    return list;
  }
  @Override
  public Object invoke(Object dsl) {
    return this.toTickerUpdates((List)dsl);
  }

}
