/*
 * Immutable snapshot of one MOEX quote: a price range, last price, volume, an optional lot size
 * and optional bond data. It also carries the market and board the quote came from. The
 * constructor derives a ticker id from the symbol with Exchange2.MOEX, so the same symbol always
 * yields the same code.
 */
package app.markets.moex;

import app.market.Currency2;
import app.market.Exchange2;

import app.model3.Bond;
import app.model3.Ticker2;

import com.velleto.investgeros.markets.data.type.Market;

import dividends.TradingBoard;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuote {
    private final TradingBoard board;
    private final String code;
    private final String companyName;
    private final Bond extra;
    private final Currency2 currency;
    private final float high;
    private final float last;
    private final float low;
    private final Integer lotSize;
    private final Market market;
    private final float open;
    private final String symbol;
    private final long time;
    private final long updatedAt;
    private final float volume;

    /**
     * symbol, companyName, currency, market and board must be non-null; lotSize and the Bond
     * argument may be null.
     */
    public SecurityQuote(String symbol, String companyName, long time, Currency2 currency, float open, float high, float low, float last, float volume, Integer lotSize, long updatedAt, Market market, TradingBoard tradingBoard, Bond bond) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(market, "market");
        Intrinsics.checkNotNullParameter(tradingBoard, "board");
        this.symbol = symbol;
        this.companyName = companyName;
        this.time = time;
        this.currency = currency;
        this.open = open;
        this.high = high;
        this.low = low;
        this.last = last;
        this.volume = volume;
        this.lotSize = lotSize;
        this.updatedAt = updatedAt;
        this.market = market;
        this.board = tradingBoard;
        this.extra = bond;
        // Computed after the other fields are set, from the symbol alone, so the board and market
        // do not affect the code.
        this.code = Ticker2.Companion.buildTickerId(symbol, Exchange2.MOEX);
    }

    public final TradingBoard getBoard() {
        return this.board;
    }

    /**
     * Null unless bond data was passed at construction.
     */
    public final Bond getExtra() {
        return this.extra;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    public final float getLast() {
        return this.last;
    }

    public final Market getMarket() {
        return this.market;
    }

    public final float getVolume() {
        return this.volume;
    }

    /**
     * Boxed so that a quote without a lot size can hold null instead of a number.
     */
    public final Integer getLotSize() {
        return this.lotSize;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final long getTime() {
        return this.time;
    }
}
