/*
 * Value object that holds the criteria for one MOEX security request: a primary flag, the MOEX
 * market type, the board, the currency and two optional history bounds. Its equals and hashCode
 * compare all six fields, so equal filters can act as the same key in a set or map.
 */
package app.markets.moex;

import app.market.Currency2;

import dividends.SecurityType;
import dividends.TradingBoard;

import kotlin.jvm.internal.Intrinsics;

public final class MoexSecurityFilter {
    private final TradingBoard board;
    private final Currency2 currency;
    private final org.joda.time.b_2 historyFrom;
    private final org.joda.time.b_2 historyTill;
    private final boolean isPrimary;
    private final SecurityType moexMarket;

    /**
     * The market type, board and currency are checked for null; historyFrom and historyTill may be
     * null.
     */
    public MoexSecurityFilter(boolean isPrimary, SecurityType securityType, TradingBoard tradingBoard, Currency2 currency, org.joda.time.b_2 historyFrom, org.joda.time.b_2 historyTill) {
        Intrinsics.checkNotNullParameter(securityType, "moexMarket");
        Intrinsics.checkNotNullParameter(tradingBoard, "board");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.isPrimary = isPrimary;
        this.moexMarket = securityType;
        this.board = tradingBoard;
        this.currency = currency;
        this.historyFrom = historyFrom;
        this.historyTill = historyTill;
    }

    public final TradingBoard getBoard() {
        return this.board;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    public final org.joda.time.b_2 getHistoryFrom() {
        return this.historyFrom;
    }

    public final SecurityType getMoexMarket() {
        return this.moexMarket;
    }

    public final boolean getIsPrimary() {
        return this.isPrimary;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoexSecurityFilter)) {
            return false;
        }
        MoexSecurityFilter moexSecurityFilter = (MoexSecurityFilter) obj;
        // The market type, board and currency are compared with ==, by reference; the two history
        // values use Intrinsics.areEqual, which treats two nulls as equal.
        return this.isPrimary == moexSecurityFilter.isPrimary && this.moexMarket == moexSecurityFilter.moexMarket && this.board == moexSecurityFilter.board && this.currency == moexSecurityFilter.currency && Intrinsics.areEqual(this.historyFrom, moexSecurityFilter.historyFrom) && Intrinsics.areEqual(this.historyTill, moexSecurityFilter.historyTill);
    }

    public int hashCode() {
        // Uses the usual 31-multiplier fold over the fields in declaration order, with true
        // counted as 1 and false as 0.
        int result = ((((((this.isPrimary ? 1 : 0) * 31) + this.moexMarket.hashCode()) * 31) + this.board.hashCode()) * 31 + this.currency.hashCode()) * 31;
        m20.b_2 from = this.historyFrom;
        int hashCode;
        // A null history value counts as 0, matching equals, where two nulls are equal.
        if (from == null) {
            hashCode = 0;
        } else {
            hashCode = from.hashCode();
        }
        int combined = (result + hashCode) * 31;
        m20.b_2 till = this.historyTill;
        int hashCode2;
        if (till == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = till.hashCode();
        }
        return combined + hashCode2;
    }

    public String toString() {
        boolean isPrimary = this.isPrimary;
        SecurityType securityType = this.moexMarket;
        TradingBoard tradingBoard = this.board;
        Currency2 currency = this.currency;
        org.joda.time.b_2 from = this.historyFrom;
        org.joda.time.b_2 till = this.historyTill;
        return "MoexMarketMoexBoardCurrency(isPrimary=" + isPrimary + ", moexMarket=" + securityType + ", board=" + tradingBoard + ", currency=" + currency + ", historyFrom=" + from + ", historyTill=" + till + ")";
    }
}
