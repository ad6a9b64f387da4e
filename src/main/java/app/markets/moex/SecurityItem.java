/*
 * Immutable description of one MOEX security as shown in a list. It carries the security id,
 * display text and name, the app market with its MOEX market type, segment and board, plus an
 * optional currency and note. It has no equals override, so two items with the same data are still
 * distinct objects.
 */
package app.markets.moex;

import app.market.Currency2;

import com.velleto.investgeros.markets.data.type.Market;

import dividends.MarketSegment;
import dividends.SecurityType;
import dividends.TradingBoard;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityItem {
    private final TradingBoard board;
    private final Currency2 currency;
    private final String displayText;
    private final MarketSegment group;
    private final Market market;
    private final SecurityType moexMarket;
    private final String name;
    private final String note;
    private final String secid;

    /**
     * Every argument except currency and note is checked for null, so those two are the only
     * nullable fields.
     */
    public SecurityItem(String secid, String displayText, String name, Market market, SecurityType securityType, MarketSegment marketSegment, TradingBoard tradingBoard, Currency2 currency, String note) {
        Intrinsics.checkNotNullParameter(secid, "secid");
        Intrinsics.checkNotNullParameter(displayText, "displayText");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(market, "market");
        Intrinsics.checkNotNullParameter(securityType, "moexMarket");
        Intrinsics.checkNotNullParameter(marketSegment, "group");
        Intrinsics.checkNotNullParameter(tradingBoard, "board");
        this.secid = secid;
        this.displayText = displayText;
        this.name = name;
        this.market = market;
        this.moexMarket = securityType;
        this.group = marketSegment;
        this.board = tradingBoard;
        this.currency = currency;
        this.note = note;
    }

    public final TradingBoard getBoard() {
        return this.board;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final MarketSegment getGroup() {
        return this.group;
    }

    public final String getNote() {
        return this.note;
    }

    public final Market getMarket() {
        return this.market;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The MOEX security id, which is required and never null.
     */
    public final String getSecid() {
        return this.secid;
    }
}
