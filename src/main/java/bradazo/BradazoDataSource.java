/*
 * Serves candles and quote summaries for tickers from a BradazoApi, as a MarketProvider.
 * getRawCandles maps the interval to a Timeframe and requests candles for the symbol built by
 * bradazoSymbol. It reads the body as comma-separated rows and turns each row after the first into
 * a Candle through parseBar. fetchCandlesForTickers hands groups of tickers to fetchQuotes, which
 * sends one getQuotes request per group and parses the block-structured text reply into
 * TickerBrief values. Both paths derive times through parseTimestamp, which shares one Calendar
 * field across calls, and the remaining MarketProvider methods delegate to MarketProviderDefaults.
 */
package bradazo;

import a30.d0_2;

import app.dateformat.DateFormats;

import app.market.Exchange;
import app.market.Exchange2;
import app.market.Period;
import app.market.TimeFrame;

import app.marketdata.MarketProvider;

import app.model3.Candle;
import app.model3.Ticker2;
import app.model3.TickerBrief;

import app.ui.TextUtilsKt;

import app.util.TimeZoneOffsets;

import com.velleto.investgeros.markets.data.type.Market;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.reactive.h_2;
import app.reactive.x_2;

import px.g0_2;
import px.w_2;

import qx.k0_2;
import qx.p_2;

import s10.e0_2;

import kotlin.coroutines.Continuation;

import v00.m_2;

public final class BradazoDataSource implements MarketProvider {
    /**
     * Pattern for the six-digit time column; parseTimestamp applies it only to time strings that
     * are not empty.
     */
    private final org.joda.time.format.b_2 timeFormat = org.joda.time.format.a_2.d("HHmmss");
    private final BradazoApi api;
    /**
     * Shared by every parseTimestamp call, which resets it with setTime before changing any field,
     * so no date value carries over from an earlier call.
     */
    private final Calendar calendar;

    private final String cookie;

    public BradazoDataSource(BradazoApi bradazoApi) {
        s_2.g(bradazoApi, "bradazoApi");
        this.api = bradazoApi;
        this.calendar = Calendar.getInstance();

        m20.a_2 now = new org.joda.time.b_2();

        int year = now.m() - 2000;
        String dayOfYear = org.joda.time.format.a_2.d("MMdd").i(now) + "000";
        this.cookie = "cookie_uu=" + year + dayOfYear;
    }

    @Override
    public Exchange getProviderType() {
        return Exchange.BRADAZO;
    }

    @Override
    public x_2 getRawCandles(Ticker2 ticker2, Period range, TimeFrame interval) {
        Timeframe timeframe;
        s_2.g(ticker2, "ticker");
        s_2.g(range, "range");
        s_2.g(interval, "interval");
        // Each supported TimeFrame maps to the Timeframe of the same span (H1 to H, D to DAY, W to
        // WEEK, M to MOUTH); any other constant throws NoWhenBranchMatchedException.
        switch (interval) {
            case M1:
                timeframe = Timeframe.M1;
                break;
            case M5:
               timeframe = Timeframe.M5;
                break;
                case M15:
                  timeframe = Timeframe.M15;
                break;
            case M30:
                timeframe = Timeframe.M30;
                break;
            case H1:
                timeframe = Timeframe.H;
                break;
            case D:
                timeframe = Timeframe.DAY;
                break;
            case W:
                timeframe = Timeframe.WEEK;
                break;
            case M:
                timeframe = Timeframe.MOUTH;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Example: a USA ticker with symbol AAPL becomes aapl.us; see bradazoSymbol.
        final String symbol = bradazoSymbol(ticker2);
        x_2 it = this.api.getCandles(symbol, timeframe);
        // Adapts readCsvRows to the one-argument l_2 form so the lambda below can apply it to each
        // response; its result is a list of rows, each a list of column strings.
        final class CsvRowsReader extends u_2 implements l_2 {
            CsvRowsReader() {
                super(1);
            }

            public final List read(d0_2 response) {
                s_2.g(response, "response");
                return BradazoDataSource.this.readCsvRows(response);
            }

            @Override
            public Object invoke(Object p1) {
                return read((d0_2) p1);
            }
        }
        l_2 function1 = new CsvRowsReader();
        x_2 it2 = it.z(o -> BradazoDataSource.applyCandleResponse(function1, o));
        // Turns the parsed rows into Candles for the captured ticker. The first row (index 0) is
        // never converted, and rows that parseBar rejects are dropped, so the output can be
        // shorter than the input.
        final class CandleMapper extends u_2 implements l_2 {
            CandleMapper() {
                super(1);
            }

            public final List convert(List lines) {
                s_2.g(lines, "lines");
                Iterable iterable = (Iterable) lines;
                Ticker2 ticker = ticker2;
                ArrayList destination = new ArrayList();
                int index = 0;
                for (Object item : iterable) {
                    int index2 = index + 1;
                    if (index < 0) {
                        p_2.u();
                    }
                    List row = (List) item;
                    Candle candle = null;
                    if (index != 0) {
                        BradazoDataSource.PriceBar parsed = BradazoDataSource.this.parseBar((List) row);
                        if (parsed != null) {
                            // Candle takes its prices in the order open, close, low, high, then
                            // volume before timestamp, which differs from the PriceBar constructor
                            // order, so keep each getter matched to its parameter when editing.
                            candle = new Candle(ticker.getId(), parsed.getOpen(), parsed.getClose(), parsed.getLow(), parsed.getHigh(), parsed.getVolume(), parsed.getTimestamp());
                        }
                    }
                    if (candle != null) {
                        destination.add(candle);
                    }
                    index = index2;
                }
                return destination;
            }

            @Override
            public Object invoke(Object p1) {
                return convert((List) p1);
            }
        }
        l_2 function12 = new CandleMapper();
        x_2 it3 = it2.z(o -> BradazoDataSource.applyRowsMapper(function12, o));
        s_2.f(it3, "override fun getCandles(\u2026    }\n            }\n    }");
        return it3;
    }

    /**
     * These adapters let the lambdas passed to z call the l_2 functions and cast their results to
     * List.
     */
    private static final List applyCandleResponse(l_2 function, Object o) {
        return (List) function.invoke(o);
    }

    private static final List applyRowsMapper(l_2 function, Object o) {
        return (List) function.invoke(o);
    }

    /**
     * Each list that p_2.V yields from tickers with 10 goes to fetchQuotes, so one getQuotes
     * request is built per list. x_2.g receives those requests in list order, and its result is
     * returned.
     */
    @Override
    public h_2 fetchCandlesForTickers(List tickers) {
        s_2.g(tickers, "tickers");
        List packagedQueries = p_2.V(tickers, 10);
        Collection destination = new ArrayList(p_2.v(packagedQueries, 10));
        Iterator it = packagedQueries.iterator();
        while (it.hasNext()) {
            destination.add(fetchQuotes((List) it.next()));
        }
        h_2 flowable = x_2.g((Iterable) destination);
        s_2.f(flowable, "concat(packagedQueries)");
        return flowable;
    }

    /**
     * The remaining MarketProvider methods delegate to MarketProviderDefaults, passing this source
     * as the provider.
     */
    @Override
    public h_2 fetchMissingCandles(List tickers) {
        return MarketProvider.MarketProviderDefaults.fetchMissingCandles(this, tickers);
    }

    @Override
    public h_2 fetchMarketCandles(Market market) {
        return MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
    }

    @Override
    public x_2 getCandles(Ticker2 ticker, Period range, TimeFrame interval) {
        return MarketProvider.MarketProviderDefaults.getCandles(this, ticker, range, interval);
    }

    @Override
    public Object fetchPrice(Ticker2 ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker, continuation);
    }

    @Override
    public Object fetchHistory(Ticker2 ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker, continuation);
    }

    /**
     * CURRENCY and CRYPTO tickers use the lower-cased symbol alone, and every other market appends
     * the region suffix. For example, symbol VOD in the LONDON region gives vod.uk.
     */
    private final String bradazoSymbol(Ticker2 ticker2) {
        String markets;
        switch (ticker2.getMarket()) {
            case CURRENCY:
                case CRYPTO:
                markets = TextUtilsKt.toLowerCaseLocale(ticker2.getSymbol());
                break;
            default:
                markets = TextUtilsKt.toLowerCaseLocale(ticker2.getSymbol()) + exchangeSuffix(ticker2.getMarketRegion());
                break;
        }
        return markets;
    }

    /**
     * Returns the suffix for the region: .us for USA and US_TREASURY, .ru for MOEX, MOEX_OFZ,
     * MOEX_EURO and MOEX_EUROBONDS, .uk, .de and .jp for LONDON, GERMANY and JAPAN, .f for
     * COMMODITIES, .b for GOVERNMENT_BONDS, and an empty string for the others listed. A constant
     * not listed throws NoWhenBranchMatchedException.
     */
    private final String exchangeSuffix(Exchange2 marketRegion) {
        String str = "";
        switch (marketRegion) {
            case USA:
                str = ".us";
                break;
            case LONDON:
                str = ".uk";
                break;
            case GERMANY:
                str = ".de";
                break;
            case JAPAN:
                str = ".jp";
                break;
            case FOREX:
                str = "";
                break;
            case COMMODITIES:
                str = ".f";
                break;
            case MOEX:
                str = ".ru";
                break;
            case INDICES:
                str = "";
                break;
            case PRIVIVIO:
                str = "";
                break;
            case INVESTING:
                str = "";
                break;
            case CASH:
                str = "";
                break;
            case BINANCE:
                str = "";
                break;
            case BITFINEX:
                str = "";
                break;
            case COINGECKO:
                str = "";
                break;
            case YAHOO:
                str = "";
                break;
            case QUOTE_MEDIA:
                str = "";
                break;
            case GOVERNMENT_BONDS:
                str = ".b";
                break;
            case US_TREASURY:
                str = ".us";
                break;
            case MOEX_OFZ:
                str = ".ru";
                break;
            case MOEX_EURO:
                str = ".ru";
                break;
            case MOEX_EUROBONDS:
                str = ".ru";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    /**
     * Builds one quote request for a group of tickers and parses the text reply into TickerBrief
     * values.
     */
    private final x_2 fetchQuotes(List list) {
        Iterable iterable = (Iterable) list;
        Collection destination = new ArrayList(p_2.v(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Ticker2 ticker2 = (Ticker2) it.next();
            // Pairs each Bradazo symbol with its ticker; tickerMap later resolves the symbol named
            // in each reply block back to that ticker.
            destination.add(w_2.a(bradazoSymbol(ticker2), ticker2));
        }
        Map tickerMap = k0_2.s((Iterable) destination);
        // The map's symbols are joined with "~" as the separator, so aapl.us and msft.us give
        // aapl.us~msft.us.
        String keys = p_2.p0((Iterable) tickerMap.keySet(), "~", null, null, 0, null, null, 62, null);
        x_2 it2 = this.api.getQuotes(keys);
        // Adapts readLines so that each response becomes its list of text lines.
        final class LinesReader extends u_2 implements l_2 {
            LinesReader() {
                super(1);
            }

            public final List invoke(d0_2 response) {
                s_2.g(response, "response");
                return BradazoDataSource.this.readLines(response);
            }

            @Override
            public Object invoke(Object p1) {
                return invoke((d0_2) p1);
            }
        }
        l_2 function1 = new LinesReader();
        x_2 it3 = it2.z(o -> BradazoDataSource.applyTickerResponse(function1, o));
        // Holds the ticker list, the symbol map and this source, because it runs only when z
        // applies it to the reply lines.
        final class QuoteLinesMapper extends u_2 implements l_2 {
            private final List tickers;

            private final Map tickerMap;

            private final BradazoDataSource dataSource;

            QuoteLinesMapper(List tickers, Map tickerMap, BradazoDataSource dataSource) {
                super(1);
                this.tickers = tickers;
                this.tickerMap = tickerMap;
                this.dataSource = dataSource;
            }

            public final List invoke(List lines) {
                s_2.g(lines, "lines");
                List results = new ArrayList(this.tickers.size());
                // One receipt time for the whole reply, stored in every TickerBrief built from it.
                long now = System.currentTimeMillis();
                Iterable iterable2 = (Iterable) lines;
                Map map = this.tickerMap;
                BradazoDataSource bradazoDataSource = this.dataSource;
                // Names the block that the following quote lines belong to; while it is null,
                // those lines are skipped.
                String currentSymbol = null;
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    String line = (String) it.next();
                    // Lines matched against "[" or "=" carry no quote and are skipped.
                    if (m_2.I(line, "[", false, 2, null) || m_2.I(line, "=", false, 2, null)) {
                        continue;
                    } else if (m_2.I(line, "{", false, 2, null) && m_2.v(line, "}", false, 2, null)) {
                        try {
                            String substring = line.substring(1, line.length() - 1);
                            s_2.f(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            currentSymbol = (String) p_2.i0(m_2.D0(substring, new String[]{">"}, false, 0, 6, null));
                        } catch (Exception e) {
                            currentSymbol = null;
                        }
                    } else {
                        // A quote line is kept only when the current symbol maps to one of the
                        // requested tickers.
                        Ticker2 ticker2 = currentSymbol != null ? (Ticker2) map.get(currentSymbol) : null;
                        if (ticker2 == null) {
                            continue;
                        }
                        // In the fields split on "~", 3 and 4 hold the date and time, 5 the open
                        // price and 9 the last price. The change is last minus open, so open 10.0
                        // and last 10.5 give 0.5.
                        List quoteParts = m_2.D0(line, new String[]{"~"}, false, 0, 6, null);
                        long timestamp = bradazoDataSource.parseTimestamp((String) quoteParts.get(3), (String) quoteParts.get(4));
                        float openPrice = Float.parseFloat((String) quoteParts.get(5));
                        float lastPrice = Float.parseFloat((String) quoteParts.get(9));
                        results.add(new TickerBrief(ticker2.getId(), lastPrice, timestamp, lastPrice - openPrice, null, null, now));
                    }
                }
                return results;
            }

            @Override
            public Object invoke(Object p1) {
                return invoke((List) p1);
            }
        }
        l_2 function12 = new QuoteLinesMapper(list, tickerMap, this);
        x_2 it4 = it3.z(o -> BradazoDataSource.applyQuoteLines(function12, o));
        s_2.f(it4, "private fun getTickerBri\u2026rices\n            }\n    }");
        return it4;
    }

    private static final List applyTickerResponse(l_2 function, Object o) {
        return (List) function.invoke(o);
    }

    private static final List applyQuoteLines(l_2 function, Object o) {
        return (List) function.invoke(o);
    }

    /**
     * Reads the whole response body into a list of lines, wrapping the reader in an 8192-character
     * BufferedReader unless it already is one.
     */
    private final List readLines(d0_2 response) {
        try {
            Collection lines = new ArrayList();
            Object body = response.a();
            s_2.d(body);
            Reader reader = ((e0_2) body).a();
            BufferedReader bufferedReader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192);
            try {
                String line;
                BufferedReader it = (BufferedReader) bufferedReader;
                do {
                    line = it.readLine();
                    if (line != null) {
                        lines.add(line);
                    }
                } while (line != null);
                kotlin.Unit unit = g0_2.a;
            } catch (Throwable error) {
                // zx.b_2.a receives the reader with the error on failure, before the error is
                // rethrown, and with null on success, before the lines are returned.
                try {
                    throw error;
                } catch (Throwable th) {
                    zx.b_2.a(bufferedReader, error);
                    throw th;
                }
            }
            zx.b_2.a(bufferedReader, null);
            return (List) lines;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads rows until readCsvRow returns null at the end of the body; the reader wrapping and the
     * zx.b_2.a calls match readLines.
     */
    private final List readCsvRows(d0_2 response) {
        Collection rows = new ArrayList();
        Object body = response.a();
        s_2.d(body);
        Reader reader = ((e0_2) body).a();
        BufferedReader bufferedReader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192);
        List row;
        try {
            Collection it = rows;
            do {
                row = readCsvRow((BufferedReader) bufferedReader);
                if (row != null) {
                    it.add(row);
                }
            } while (row != null);
            kotlin.Unit unit = g0_2.a;
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable th) {
                zx.b_2.a(bufferedReader, error);
                throw th;
            }
        }
        zx.b_2.a(bufferedReader, null);
        return (List) rows;
    }

    private final List readCsvRow(BufferedReader reader) {
        try {
            List parts;
            String line = reader.readLine();
            if (line != null) {
                // Columns come from m_2.D0 with "," as the delimiter; a null return means the
                // stream has ended.
                parts = m_2.D0(line, new String[]{","}, false, 0, 6, null);
            } else {
                parts = null;
            }
            return parts;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Combines a date string and an HHmmss time string into epoch milliseconds.
     */
    private final long parseTimestamp(String date, String time) {
        try {
            long now = System.currentTimeMillis();
            Calendar calendar = this.calendar;
            // A null parse result falls back to the current date and time.
            Date parse = DateFormats.Companion.getInstance().getDateFormat().parse(date);
            if (parse == null) {
                parse = new Date();
            }
            calendar.setTime(parse);
            // An empty time keeps the time of day from the parsed date. Otherwise the values of d,
            // f and g go into HOUR_OF_DAY (11), MINUTE (12) and SECOND (13).
            if (time.length() > 0) {
                org.joda.time.m_2 parsed = org.joda.time.m_2.i(time, this.timeFormat);
                this.calendar.set(11, parsed.d());
                this.calendar.set(12, parsed.f());
                this.calendar.set(13, parsed.g());
            }
            // The TimeZoneOffsets difference is added, and the result is then capped at the
            // current time, so a returned timestamp is never later than the moment of parsing.
            return Math.min(now, this.calendar.getTimeInMillis() + TimeZoneOffsets.instance.getPolandDiff());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The column layout is 0 date, 1 time, 2 open, 3 high, 4 low, 5 close and an optional 6
     * volume. Rows with fewer than five columns give null, and the caller drops them.
     */
    private final PriceBar parseBar(List row) {
        if (row.size() < 5) {
            return null;
        }
        long parseTimestamp = parseTimestamp((String) row.get(0), (String) row.get(1));
        float open = Float.parseFloat((String) row.get(2));
        float high = Float.parseFloat((String) row.get(3));
        float low = Float.parseFloat((String) row.get(4));
        float close = Float.parseFloat((String) row.get(5));
        // When p_2.j0 gives null for column 6, the volume is 0.
        String str = (String) p_2.j0(row, 6);
        return new PriceBar(open, high, low, close, parseTimestamp, str != null ? Long.parseLong(str) : 0L);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Immutable values from one parsed row, read only by CandleMapper.
     */
    private static final class PriceBar {
        private final float open;
        private final float high;
        private final float low;
        private final float close;
        private final long timestamp;
        private final long volume;
        public PriceBar(float open, float high, float low, float close, long timestamp, long volume) {
            this.open = open;
            this.high = high;
            this.low = low;
            this.close = close;
            this.timestamp = timestamp;
            this.volume = volume;
        }

        public final float getOpen() {
            return this.open;
        }

        public final float getHigh() {
            return this.high;
        }

        public final float getLow() {
            return this.low;
        }

        public final float getClose() {
            return this.close;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final long getVolume() {
            return this.volume;
        }

    }
}
