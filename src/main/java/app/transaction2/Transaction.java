/*
 * Holds one immutable, serializable record of a trade or cash movement: identifiers, market
 * region, symbol, signed amount, open and close price and time, currency, income tax percent,
 * broker fees for opening and closing, type and creation time. The primary constructor rejects
 * null for every reference field except currency, which may be null, and the mask constructor can
 * take the creation time from the clock. copy builds a modified instance, and copy$default chooses
 * for each field between a supplied value and the source's value before delegating to copy. equals
 * and hashCode cover all sixteen fields, so two records match only when every field matches.
 */
package app.transaction2;

import app.market.Currency2;
import app.market.Exchange2;
import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import transaction.TransactionType;

public final class Transaction implements Serializable {

   private final String id;
   private final String tickerId;
   private final String portfolioId;
   private final Exchange2 marketRegion;
   private final String symbol;
   /**
    * Signed quantity; the calculations take its absolute value for fees and unsigned open or close
    * values, but keep the sign for gain, income and signed values.
    */
   private final float amount;
   private final float openPrice;
   private final long openDate;
   private final float closePrice;
   /**
    * Only a value above zero makes isClosed report the transaction as closed; zero or a negative
    * value means it is still open.
    */
   private final long closeDate;
   /**
    * The only nullable reference field: neither the constructor nor copy checks it, equals
    * compares it by reference and hashCode counts it as 0 when null.
    */
   private final Currency2 currency;
   /**
    * A percentage rather than a fraction: incomeTaxRate scales it by 0.01, so 13 becomes 0.13.
    */
   private final float incomeTax;
   private final BrokerFee openBrokerFee;
   private final BrokerFee closedBrokerFee;
   private final TransactionType transactionType;
   /**
    * Creation time; the mask constructor fills it from System.currentTimeMillis, in milliseconds
    * since the epoch.
    */
   private final long created;

   public Transaction(String id, String tickerId, String portfolioId, Exchange2 marketRegion, String symbol, float amount, float openPrice, long openDate, float closePrice, long closeDate, Currency2 currency, float incomeTax, BrokerFee openBrokerFee, BrokerFee closedBrokerFee, TransactionType transactionType, long created) {
      // Each check throws Kotlin's null-check exception naming the parameter before any field is
      // assigned.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(tickerId, "tickerId");
      Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
      Intrinsics.checkNotNullParameter(marketRegion, "marketRegion");
      Intrinsics.checkNotNullParameter(symbol, "symbol");
      Intrinsics.checkNotNullParameter(openBrokerFee, "openBrokerFee");
      Intrinsics.checkNotNullParameter(closedBrokerFee, "closedBrokerFee");
      Intrinsics.checkNotNullParameter(transactionType, "transactionType");
      this.id = id;
      this.tickerId = tickerId;
      this.portfolioId = portfolioId;
      this.marketRegion = marketRegion;
      this.symbol = symbol;
      this.amount = amount;
      this.openPrice = openPrice;
      this.openDate = openDate;
      this.closePrice = closePrice;
      this.closeDate = closeDate;
      this.currency = currency;
      this.incomeTax = incomeTax;
      this.openBrokerFee = openBrokerFee;
      this.closedBrokerFee = closedBrokerFee;
      this.transactionType = transactionType;
      this.created = created;
   }

   // Uses the current time as creation time when bit 0x8000 of mask is set.
   public Transaction(String id, String tickerId, String portfolioId, Exchange2 marketRegion, String symbol, float amount, float openPrice, long openDate, float closePrice, long closeDate, Currency2 currency, float incomeTax, BrokerFee openBrokerFee, BrokerFee closedBrokerFee, TransactionType transactionType, long created, int mask, DefaultConstructorMarker marker) {
      // When that flag is clear the passed created value is kept; no other mask bit has any effect
      // in this constructor.
      this(id, tickerId, portfolioId, marketRegion, symbol, amount, openPrice, openDate, closePrice, closeDate, currency, incomeTax, openBrokerFee, closedBrokerFee, transactionType, (mask & 0x8000) != 0 ? System.currentTimeMillis() : created);
   }

   public final String getId() {
      return this.id;
   }

   public final String getTickerId() {
      return this.tickerId;
   }

   public final String getPortfolioId() {
      return this.portfolioId;
   }

   public final Exchange2 getMarketRegion() {
      return this.marketRegion;
   }

   public final String getSymbol() {
      return this.symbol;
   }

   public final float getAmount() {
      return this.amount;
   }

   public final float getOpenPrice() {
      return this.openPrice;
   }

   public final long getOpenDate() {
      return this.openDate;
   }

   public final float getClosePrice() {
      return this.closePrice;
   }

   public final long getCloseDate() {
      return this.closeDate;
   }

   public final Currency2 getCurrency() {
      return this.currency;
   }

   public final float getIncomeTax() {
      return this.incomeTax;
   }

   public final BrokerFee getOpenBrokerFee() {
      return this.openBrokerFee;
   }

   public final BrokerFee getClosedBrokerFee() {
      return this.closedBrokerFee;
   }

   public final TransactionType getTransactionType() {
      return this.transactionType;
   }

   public final long getCreated() {
      return this.created;
   }

   /**
    * Runs the same null checks as the constructor, then builds a new instance; the receiver is
    * left unchanged because every field is final.
    */
   public final Transaction copy(String id, String tickerId, String portfolioId, Exchange2 marketRegion, String symbol, float amount, float openPrice, long openDate, float closePrice, long closeDate, Currency2 currency, float incomeTax, BrokerFee openBrokerFee, BrokerFee closedBrokerFee, TransactionType transactionType, long created) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(tickerId, "tickerId");
      Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
      Intrinsics.checkNotNullParameter(marketRegion, "marketRegion");
      Intrinsics.checkNotNullParameter(symbol, "symbol");
      Intrinsics.checkNotNullParameter(openBrokerFee, "openBrokerFee");
      Intrinsics.checkNotNullParameter(closedBrokerFee, "closedBrokerFee");
      Intrinsics.checkNotNullParameter(transactionType, "transactionType");
      return new Transaction(id, tickerId, portfolioId, marketRegion, symbol, amount, openPrice, openDate, closePrice, closeDate, currency, incomeTax, openBrokerFee, closedBrokerFee, transactionType, created);
   }

   // Copies the transaction, taking each value whose bit is set in mask from the source.
   public static Transaction copy$default(Transaction transaction, String id, String tickerId, String portfolioId, Exchange2 marketRegion, String symbol, float amount, float openPrice, long openDate, float closePrice, long closeDate, Currency2 currency, float incomeTax, BrokerFee openBrokerFee, BrokerFee closedBrokerFee, TransactionType transactionType, long created, int mask, Object marker) {
      // With mask 33, that is 1 plus 32, the copy keeps the source's id and amount and uses the
      // passed arguments for every other field.
      if ((mask & 1) != 0) {
         id = transaction.id;
      }

      if ((mask & 2) != 0) {
         tickerId = transaction.tickerId;
      }

      if ((mask & 4) != 0) {
         portfolioId = transaction.portfolioId;
      }

      if ((mask & 8) != 0) {
         marketRegion = transaction.marketRegion;
      }

      if ((mask & 16) != 0) {
         symbol = transaction.symbol;
      }

      if ((mask & 32) != 0) {
         amount = transaction.amount;
      }

      if ((mask & 64) != 0) {
         openPrice = transaction.openPrice;
      }

      if ((mask & 128) != 0) {
         openDate = transaction.openDate;
      }

      if ((mask & 256) != 0) {
         closePrice = transaction.closePrice;
      }

      if ((mask & 512) != 0) {
         closeDate = transaction.closeDate;
      }

      if ((mask & 1024) != 0) {
         currency = transaction.currency;
      }

      if ((mask & 2048) != 0) {
         incomeTax = transaction.incomeTax;
      }

      if ((mask & 4096) != 0) {
         openBrokerFee = transaction.openBrokerFee;
      }

      if ((mask & 8192) != 0) {
         closedBrokerFee = transaction.closedBrokerFee;
      }

      if ((mask & 16384) != 0) {
         transactionType = transaction.transactionType;
      }

      // The last flag in this chain selects created, so a copy with that flag clear gets the
      // supplied creation time, not the clock.
      if ((mask & '耀') != 0) {
         created = transaction.created;
      }

      // Delegating to copy reruns the null checks, so a clear flag paired with a null argument for
      // a required field throws.
      return transaction.copy(id, tickerId, portfolioId, marketRegion, symbol, amount, openPrice, openDate, closePrice, closeDate, currency, incomeTax, openBrokerFee, closedBrokerFee, transactionType, created);
   }

   @Override
   public String toString() {
      // Float fields print in Java's default float format, and a null currency prints as the text
      // null.
      return "Transaction(id=" + this.id + ", tickerId=" + this.tickerId + ", portfolioId=" + this.portfolioId + ", marketRegion=" + this.marketRegion + ", symbol=" + this.symbol + ", amount=" + this.amount + ", openPrice=" + this.openPrice + ", openDate=" + this.openDate + ", closePrice=" + this.closePrice + ", closeDate=" + this.closeDate + ", currency=" + this.currency + ", incomeTax=" + this.incomeTax + ", openBrokerFee=" + this.openBrokerFee + ", closedBrokerFee=" + this.closedBrokerFee + ", transactionType=" + this.transactionType + ", created=" + this.created + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, covering the same fields equals
      // compares, so equal instances hash alike.
      int result = this.id.hashCode();
      result = result * 31 + this.tickerId.hashCode();
      result = result * 31 + this.portfolioId.hashCode();
      result = result * 31 + this.marketRegion.hashCode();
      result = result * 31 + this.symbol.hashCode();
      result = result * 31 + Float.hashCode(this.amount);
      result = result * 31 + Float.hashCode(this.openPrice);
      result = result * 31 + Long.hashCode(this.openDate);
      result = result * 31 + Float.hashCode(this.closePrice);
      result = result * 31 + Long.hashCode(this.closeDate);
      // currency may be null, so a null value adds 0 instead of having hashCode called on it.
      result = result * 31;
      Currency2 currency = this.currency;
      int currencyHash;
      if (currency == null) {
         currencyHash = 0;
      } else {
         currencyHash = currency.hashCode();
      }

      result = result + currencyHash;
      result = (result * 31 + Float.hashCode(this.incomeTax)) * 31 + this.openBrokerFee.hashCode();
      result = result * 31 + this.closedBrokerFee.hashCode();
      result = result * 31 + this.transactionType.hashCode();
      // created is included, so two records that differ only in creation time usually hash
      // differently and never compare equal.
      return result * 31 + Long.hashCode(this.created);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Transaction)) {
         return false;
      } else {
         Transaction that = (Transaction)other;
         // Fields are checked in declaration order and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tickerId, that.tickerId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.portfolioId, that.portfolioId)) {
            return false;
         } else if (this.marketRegion != that.marketRegion) {
            return false;
         } else if (!Intrinsics.areEqual(this.symbol, that.symbol)) {
            return false;
         } else if (Float.compare(this.amount, that.amount) != 0) {
            return false;
         } else if (Float.compare(this.openPrice, that.openPrice) != 0) {
            return false;
         } else if (this.openDate != that.openDate) {
            return false;
         } else if (Float.compare(this.closePrice, that.closePrice) != 0) {
            return false;
         } else if (this.closeDate != that.closeDate) {
            return false;
         } else if (this.currency != that.currency) {
            return false;
         } else if (Float.compare(this.incomeTax, that.incomeTax) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.openBrokerFee, that.openBrokerFee)) {
            return false;
         } else if (!Intrinsics.areEqual(this.closedBrokerFee, that.closedBrokerFee)) {
            return false;
         } else if (this.transactionType != that.transactionType) {
            return false;
         } else {
            return this.created == that.created;
         }
      }
   }
}
