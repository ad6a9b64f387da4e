/*
 * Supplies the one-time computation for ValueFormatter2's lazy currency-position flag; mask 1
 * makes detectCurrencyAfterAmountDefault replace the null locale with Locale.getDefault().
 */
package finance.format;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CurrencyAfterAmountLookup extends Lambda implements Function0 {
  public static final CurrencyAfterAmountLookup instance = new CurrencyAfterAmountLookup();

  CurrencyAfterAmountLookup() {
    super(0);
  }

  @Override
  public final Boolean invoke() {
    return Boolean.valueOf(ValueFormatter2.detectCurrencyAfterAmountDefault(
            ValueFormatter2.instance, null, 1, null));
  }
}
