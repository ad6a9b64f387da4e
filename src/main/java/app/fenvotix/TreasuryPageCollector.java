/*
 * Turns each downloaded page of securities into a TreasuriesResult stamped with the date it was
 * fetched for. It then stores currentDate.w(1) for the next fetch and updates the counter that
 * reachedLimit checks.
 */
package app.fenvotix;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class TreasuryPageCollector extends Lambda implements Function1 {
  final Ref.IntRef counter;
  final Ref.ObjectRef currentDate;

  TreasuryPageCollector(Ref.IntRef counter, Ref.ObjectRef currentDate) {
    super(1);
    this.counter = counter;
    this.currentDate = currentDate;
  }

  public final TreasuryDataSource.TreasuriesResult apply(List items) {
    // A day with data ends the search; empty days count towards the limit
    if (!items.isEmpty()) {
      this.counter.element = 5;
    } else {
      ++this.counter.element;
    }

    // Built before currentDate changes; swapping these steps would stamp each list with the next
    // date to fetch.
    TreasuryDataSource.TreasuriesResult result =
        new TreasuryDataSource.TreasuriesResult((org.joda.time.b_2)this.currentDate.element, items);
    org.joda.time.b_2 day = ((org.joda.time.b_2)this.currentDate.element).w(1);
    this.currentDate.element = day;
    return result;
  }
  @Override
  public Object invoke(Object dsl) {
    return (TreasuryDataSource.TreasuriesResult)this.apply((List)dsl);
  }

}
