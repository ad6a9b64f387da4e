/*
 * Values a portfolio at the end of a year in the portfolio currency. A first pass adds each
 * transaction's cash effect, cash minus fees and tax converted at year-end rates, and tracks net
 * quantity per ticker id; a second pass prices the remaining quantities at year-end quotes,
 * falling back to each ticker's last price.
 */
package app.performance;

import app.market.Currency2;
import app.model3.Ticker2;
import app.model3.TickerUtilsKt;
import app.summary2.DatedPrice;
import app.summary2.MissedData;
import app.transaction2.Transaction;
import app.transaction2.TransactionCalculationsKt;
import app.ui.DateRanges;
import calculations.TransactionRepository;
import dy.Intrinsics;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ranges.LongRange;
import qx.t0_2;
import transaction.TransactionType;

public final class PortfolioValueCalculator {
  private final TransactionRepository transactionRepo;

  public PortfolioValueCalculator(TransactionRepository transactionRepo) {
    Intrinsics.g(transactionRepo, "transactionRepo");
    this.transactionRepo = transactionRepo;
  }

  public final MissedData calculateValue(Currency2 portfolioCurrency, int year, List<Transaction> transactions, Map<String, Ticker2> tickerIdMap, Map<String, DatedPrice> tickerPricesAtEnd, Map<String, DatedPrice> currencyPairsAtEnd) {
    Intrinsics.g(portfolioCurrency, "portfolioCurrency");
    Intrinsics.g(transactions, "transactions");
    Intrinsics.g(tickerIdMap, "tickerIdMap");
    Intrinsics.g(tickerPricesAtEnd, "tickerPricesAtEnd");
    Intrinsics.g(currencyPairsAtEnd, "currencyPairsAtEnd");
    DateRanges instance = DateRanges.instance;
    long endOfYear = instance.endOfYear(year).N();
    // The window runs from 1 to the end of the year inclusive, so it covers everything up to year
    // end and leaves out any open or close date of 0 or less.
    LongRange dateRange = new LongRange(1L, endOfYear);
    Set<String> missedData = new LinkedHashSet<>();
    // Net quantity per ticker id; every transaction writes an entry, even when its change is 0.
    Map<String, Float> tickerCurrentQuantities = new LinkedHashMap<>();
    float value = 0.0F;

    for (Transaction transaction : transactions) {
      Currency2 transactionCurrency = transaction.getCurrency();
      Currency2 currency;
      // Currency falls back in order: the transaction currency's base currency, then the ticker's
      // currency, then the portfolio currency; a transaction currency without a base currency also
      // falls through to the ticker.
      if (transactionCurrency == null || (currency = transactionCurrency.getBaseCurrency()) == null) {
        Ticker2 ticker = tickerIdMap.get(transaction.getTickerId());
        if (ticker != null) {
          currency = ticker.getCurrency();
        } else {
          currency = portfolioCurrency;
        }
      }

      // The rate is taken for every transaction, including those whose dates lie outside the
      // window and contribute 0.
      float rate = CurrencyRateCalculator.INSTANCE.getExchangeRate(currency, portfolioCurrency, currencyPairsAtEnd);
      TransactionType transactionType = transaction.getTransactionType();
      float fee = 0.0F;
      float cashValue = 0.0F;
      float tax = 0.0F;
      float quantityChange = 0.0F;
      switch (transactionType) {
        case BUY:
          // A BUY opened in the window pays its open value and adds its amount; if also closed in
          // the window the close value comes back and the amount is removed, so a round trip
          // leaves quantity 0 and only the net cash.
          if (dateRange.contains(transaction.getOpenDate())) {
            fee = TransactionCalculationsKt.getOpenFee(transaction);
            cashValue = -TransactionCalculationsKt.getOpenValue(transaction);
            quantityChange = transaction.getAmount();
          }
          if (dateRange.contains(transaction.getCloseDate())) {
            fee += TransactionCalculationsKt.getCloseFeeIfClosed(transaction);
            cashValue += TransactionCalculationsKt.getCloseValue(transaction);
            quantityChange -= transaction.getAmount();
          }
          break;
        case SELL:
          // SELL takes the opposite cash signs to BUY, while its quantity changes with the same
          // signs as BUY.
          if (dateRange.contains(transaction.getOpenDate())) {
            fee = TransactionCalculationsKt.getOpenFee(transaction);
            cashValue = TransactionCalculationsKt.getOpenValue(transaction);
            quantityChange = transaction.getAmount();
          }
          if (dateRange.contains(transaction.getCloseDate())) {
            fee += TransactionCalculationsKt.getCloseFeeIfClosed(transaction);
            cashValue -= TransactionCalculationsKt.getCloseValue(transaction);
            quantityChange -= transaction.getAmount();
          }
          break;
        case DIVIDEND:
          // Dividends count on the close date, with income tax taken off through the tax term.
          if (dateRange.contains(transaction.getCloseDate())) {
            fee = TransactionCalculationsKt.getCloseFeeIfClosed(transaction);
            cashValue = TransactionCalculationsKt.getCloseValue(transaction);
            tax = TransactionCalculationsKt.incomeTaxAmount(transaction);
          }
          break;
        case ACCRUED_INT:
          // Accrued interest is dated by its close date but charged at its open value, with both
          // fees.
          if (dateRange.contains(transaction.getCloseDate())) {
            fee = TransactionCalculationsKt.getCloseFeeIfClosed(transaction) + TransactionCalculationsKt.getOpenFee(transaction);
            cashValue = -TransactionCalculationsKt.getOpenValue(transaction);
          }
          break;
        case EXCHANGE:
          // An exchange adds its signed close value minus its signed open value, less both fees.
          if (dateRange.contains(transaction.getOpenDate())) {
            fee = TransactionCalculationsKt.getCloseFeeIfClosed(transaction) + TransactionCalculationsKt.getOpenFee(transaction);
            cashValue = TransactionCalculationsKt.getSignedCloseValue(transaction) - TransactionCalculationsKt.getSignedOpenValue(transaction);
          }
          break;
        case BOUGHT:
          // BOUGHT and SOLD use only the open date and signed open values, moving quantity up or
          // down by the amount.
          if (dateRange.contains(transaction.getOpenDate())) {
            fee = TransactionCalculationsKt.getOpenFee(transaction);
            cashValue = -TransactionCalculationsKt.getSignedOpenValue(transaction);
            quantityChange = transaction.getAmount();
          }
          break;
        case SOLD:
          if (dateRange.contains(transaction.getOpenDate())) {
            fee = TransactionCalculationsKt.getOpenFee(transaction);
            cashValue = TransactionCalculationsKt.getSignedOpenValue(transaction);
            quantityChange = -transaction.getAmount();
          }
          break;
        case CURRENCY_EXCHANGE:
        case DIV:
        case COUPON:
          // These types add their signed open value as cash; BOND_ACCRUED_INT, FEE and WITHDRAWAL
          // subtract it instead.
          if (dateRange.contains(transaction.getOpenDate())) {
            fee = TransactionCalculationsKt.getOpenFee(transaction);
            cashValue = TransactionCalculationsKt.getSignedOpenValue(transaction);
          }
          break;
        case BOND_ACCRUED_INT:
        case FEE:
          if (dateRange.contains(transaction.getOpenDate())) {
            fee = TransactionCalculationsKt.getOpenFee(transaction);
            cashValue = -TransactionCalculationsKt.getSignedOpenValue(transaction);
          }
          break;
        case TAX:
          // TAX moves no cash; its signed open value is subtracted through the tax term.
          if (dateRange.contains(transaction.getOpenDate())) {
            tax = TransactionCalculationsKt.getSignedOpenValue(transaction);
          }
          break;
        case REPLENISH:
          if (dateRange.contains(transaction.getOpenDate())) {
            fee = TransactionCalculationsKt.getOpenFee(transaction);
            cashValue = TransactionCalculationsKt.getSignedOpenValue(transaction);
          }
          break;
        case WITHDRAWAL:
          if (dateRange.contains(transaction.getOpenDate())) {
            fee = TransactionCalculationsKt.getOpenFee(transaction);
            cashValue = -TransactionCalculationsKt.getSignedOpenValue(transaction);
          }
          break;
        default:
          break;
      }

      Float previousQuantity = tickerCurrentQuantities.get(transaction.getTickerId());
      float currentQuantity = previousQuantity != null ? previousQuantity.floatValue() : 0.0F;
      tickerCurrentQuantities.put(transaction.getTickerId(), currentQuantity + quantityChange);
      // Example: cash 1000, fee 5, tax 0 at rate 0.9 adds (1000 - 5) * 0.9 = 895.5.
      value += (cashValue - fee - tax) * rate;
    }

    for (Map.Entry<String, Float> entry : tickerCurrentQuantities.entrySet()) {
      String tickerId = entry.getKey();
      float quantity = entry.getValue().floatValue();
      // Closed-out positions are skipped before any lookup, so they are never reported.
      if (quantity == 0.0F) {
        continue;
      }
      Ticker2 ticker = tickerIdMap.get(tickerId);
      if (ticker == null) {
        continue;
      }
      DatedPrice tickerQuotation = tickerPricesAtEnd.get(tickerId);
      Float quotedPrice;
      float tickerPrice;
      if (tickerQuotation != null && (quotedPrice = tickerQuotation.getPrice()) != null) {
        tickerPrice = quotedPrice;
      } else {
        // A cash ticker without a quote is valued at its last price without being reported.
        if (!TickerUtilsKt.isCash(ticker)) {
          missedData.add(tickerId);
        }
        tickerPrice = ticker.getLastPrice();
      }
      // Holdings convert with the ticker's own currency: 10 units at 50 with rate 1.2 add 600.
      value += quantity * tickerPrice * CurrencyRateCalculator.INSTANCE.getExchangeRate(ticker.getCurrency(), portfolioCurrency, currencyPairsAtEnd);
    }

    // The tickers without a year-end quote are the missed prices; no currency pair is reported here.
    return new MissedData(value, missedData, t0_2.e(), year);
  }
}
