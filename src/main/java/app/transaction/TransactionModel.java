/*
 * Mutable, serializable form state for one transaction: identifiers, symbol and market, amount,
 * prices, dates, taxes, fee, type and currency, each nullable, with null meaning not set. Callers
 * fill it through setters, and clearValues resets it for a new entry while keeping the initial
 * ticker and portfolio ids, which are fixed at construction. equals and hashCode cover all sixteen
 * fields, so a model used as a key in a hash set or map must not be changed while it is stored
 * there.
 */
package app.transaction;

import app.market.Currency2;
import app.market.Exchange2;
import transaction.TransactionType;
import app.transaction2.BrokerFee;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Java serialization of a model also serializes any Exchange2, BrokerFee, TransactionType and
 * Currency2 values it holds, so their classes must be serializable for the write to succeed when
 * those fields are set.
 */
public final class TransactionModel implements Serializable {

    /**
     * Only the constructor sets it, since there is no setter, and clearValues sets it back to
     * null.
     */
    private String id;

    /**
     * clearValues resets it to initialTickerId rather than null, so a cleared model returns to the
     * ticker it was created with.
     */
    private String tickerId;

    /**
     * Like tickerId, clearValues resets it to initialPortfolioId.
     */
    private String portfolioId;

    private final String initialTickerId; // won't set to null in clearValues

    private final String initialPortfolioId; // won't set to null in clearValues

    private Exchange2 marketRegion;

    private String symbol;

    /**
     * Boxed numbers let null mean no value entered; clearValues returns amount, openPrice, both
     * dates, incomeTax and brokerFee to null.
     */
    private Float amount;

    private Float openPrice;

    private Long openDate;

    private Long closeDate;

    private Float incomeTax;

    private BrokerFee brokerFee;

    /**
     * clearValues does not touch this field, so it carries over after a reset, as does currency.
     */
    private Float accruedInterest;

    private TransactionType transactionType;

    private Currency2 currency;

    /**
     * Changing portfolioId leaves initialPortfolioId as it was, so a later clearValues undoes this
     * change.
     */
    public final void setPortfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }

    public final void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public final void setTickerId(String tickerId) {
        this.tickerId = tickerId;
    }

    public final void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Stores all sixteen arguments as given, with no validation or copying; the two initial ids
     * can only be set here.
     */
    public TransactionModel(String id, String tickerId, String portfolioId, String initialTickerId, String initialPortfolioId, Exchange2 marketRegion, String symbol, Float amount, Float openPrice, Long openDate, Long closeDate, Float incomeTax, BrokerFee brokerFee, Float accruedInterest, TransactionType transactionType, Currency2 currency) {
        this.id = id;
        this.tickerId = tickerId;
        this.portfolioId = portfolioId;
        this.initialTickerId = initialTickerId;
        this.initialPortfolioId = initialPortfolioId;
        this.marketRegion = marketRegion;
        this.symbol = symbol;
        this.amount = amount;
        this.openPrice = openPrice;
        this.openDate = openDate;
        this.closeDate = closeDate;
        this.incomeTax = incomeTax;
        this.brokerFee = brokerFee;
        this.accruedInterest = accruedInterest;
        this.transactionType = transactionType;
        this.currency = currency;
    }

    public final Float getAccruedInterest() {
        return this.accruedInterest;
    }

    public final Float getAmount() {
        return this.amount;
    }

    public final BrokerFee getBrokerFee() {
        return this.brokerFee;
    }

    public final Long getCloseDate() {
        return this.closeDate;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Strings and
     * boxed numbers use Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals; marketRegion, transactionType and currency are compared by reference with ==.
     * Because Float.equals compares bit patterns, amounts of 0.0f and -0.0f differ, while two NaN
     * values match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransactionModel)) {
            return false;
        } else {
            TransactionModel that = (TransactionModel)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tickerId, that.tickerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.portfolioId, that.portfolioId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.initialTickerId, that.initialTickerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.initialPortfolioId, that.initialPortfolioId)) {
                return false;
            } else if (this.marketRegion != that.marketRegion) {
                return false;
            } else if (!Intrinsics.areEqual(this.symbol, that.symbol)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.openPrice, that.openPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.openDate, that.openDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.closeDate, that.closeDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.incomeTax, that.incomeTax)) {
                return false;
            } else if (!Intrinsics.areEqual(this.brokerFee, that.brokerFee)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accruedInterest, that.accruedInterest)) {
                return false;
            } else if (this.transactionType != that.transactionType) {
                return false;
            } else {
                return this.currency == that.currency;
            }
        }
    }

    public final String getId() {
        return this.id;
    }

    public final Float getIncomeTax() {
        return this.incomeTax;
    }

    public final String getInitialPortfolioId() {
        return this.initialPortfolioId;
    }

    public final String getInitialTickerId() {
        return this.initialTickerId;
    }

    public final Exchange2 getMarketRegion() {
        return this.marketRegion;
    }

    public final Long getOpenDate() {
        return this.openDate;
    }

    public final Float getOpenPrice() {
        return this.openPrice;
    }

    public final String getPortfolioId() {
        return this.portfolioId;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final String getTickerId() {
        return this.tickerId;
    }

    public final TransactionType getTransactionType() {
        return this.transactionType;
    }

    /**
     * Resets the entry fields for reuse: id and the value fields go to null, and tickerId and
     * portfolioId fall back to their initial values. accruedInterest and currency keep what they
     * held. Because equals and hashCode read every field, a cleared model no longer equals its
     * earlier state.
     */
    public final void clearValues() {
        this.id = null;
        this.tickerId = this.initialTickerId;
        this.portfolioId = this.initialPortfolioId;
        this.marketRegion = null;
        this.symbol = null;
        this.amount = null;
        this.openPrice = null;
        this.openDate = null;
        this.closeDate = null;
        this.incomeTax = null;
        this.brokerFee = null;
        this.transactionType = null;
    }

    public final void setAccruedInterest(Float accruedInterest) {
        this.accruedInterest = accruedInterest;
    }

    public final void setAmount(Float amount) {
        this.amount = amount;
    }

    public final void setBrokerFee(BrokerFee brokerFee) {
        this.brokerFee = brokerFee;
    }

    public final void setCloseDate(Long closeDate) {
        this.closeDate = closeDate;
    }

    public final void setCurrency(Currency2 currency) {
        this.currency = currency;
    }

    public final void setIncomeTax(Float incomeTax) {
        this.incomeTax = incomeTax;
    }

    public final void setMarketRegion(Exchange2 marketRegion) {
        this.marketRegion = marketRegion;
    }

    public final void setOpenDate(Long openDate) {
        this.openDate = openDate;
    }

    public final void setOpenPrice(Float openPrice) {
        this.openPrice = openPrice;
    }

    /**
     * Standard 31-multiplier hash over all sixteen fields in declaration order, counting null as
     * 0, with int overflow wrapping silently. With every field null the result is 0. With only
     * currency set, the result is currency's own hash, since the last field is added without a
     * final multiply.
     */
    @Override
    public int hashCode() {
        String text = this.id;
        int first = (text == null ? 0 : text.hashCode()) * 31;
        text = this.tickerId;
        int result = (first + (text == null ? 0 : text.hashCode())) * 31;
        text = this.portfolioId;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.initialTickerId;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.initialPortfolioId;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Exchange2 region = this.marketRegion;
        result = (result + (region == null ? 0 : region.hashCode())) * 31;
        text = this.symbol;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Object value = this.amount;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.openPrice;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.openDate;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.closeDate;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.incomeTax;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        BrokerFee fee = this.brokerFee;
        result = (result + (fee == null ? 0 : fee.hashCode())) * 31;
        value = this.accruedInterest;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        TransactionType type = this.transactionType;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        Currency2 currencyValue = this.currency;
        return result + (currencyValue == null ? 0 : currencyValue.hashCode());
    }

    /**
     * Lists every field in declaration order, printing null fields as "null", e.g.
     * TransactionModel(id=null, tickerId=..., ...).
     */
    @Override
    public String toString() {
        String id = this.id;
        String tickerId = this.tickerId;
        String portfolioId = this.portfolioId;
        String initialTickerId = this.initialTickerId;
        String initialPortfolioId = this.initialPortfolioId;
        Exchange2 marketRegion = this.marketRegion;
        String symbol = this.symbol;
        Object amount = this.amount;
        Object openPrice = this.openPrice;
        Object openDate = this.openDate;
        Object closeDate = this.closeDate;
        Object incomeTax = this.incomeTax;
        BrokerFee brokerFee = this.brokerFee;
        Object accruedInterest = this.accruedInterest;
        TransactionType transactionType = this.transactionType;
        Currency2 currency = this.currency;
        return "TransactionModel(id=" + id + ", tickerId=" + tickerId + ", portfolioId=" + portfolioId + ", initialTickerId=" + initialTickerId + ", initialPortfolioId=" + initialPortfolioId + ", marketRegion=" + marketRegion + ", symbol=" + symbol + ", amount=" + amount + ", openPrice=" + openPrice + ", openDate=" + openDate + ", closeDate=" + closeDate + ", incomeTax=" + incomeTax + ", brokerFee=" + brokerFee + ", accruedInterest=" + accruedInterest + ", transactionType=" + transactionType + ", currency=" + currency + ")";
    }
}
