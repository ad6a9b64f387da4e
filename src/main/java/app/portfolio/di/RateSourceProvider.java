/*
 * Creates a new HoldingsValuation on each get(). It casts the value of ratesProvider to
 * PortfolioValuation and the value of pairsRepoProvider to CurrencyPairRepo, then hands both in
 * that order through the static provideInstance to the constructor.
 */
package app.portfolio.di;

import app.factory2.PortfolioValuation;
import app.pairs.CurrencyPairRepo;

public final class RateSourceProvider implements dv.d_2 {
  private final mx.a_2 ratesProvider;

  private final mx.a_2 pairsRepoProvider;

  public RateSourceProvider(mx.a_2 ratesProvider, mx.a_2 pairsRepoProvider) {
    this.ratesProvider = ratesProvider;
    this.pairsRepoProvider = pairsRepoProvider;
  }

  public static RateSourceProvider newInstance(mx.a_2 ratesProvider, mx.a_2 pairsRepoProvider) {
    return new RateSourceProvider(ratesProvider, pairsRepoProvider);
  }

  public static HoldingsValuation provideInstance(PortfolioValuation rates,
      CurrencyPairRepo pairsRepo) {
    return new HoldingsValuation(rates, pairsRepo);
  }

  @Override
  public HoldingsValuation get() {
    // A source of the wrong type throws ClassCastException before the valuation object is built.
    return provideInstance(
        (PortfolioValuation) this.ratesProvider.get(),
        (CurrencyPairRepo) this.pairsRepoProvider.get()
    );
  }
}
