/*
 * Splits the change in portfolio value over a span of years into profit and fees. Fees from
 * transaction legs dated inside the span are totalled per currency, each total is converted at the
 * supplied ending pair quotes, and the profit is the value change less net cash flows and those
 * converted fees.
 */
package app.performance;

import app.market.Currency2;
import app.model3.Ticker2;
import app.summary2.DatedPrice;
import app.summary2.FloatPair;
import app.transaction2.Transaction;
import app.transaction2.TransactionCalculationsKt;
import app.ui.DateRanges;
import app.ui.ListExtensionsKt;
import dy.Intrinsics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.ranges.LongRange;
import transaction.TransactionType;

public final class ProfitLossCalculator {
  public final FloatPair calculate(List<Transaction> portfolioTransactions, Currency2 portfolioCurrency, int startYear, int endYear, Map<String, Ticker2> tickerIdTickerMap, Map<String, DatedPrice> pairsHistoryEndingMap, float startValue, float endValue, List<DatedPrice> cashFlow) {
    Intrinsics.g(portfolioTransactions, "portfolioTransactions");
    Intrinsics.g(portfolioCurrency, "portfolioCurrency");
    Intrinsics.g(tickerIdTickerMap, "tickerIdTickerMap");
    Intrinsics.g(pairsHistoryEndingMap, "pairsHistoryEndingMap");
    Intrinsics.g(cashFlow, "cashFlow");
    DateRanges instance = DateRanges.instance;
    long startOfYear = instance.startOfYear(startYear).N();
    long endOfYear = instance.endOfYear(endYear).N();
    // The span runs from the start of startYear to the end of endYear, both inclusive.
    LongRange dateRange = new LongRange(startOfYear, endOfYear);
    Map<Currency2, Float> feesMap = new LinkedHashMap<>();

    for (Transaction transaction : portfolioTransactions) {
      // Open legs in the span add their commission, and FEE transactions add their signed open
      // value too; close legs in the span add the close fee.
      float fees = (dateRange.contains(transaction.getOpenDate()) ? (transaction.getTransactionType() == TransactionType.FEE ? TransactionCalculationsKt.getOpenCommission(transaction) + TransactionCalculationsKt.getSignedOpenValue(transaction) : TransactionCalculationsKt.getOpenCommission(transaction)) : 0.0F)
          + (dateRange.contains(transaction.getCloseDate()) ? TransactionCalculationsKt.getCloseFee(transaction) : 0.0F);
      if (fees == 0.0F) {
        continue;
      }
      // Unlike PortfolioValueCalculator, the transaction currency itself is used, not its base
      // currency; the fallbacks are the ticker's currency and then the portfolio currency.
      Currency2 currency = transaction.getCurrency();
      if (currency == null) {
        Ticker2 ticker = tickerIdTickerMap.get(transaction.getTickerId());
        currency = ticker != null ? ticker.getCurrency() : null;
        if (currency == null) {
          currency = portfolioCurrency;
        }
      }

      Float existingAmount = feesMap.get(currency);
      float previousFees = existingAmount != null ? existingAmount.floatValue() : 0.0F;
      // Totals are kept per currency so each currency is converted once.
      feesMap.put(currency, previousFees + fees);
    }

    float amount = 0.0F;
    for (Map.Entry<Currency2, Float> entry : feesMap.entrySet()) {
      Currency2 currency = entry.getKey();
      float totalFees = entry.getValue().floatValue();
      amount += totalFees * CurrencyRateCalculator.INSTANCE.getExchangeRate(currency, portfolioCurrency, pairsHistoryEndingMap);
    }

    // Example: start 1000, end 1300, cash flows summing to 200 and converted fees 20 give profit
    // 80, returned with the fee total 20; null cash-flow prices count as 0.
    return new FloatPair(endValue - startValue - ListExtensionsKt.sumOfFloatBy(cashFlow, AmountExtractor.INSTANCE) - amount, amount);
  }
}
