/*
 * Holds one currency pair quote: a pair label, counter and base currency names, and bid, ask and
 * mid prices as floats. Every field is final and set only in the constructor, so an instance never
 * changes after creation.
 */
package currency;

import dy.s_2;

public final class CurrencyPair {
  private final float ask;

  private final String pair;

  private final String counterCurrency;

  private final String baseCurrency;

  private final float bid;

  private final float mid;

  /**
   * The parameters run counterCurrency before baseCurrency and bid, ask, mid. Callers must pass
   * them in this order. mid is stored as given and is not derived from bid and ask.
   */
  public CurrencyPair(String pair, String counterCurrency, String baseCurrency, float bid, float ask, float mid) {
    s_2.g(pair, "pair");
    s_2.g(counterCurrency, "counterCurrency");
    s_2.g(baseCurrency, "baseCurrency");
    this.pair = pair;
    this.counterCurrency = counterCurrency;
    this.baseCurrency = baseCurrency;
    this.bid = bid;
    this.ask = ask;
    this.mid = mid;
  }

  public final String getBaseCurrency() {
    return this.baseCurrency;
  }

  public final String getCounterCurrency() {
    return this.counterCurrency;
  }

  public final float getBid() {
    return this.bid;
  }

  public final String getPair() {
    return this.pair;
  }

  public final float getAsk() {
    return this.ask;
  }

  public final float getMid() {
    return this.mid;
  }
}
