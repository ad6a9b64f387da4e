/*
 * Function object that maps a DatedPrice to its price, returning 0 when the price is null, so a
 * missing price adds nothing when ProfitLossCalculator sums cash flows through the shared
 * INSTANCE.
 */
package app.performance;

import app.summary2.DatedPrice;
import kotlin.jvm.functions.Function1;
import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AmountExtractor extends Lambda implements Function1 {
  public static final AmountExtractor INSTANCE = new AmountExtractor();

  AmountExtractor() {
    super(1);
  }

  public final Float extractAmount(DatedPrice it) {
    Intrinsics.g(it, "it");
    Float price;
    if ((price = it.getPrice()) == null) {
      price = 0.0F;
    }

    return price;
  }

  @Override
  public Object invoke(Object datedPrice) {
    return this.extractAmount((DatedPrice) datedPrice);
  }
}
