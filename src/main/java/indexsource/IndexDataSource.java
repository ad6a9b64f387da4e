/*
 * Market provider for the INDICES exchange that serves a fixed catalogue of stock indices instead
 * of fetching one. Index tickers are built locally from hardcoded "code;name" lines whenever INDEX
 * market candles are requested, while every other market and all per-ticker operations are
 * delegated to MarketProviderDefaults with this provider passed in. fetchMissingCandles ignores
 * which tickers are missing and returns the full index list.
 */
package indexsource;

import app.market.Currency2;
import app.market.Exchange;
import app.market.Exchange2;
import app.market.Period;
import app.market.TimeFrame;

import com.velleto.investgeros.markets.data.type.Market;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.text.StringsKt;

import app.reactive.h_2;
import app.reactive.x_2;

import app.model3.Ticker2;

import app.marketdata.MarketProvider;

public final class IndexDataSource implements MarketProvider {
    /**
     * Returned by getProviderType; the same for every instance.
     */
    private final Exchange sourceType = Exchange.INDICES;

    @Override
    public h_2 fetchMissingCandles(List missingTickers) {
        return fetchMarketCandles(Market.INDEX);
    }

    /**
     * Creates fresh Ticker2 objects on each call; list order follows the lines below. Each line
     * must contain a ';' for parseIndex to succeed.
     */
    private List buildIndexList() {
        return CollectionsKt.listOf(new Ticker2[]{
                parseIndex("^AOR;ALL ORDINARIES INDEX - AUSTRALIA"),
                parseIndex("^HSI;HANG SENG INDEX - HONG KONG"),
                parseIndex("^JCI;JAKARTA COMPOSITE INDEX - INDONESIA"),
                parseIndex("^KLCI;KUALA LUMPUR COMPOSITE INDEX - MALAYSIA"),
                parseIndex("^KOSPI;KOSPI INDEX - SOUTH KOREA"),
                parseIndex("^NKX;NIKKEI 225 - JAPAN"),
                parseIndex("^NZ50;NZX 50 - NEW ZEALAND"),
                parseIndex("^PSEI;PSEI INDEX - PHILIPPINES"),
                parseIndex("^SET;SET INDEX - THAILAND"),
                parseIndex("^SHBS;SHANGHAI B-SHARE INDEX - CHINA"),
                parseIndex("^SHC;SHANGHAI COMPOSITE INDEX - CHINA"),
                parseIndex("^SNX;SENSEX 30 INDEX - INDIA"),
                parseIndex("^STI;STRAITS TIMES INDEX - SINGAPORE"),
                parseIndex("^TWSE;TAIEX INDEX - TAIWAN"),
                parseIndex("A5.C;ATX INDEX CASH"),
                parseIndex("^AEX;AEX INDEX - NETHERLANDS"),
                parseIndex("^ATH;ATHEX COMPOSITE INDEX - GREECE"),
                parseIndex("^BEL20;BEL 20 - BELGIUM"),
                parseIndex("^BET;BET INDEX - ROMANIA"),
                parseIndex("^BUX;BUX INDEX - HUNGARY"),
                parseIndex("^CAC;CAC 40 - FRANCE"),
                parseIndex("^DAX;DAX INDEX - GERMANY"),
                parseIndex("^FMIB;FTSE MIB INDEX - ITALY"),
                parseIndex("^FTM;FTSE 250 - UNITED KINGDOM"),
                parseIndex("^HEX;OMX HELSINKI INDEX - FINLAND"),
                parseIndex("^IBEX;IBEX INDEX - SPAIN"),
                parseIndex("^ICEX;OMX ICELAND ALL SHARE INDEX - ICELAND"),
                parseIndex("^MDAX;MDAX - GERMANY"),
                parseIndex("^MOEX;MOEX INDEX - RUSSIA"),
                parseIndex("^OMXR;OMX RIGA INDEX - LATVIA"),
                parseIndex("^OMXS;OMX STOCKHOLM 30 INDEX - SWEDEN"),
                parseIndex("^OMXT;OMX TALLINN INDEX - ESTONIA"),
                parseIndex("^OMXV;OMX VILNIUS INDEX - LITHUANIA"),
                parseIndex("^OSEAX;OSE ALL SHARE INDEX - NORWAY"),
                parseIndex("^PSI20;PSI 20 INDEX - PORTUGAL"),
                parseIndex("^PX;PX INDEX - CZECH"),
                parseIndex("^RTS;RTS INDEX USD - RUSSIA"),
                parseIndex("^SAX;SAX INDEX - SLOVAKIA"),
                parseIndex("^SDXP;SDAX - GERMANY"),
                parseIndex("^SMI;SWISS MARKET INDEX - SWISS"),
                parseIndex("^SOFIX;SOFIX INDEX - BULGARIA"),
                parseIndex("^TDXP;TECDAX - GERMANY"),
                parseIndex("^UKX;UK 100 CFD - UNITED KINGDOM"),
                parseIndex("^UX;UX INDEX - UKRAINE"),
                parseIndex("WIG20;WIG20"),
                parseIndex("^XU100;XU100 - TURKEY"),
                parseIndex("^BVP;BOVESPA INDEX - BRAZIL"),
                parseIndex("^DJC;DOW JONES COMPOSITE - U.S."),
                parseIndex("^DJI;DOW JONES INDUSTRIAL - U.S."),
                parseIndex("^DJT;DOW JONES TRANSPORTATION - U.S."),
                parseIndex("^DJU;DOW JONES UTILITIES - U.S."),
                parseIndex("^IPC;MEXICAN BOLSA INDEX - MEXICO"),
                parseIndex("^IPSA;IPSA INDEX - CHILE"),
                parseIndex("^MRV;MERVAL INDEX - ARGENTINA"),
                parseIndex("^NDQ;NASDAQ COMPOSITE - U.S."),
                parseIndex("^NDX;NASDAQ 100 - U.S."),
                parseIndex("^SPX;S&P 500 - U.S."),
                parseIndex("^TSX;S&P/TSX COMPOSITE INDEX - CANADA"),
                parseIndex("^CRY;CRB COMMODITY INDEX"),
                parseIndex("QR.F;Russell 2000 E-Mini")
        });
    }

    // Each line is "code;name"
    private final Ticker2 parseIndex(String indexLine) {
        // Splits on ';' with no limit, so "^DAX;DAX INDEX - GERMANY" yields code "^DAX" and name
        // "DAX INDEX - GERMANY"; a line without ';' throws on get(1), and any text after a second
        // ';' is dropped.
        List<String> parts = StringsKt.split(indexLine, new String[]{";"}, false, 0);
        // Only code and name vary per line; exchange is INDICES, currency UNDEFINED and market
        // INDEX for every entry, with the remaining arguments identical across all indices.
        return new Ticker2(parts.get(0), parts.get(1), Exchange2.INDICES, Currency2.UNDEFINED, 0.0F, 0L, 0.0F,
                Market.INDEX, null, null, 0L, null, null, 6144, null);
    }

    @Override
    public h_2 fetchCandlesForTickers(List tickers) {
        // Per-ticker operations from here on use the shared defaults, which receive this provider.
        return MarketProvider.MarketProviderDefaults.fetchCandlesForTickers(this, tickers);
    }

    @Override
    public x_2 getRawCandles(Ticker2 ticker, Period period, TimeFrame timeFrame) {
        return MarketProvider.MarketProviderDefaults.getRawCandles(this, ticker, period, timeFrame);
    }

    @Override
    public Object fetchPrice(Ticker2 ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker, continuation);
    }

    @Override
    public Object fetchHistory(Ticker2 ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker, continuation);
    }

    @Override
    public Exchange getProviderType() {
        return sourceType;
    }

    @Override
    public x_2 getCandles(Ticker2 ticker, Period period, TimeFrame timeFrame) {
        return MarketProvider.MarketProviderDefaults.getCandles(this, ticker, period, timeFrame);
    }

    @Override
    public h_2 fetchMarketCandles(Market market) {
        // Only INDEX is answered locally; other markets fall back to the shared default behaviour.
        if (market != Market.INDEX) {
            return MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
        }
        // The list is built inside the lambda handed to h_2.M, not at this call.
        return h_2.M(() -> buildIndexList());
    }
}
