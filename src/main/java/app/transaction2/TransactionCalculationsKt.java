/*
 * Static helpers that derive values from a Transaction: whether it is a cash entry or closed, its
 * open and close values, its broker fees, its tax and its gain. A closeDate above zero is the only
 * test for closure, and several helpers branch on it: fees on close are zero while the position is
 * open, and an open position is priced from the ticker's last price or, with no ticker, from its
 * own open price. calculateProfit combines these, adds bond accrued interest for open positions
 * and deducts income tax only for dividends; it throws for any transaction type outside its list.
 */
package app.transaction2;

import app.market.Exchange2;
import app.model3.Bond;
import app.model3.Ticker2;
import com.velleto.investgeros.core.exceptions.NotSupportedTransactionTypeException;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import transaction.TransactionType;

public abstract class TransactionCalculationsKt {
   public static final boolean isCashRegion(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      return transaction.getMarketRegion() == Exchange2.CASH;
   }

   /**
    * Price 10 and amount -5 give 50 here, while getSignedOpenValue returns -50.
    */
   public static final float getOpenValue(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      return Math.abs(transaction.getOpenPrice() * transaction.getAmount());
   }

   public static final float getSignedOpenValue(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      return transaction.getOpenPrice() * transaction.getAmount();
   }

   public static final float getCloseFee(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      float fee;
      if (isClosed(transaction)) {
         BrokerFee brokerFee = transaction.getClosedBrokerFee();
         float absAmount = Math.abs(transaction.getAmount());
         // With a 0.1 percent fee, amount 100, close price 50, security fee 0.01 and flat fee 2
         // this gives 5 + 1 + 2 = 8.
         fee = brokerFee.getTransactionFeePercent() * 0.01F * absAmount * transaction.getClosePrice() + brokerFee.getSecurityFeeAbsolute() * absAmount + brokerFee.getTransactionFeeAbsolute();
      } else {
         fee = 0.0F;
      }

      return fee;
   }

   public static final float getCloseFeeIfClosed(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      if (!isClosed(transaction)) {
         return 0.0F;
      }
      BrokerFee brokerFee = transaction.getClosedBrokerFee();
      float absAmount = Math.abs(transaction.getAmount());
      // Same terms as getCloseFee, except the security fee is multiplied by the signed amount, so
      // for amount -100 that term is negative.
      return brokerFee.getTransactionFeeAbsolute() + brokerFee.getTransactionFeePercent() * 0.01F * absAmount * transaction.getClosePrice() + brokerFee.getSecurityFeeAbsolute() * transaction.getAmount();
   }

   public static final float getOpenFee(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      BrokerFee brokerFee = transaction.getOpenBrokerFee();
      float absAmount = Math.abs(transaction.getAmount());
      // getOpenCommission sums the same terms but multiplies the security fee by the absolute
      // amount, and calculateProfit uses that one.
      return brokerFee.getTransactionFeeAbsolute() + brokerFee.getTransactionFeePercent() * 0.01F * absAmount * transaction.getOpenPrice() + brokerFee.getSecurityFeeAbsolute() * transaction.getAmount();
   }

   public static final float getCloseValue(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      return Math.abs(transaction.getClosePrice() * transaction.getAmount());
   }

   public static final float getSignedCloseValue(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      return transaction.getClosePrice() * transaction.getAmount();
   }

   public static final boolean isClosed(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      boolean closed;
      if (transaction.getCloseDate() > 0L) {
         closed = true;
      } else {
         closed = false;
      }

      return closed;
   }

   public static final float getClosingPrice(Transaction transaction, Ticker2 ticker) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      float closingPrice;
      if (isClosed(transaction)) {
         closingPrice = transaction.getClosePrice();
      } else {
         // With no ticker the open price stands in for the closing price, which makes the price
         // change zero.
         closingPrice = ticker != null ? ticker.getLastPrice() : transaction.getOpenPrice();
      }

      return closingPrice;
   }

   public static final float incomeTaxAmount(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      // Uses the signed amount and closePrice whether or not the transaction is closed: amount 10,
      // close 20 and tax 13 give 26.
      return transaction.getAmount() * transaction.getClosePrice() * incomeTaxRate(transaction);
   }

   public static final float incomeTaxRate(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      return transaction.getIncomeTax() * 0.01F;
   }

   public static final float getOpenCommission(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      BrokerFee brokerFee = transaction.getOpenBrokerFee();
      float absAmount = Math.abs(transaction.getAmount());
      return brokerFee.getTransactionFeePercent() * 0.01F * absAmount * transaction.getOpenPrice() + brokerFee.getSecurityFeeAbsolute() * absAmount + brokerFee.getTransactionFeeAbsolute();
   }

   public static final float getClosingValue(Transaction transaction, Ticker2 ticker) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      return getClosingPrice(transaction, ticker) * transaction.getAmount();
   }

   public static final float getGainOrLoss(Transaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      // Open minus close, so a rising price with a positive amount is negative: open 10, close 12
      // and amount 5 give -10, or 10 for REPLENISH.
      float gainOrLoss = (transaction.getOpenPrice() - transaction.getClosePrice()) * transaction.getAmount();
      switch (transaction.getTransactionType()) {
         case REPLENISH:
            gainOrLoss = -gainOrLoss;
            break;
         default:
            break;
      }

      return gainOrLoss;
   }

   public static final TransactionProfit calculateProfit(Transaction transaction, Ticker2 ticker) {
      Intrinsics.checkNotNullParameter(transaction, "<this>");
      float closingPrice;
      float openPrice;
      // Both branches read the same open price; only the closing price depends on closure.
      if (isClosed(transaction)) {
         closingPrice = transaction.getClosePrice();
         openPrice = transaction.getOpenPrice();
      } else {
         closingPrice = ticker != null ? ticker.getLastPrice() : transaction.getOpenPrice();
         openPrice = transaction.getOpenPrice();
      }

      float priceShift = closingPrice - openPrice;
      // The absolute amount scales only the accrued interest, while grossIncome keeps the sign, so
      // a negative amount with a rising price gives negative income.
      float amount = Math.abs(transaction.getAmount());
      float grossIncome = priceShift * transaction.getAmount();
      float grossIncomeTax = 0.0F;

      // Accrued bond interest and its tax only count while the position is still open.
      Pair<Float, Float> accrued;
      Bond bond = ticker != null ? ticker.getBond() : null;
      Number accruedInterest = bond != null ? bond.getAccruedInterest() : null;
      if (accruedInterest != null && !isClosed(transaction)) {
         // Interest 2.5 per unit on 100 units with a 13 percent tax gives 250 in interest and 32.5
         // in tax.
         float totalInt = accruedInterest.floatValue() * amount;
         float totalIntTax = transaction.getIncomeTax() * totalInt * 0.01F;
         accrued = TuplesKt.to(totalInt, totalIntTax);
      } else {
         accrued = TuplesKt.to(0.0F, 0.0F);
      }

      float accruedInt = accrued.component1().floatValue();
      float grossAccruedIntTax = accrued.component2().floatValue();
      float netIncomeTax;
      // Tax is computed only on a positive gross income; a loss or zero yields no tax.
      if (grossIncome > 0.0F) {
         netIncomeTax = transaction.getIncomeTax() * grossIncome * 0.01F;
      } else {
         netIncomeTax = 0.0F;
      }

      // Opening fees use the absolute amount via getOpenCommission, and closing fees are zero
      // while the position is open.
      float fees = getOpenCommission(transaction) + getCloseFee(transaction);
      // Open 10, last price 12, amount 100, fees 3 and no bond give grossIncome 200 and
      // totalIncome 197.
      float totalIncome = grossIncome - fees + accruedInt - grossAccruedIntTax;
      // Only DIVIDEND deducts income tax; the other listed types keep it at zero, and any other
      // type, REPLENISH included, throws.
      switch (transaction.getTransactionType()) {
         case DIVIDEND:
            grossIncomeTax = netIncomeTax;
            break;
         case BUY:
         case SELL:
         case ACCRUED_INT:
         case EXCHANGE:
            break;
         default:
            throw new NotSupportedTransactionTypeException(transaction.getTransactionType());
      }

      // Passes, in order, the income after tax, the gross income plus accrued interest, the fees
      // and the computed income tax, which is passed even when it was not deducted.
      return new TransactionProfit(totalIncome - grossIncomeTax, grossIncome + accruedInt, fees, netIncomeTax);
   }
}
