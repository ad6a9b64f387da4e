/*
 * Report section keys whose id is the ordinal, so PERIOD is 0, ANNUAL_ON_SECURITIES is 13, and
 * reordering the constants renumbers them.
 */
package app.annualreport;

public enum ReportSection {
  PERIOD,
  MISSING_TICKERS,
  MISSING_PAIRS,
  INTERNAL_RATE_OF_RETURN,
  CAGR,
  PROFIT_LOSS,
  FEES,
  BEGINNING_BALANCE,
  ENDING_BALANCE,
  DIVIDENDS,
  REPLENISH,
  CASH_OUT,
  TAX,
  ANNUAL_ON_SECURITIES;

  private final int id = ordinal();

  public final int getId() {
    return this.id;
  }
}
