package app.portfolio3;

import app.portfolio.di.HoldingsValuation;
import dv.d_2;
import mx.a_2;

/**
 * Each get() wraps whatever HoldingsValuation the supplier returns at that moment in a new
 * HoldingsSummaryUseCase.
 */
public final class ReportFactory implements d_2<HoldingsSummaryUseCase> {
  private final a_2<HoldingsValuation> provider;
  public ReportFactory(a_2<HoldingsValuation> provider) {
    this.provider = provider;
  }
  public static ReportFactory create(a_2<HoldingsValuation> provider) {
    return new ReportFactory(provider);
  }
  public static HoldingsSummaryUseCase newInstance(HoldingsValuation holdingsValuation) {
    return new HoldingsSummaryUseCase(holdingsValuation);
  }
  public HoldingsSummaryUseCase get() {
    return newInstance(provider.get());
  }
}
