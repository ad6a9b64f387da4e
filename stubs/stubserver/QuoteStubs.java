/*
 * Stand-in server (see StubServer): the stock quote services other than Yahoo and MOEX, as their
 * API interfaces call them: the TradingView scanner (app/tradingview/TradingViewScanApi.kt),
 * Quotemedia and the TMX GraphQL endpoint (app/screens/MarketApi.kt), Privivio
 * (privivio/PrivivioApi.kt) and Investing (investing/data/ScreenApi.kt, ChartSearchApi.kt).
 */
package stubserver;

import static stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

final class QuoteStubs implements StubServer.Api {

    private final MarketData data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    QuoteStubs(MarketData data) {
        this.data = data;
    }

    @Override
    public boolean handle(StubServer.Call call) throws IOException {
        String path = call.path;
        if (path.matches("/[A-Za-z]+/scan")) {
            scan(call, call.segment(0).toLowerCase(Locale.ROOT));
        } else if (path.startsWith("/auth/g/authenticate/dataTool/")) {
            String token = "qm" + Integer.toHexString(tokens.size() + 1) + Long.toHexString(System.nanoTime());
            tokens.add(token);
            call.json(200, obj("token", token));
        } else if (path.equals("/lookup")) {
            lookup(call);
        } else if (path.equals("/datatool/getQuotes.json")) {
            quotemediaQuotes(call);
        } else if (path.equals("/graphql")) {
            tmx(call);
        } else if (path.startsWith("/v1/global_search/")) {
            privivioSearch(call);
        } else if (path.equals("/v1/tradingview/history")) {
            privivioHistory(call);
        } else if (path.equals("/v1/data/price_information/shortStatic")) {
            privivioPrices(call);
        } else if (path.endsWith("/get_screen.php")) {
            investingScreen(call);
        } else if (path.equals("/common/modules/js_instrument_chart/api/data.php")) {
            investingCandles(call);
        } else if (path.equals("/search/service/searchTopBar")) {
            investingSearch(call);
        } else {
            return false;
        }
        return true;
    }

    static String format(String pattern, long epochSeconds) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(epochSeconds * 1000));
    }

    // TradingView scanner

    private static String location(MarketData.Ticker ticker) {
        switch (ticker.country == null ? "" : ticker.country) {
            case "US": return "america";
            case "DE": return "germany";
            case "GB": return "uk";
            case "JP": return "japan";
            default: return "cfd";
        }
    }

    /** The scan body's filters on type, its sort and its range are applied; the asked columns come back. */
    private void scan(StubServer.Call call, String location) throws IOException {
        JsonObject query = call.jsonBody().getAsJsonObject();
        List<String> types = new ArrayList<>();
        boolean bondsOnly = false;
        // Only a type filter holding a list and a sector filter equal to bond are applied; every
        // other filter in the body is skipped, whereas the TradingView scanner applies them all.
        for (JsonElement element : query.getAsJsonArray("filter")) {
            JsonObject filter = element.getAsJsonObject();
            String left = filter.get("left").getAsString();
            if (left.equals("type") && filter.get("right").isJsonArray()) {
                for (JsonElement type : filter.getAsJsonArray("right")) types.add(type.getAsString());
            }
            if (left.equals("sector") && "bond".equals(filter.get("right").getAsString())) bondsOnly = true;
        }
        List<MarketData.Ticker> rows = new ArrayList<>();
        for (MarketData.Ticker ticker : data.having("tradingview")) {
            String type = "bond".equals(ticker.type) ? "bond" : "etf".equals(ticker.type) ? "fund" : "stock";
            if (!location(ticker).equals(location)) continue;
            if (bondsOnly ? !type.equals("bond") : !types.isEmpty() && !types.contains(type)) continue;
            rows.add(ticker);
        }
        JsonObject sort = query.getAsJsonObject("sort");
        if (sort != null) {
            String by = sort.get("sortBy").getAsString();
            // Sorting by name compares the ids; any other sortBy column sorts by value traded,
            // unlike the scanner, which sorts by the column it is given.
            rows.sort((a, b) -> by.equals("name")
                    ? a.id("tradingview").compareTo(b.id("tradingview"))
                    : Double.compare(valueTraded(a), valueTraded(b)));
            if ("desc".equalsIgnoreCase(sort.get("sortOrder").getAsString())) java.util.Collections.reverse(rows);
        }
        JsonArray range = query.getAsJsonArray("range");
        int from = range == null ? 0 : Math.min(range.get(0).getAsInt(), rows.size());
        int to = range == null ? rows.size() : Math.min(range.get(1).getAsInt(), rows.size());
        List<Object> result = new ArrayList<>();
        for (MarketData.Ticker ticker : rows.subList(from, to)) {
            List<Object> columns = new ArrayList<>();
            for (JsonElement column : query.getAsJsonArray("columns")) {
                columns.add(scanColumn(ticker, column.getAsString()));
            }
            result.add(obj("s", ticker.id("tradingview"), "d", columns));
        }
        call.json(200, obj("totalCount", rows.size(), "data", result));
    }

    private static double valueTraded(MarketData.Ticker ticker) {
        return ticker.last() * ticker.bars().get(ticker.closes.length - 1).volume;
    }

    private static Object scanColumn(MarketData.Ticker ticker, String column) {
        String id = ticker.id("tradingview");
        switch (column) {
            case "name": return id.substring(id.indexOf(':') + 1);
            case "description": return ticker.name;
            case "close": return ticker.last();
            case "change_abs": return ticker.change();
            case "change": return ticker.changePercent();
            case "type": return "etf".equals(ticker.type) ? "fund" : "stock";
            case "time": return ticker.lastTime();
            // The price scale is fixed at 100 for every symbol, where TradingView sets it from the
            // symbol's tick size.
            case "pricescale": return 100;
            case "update_mode": return "delayed_streaming_900";
            case "currency": return ticker.currency;
            case "Value.Traded": return valueTraded(ticker);
            default: return null;
        }
    }

    // Quotemedia and TMX

    /** One line a match: exchange|symbol|name|asset class|market. */
    private void lookup(StubServer.Call call) throws IOException {
        StringBuilder text = new StringBuilder();
        for (MarketData.Ticker ticker : data.search("quotemedia", call.q("q"))) {
            text.append(ticker.exchange).append('|').append(ticker.id("quotemedia")).append('|').append(ticker.name)
                    .append('|').append("etf".equals(ticker.type) ? "ETF" : "Equity").append('|').append(ticker.country).append('\n');
        }
        call.text(200, "text/plain; charset=utf-8", text.toString());
    }

    /** Quotes of the known symbols; an unknown token gets the 403 fault. */
    private void quotemediaQuotes(StubServer.Call call) throws IOException {
        if (call.q("token") == null || !tokens.contains(call.q("token"))) {
            call.json(200, obj("error", obj("faultstring", "Access denied: invalid token", "faultcode", 403)));
            return;
        }
        List<Object> quotes = new ArrayList<>();
        for (String symbol : call.q("symbols").split(",")) {
            MarketData.Ticker ticker = data.find("quotemedia", symbol);
            if (ticker == null) continue;
            MarketData.Bar bar = ticker.bars().get(ticker.closes.length - 1);
            // The exchange's long name is always Toronto Stock Exchange, whatever exchange the
            // ticker is listed on.
            quotes.add(obj("symbolstring", ticker.id("quotemedia"), "datatype", "etf".equals(ticker.type) ? "etf" : "equity",
                    "datetime", format("yyyy-MM-dd HH:mm:ss", ticker.lastTime()),
                    "key", obj("symbol", ticker.id("quotemedia"), "exLgName", "Toronto Stock Exchange", "currency", ticker.currency),
                    "equityinfo", obj("longname", ticker.name, "shortname", ticker.shortName()),
                    "pricedata", obj("last", ticker.last(), "change", ticker.change(), "open", bar.open, "high", bar.high, "low", bar.low)));
        }
        call.json(200, obj("results", obj("quote", quotes, "symbolcount", quotes.size())));
    }

    /** The GraphQL body's operation name picks the answer; its variables hold the symbol. */
    private void tmx(StubServer.Call call) throws IOException {
        JsonObject body = call.jsonBody().getAsJsonObject();
        String operation = body.get("operationName").getAsString();
        JsonObject variables = body.getAsJsonObject("variables");
        MarketData.Ticker ticker = data.find("quotemedia", variables.get("symbol").getAsString());
        // Unlike a GraphQL server, the query text and its selection set are not read: the
        // operation name alone picks a fixed set of fields to answer with.
        switch (operation) {
            case "getTimeSeriesData": {
                List<Object> candles = new ArrayList<>();
                if (ticker != null) {
                    long start = variables.has("start") ? parseDate(variables.get("start").getAsString()) : Long.MIN_VALUE;
                    List<MarketData.Bar> bars = MarketData.between(ticker.bars(), start, Long.MAX_VALUE);
                    String freq = variables.has("freq") ? variables.get("freq").getAsString() : "day";
                    if (freq.equals("week")) bars = MarketData.group(bars, false);
                    if (freq.equals("month")) bars = MarketData.group(bars, true);
                    for (MarketData.Bar bar : bars) {
                        candles.add(obj("dateTime", format("yyyy-MM-dd HH:mm:ss", bar.time), "open", bar.open,
                                "high", bar.high, "low", bar.low, "close", bar.close, "volume", bar.volume));
                    }
                }
                call.json(200, obj("data", obj("getTimeSeriesData", candles)));
                break;
            }
            case "getDividendsForSymbol": {
                List<Object> dividends = new ArrayList<>();
                if (ticker != null) {
                    for (MarketData.Payout payout : ticker.payouts("dividends")) {
                        dividends.add(obj("exDate", format("yyyy-MM-dd", payout.time), "amount", payout.amount,
                                "currency", ticker.currency,
                                "payableDate", payout.payTime == null ? null : format("yyyy-MM-dd", payout.payTime)));
                    }
                }
                call.json(200, obj("data", obj("dividendHistory", obj("dividends", dividends))));
                break;
            }
            case "getQuoteBySymbol": {
                Object quote = ticker == null ? null : obj("symbol", ticker.id("quotemedia"), "name", ticker.name,
                        "price", ticker.last(), "MarketCap", ticker.stat("marketCap") == null ? null : ticker.stat("marketCap").longValue(),
                        "beta", ticker.stat("beta"), "peRatio", ticker.stat("pe") == null ? null : String.valueOf(ticker.stat("pe")),
                        "eps", ticker.stat("eps"));
                call.json(200, quote == null ? "{\"data\":{\"getQuoteBySymbol\":null}}" : obj("data", obj("getQuoteBySymbol", quote)));
                break;
            }
            default:
                call.json(400, obj("errors", List.of(obj("message", "Unknown operation " + operation))));
        }
    }

    private static long parseDate(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(date).getTime() / 1000;
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException("Bad date: " + date);
        }
    }

    // Privivio

    private static String privivioType(MarketData.Ticker ticker) {
        switch (ticker.type) {
            case "etf": return "ETP";
            case "bond": return "BOND";
            case "fund": return "FUND";
            default: return "EQUITY";
        }
    }

    private void privivioSearch(StubServer.Call call) throws IOException {
        List<Object> items = new ArrayList<>();
        for (MarketData.Ticker ticker : data.search("privivio", call.q("searchTerms"))) {
            items.add(obj("isin", ticker.id("privivio"), "wkn", null, "type", privivioType(ticker),
                    "name", obj("originalValue", ticker.name)));
        }
        call.json(200, items.isEmpty() ? List.of() : List.of(items));
    }

    /** Bars between from and to (seconds); an unknown symbol gets no_data without arrays. */
    private void privivioHistory(StubServer.Call call) throws IOException {
        MarketData.Ticker ticker = data.find("privivio", call.q("symbol"));
        if (ticker == null) {
            call.json(200, obj("s", "no_data"));
            return;
        }
        List<MarketData.Bar> bars = MarketData.between(ticker.bars(), Long.parseLong(call.q("from")), Long.parseLong(call.q("to")));
        String resolution = call.q("resolution");
        if ("1W".equals(resolution)) bars = MarketData.group(bars, false);
        if ("1M".equals(resolution)) bars = MarketData.group(bars, true);
        List<Long> t = new ArrayList<>();
        List<Double> o = new ArrayList<>();
        List<Double> h = new ArrayList<>();
        List<Double> l = new ArrayList<>();
        List<Double> c = new ArrayList<>();
        List<Long> v = new ArrayList<>();
        for (MarketData.Bar bar : bars) {
            t.add(bar.time);
            o.add(bar.open);
            h.add(bar.high);
            l.add(bar.low);
            c.add(bar.close);
            v.add(bar.volume);
        }
        call.json(200, obj("s", "ok", "t", t, "o", o, "h", h, "l", l, "c", c, "v", v));
    }

    private void privivioPrices(StubServer.Call call) throws IOException {
        List<Object> prices = new ArrayList<>();
        for (String isin : call.q("isinsWithOptionalMic").split(",")) {
            MarketData.Ticker ticker = data.find("privivio", isin.replaceFirst("-[A-Z]{4}$", ""));
            if (ticker == null) continue;
            prices.add(obj("isin", ticker.id("privivio"), "lastPrice", ticker.last(),
                    "changeToPrevDayAbsolute", ticker.change(),
                    "timestampLastPrice", format("yyyy-MM-dd'T'HH:mm:ss", ticker.lastTime())));
        }
        call.json(200, prices);
    }

    // Investing

    private static String investingType(MarketData.Ticker ticker) {
        switch (ticker.type) {
            case "crypto": return "Crypto";
            case "etf": return "ETF";
            default: return "Equities";
        }
    }

    /** Screen 87 is one pair's dividends; every other screen is the quotes of the listed pairs. */
    private void investingScreen(StubServer.Call call) throws IOException {
        String screen = call.q("screen_ID");
        Map<String, Object> screenData;
        if ("87".equals(screen)) {
            List<Object> quarterly = new ArrayList<>();
            MarketData.Ticker ticker = data.find("investing", call.q("pair_ID"));
            if (ticker != null) {
                for (MarketData.Payout payout : ticker.payouts("dividends")) {
                    quarterly.add(obj("ex_div_date", String.valueOf(payout.time), "dividend", String.valueOf(payout.amount),
                            "payment_date", payout.payTime));
                }
            }
            screenData = obj("quarterly", quarterly);
        } else {
            List<Object> attrs = new ArrayList<>();
            List<Object> additional = new ArrayList<>();
            for (String id : call.q("pairs_IDs").split(",")) {
                MarketData.Ticker ticker = data.find("investing", id.trim());
                if (ticker == null) continue;
                int pairId = Integer.parseInt(ticker.id("investing"));
                attrs.add(obj("pair_ID", pairId, "currency_in", ticker.currency, "pair_symbol", ticker.symbol,
                        "pair_name", ticker.name, "exchange_name", ticker.exchange,
                        "internal_pair_type_code", investingType(ticker).toLowerCase(Locale.ROOT), "decimal_precision", "2"));
                additional.add(obj("pair_ID", pairId, "last", String.format(Locale.US, "%,.2f", ticker.last()),
                        "last_timestamp", ticker.lastTime(), "change_val", ticker.change()));
            }
            screenData = "false".equals(call.q("include_pair_attr"))
                    ? obj("pairs_additional", additional)
                    : obj("pairs_attr", attrs, "pairs_additional", additional);
        }
        call.json(200, obj("data", List.of(obj("screen_ID", Integer.parseInt(screen), "screen_data", screenData))));
    }

    /** The last 500 candles, times in milliseconds; day or shorter intervals get daily candles. */
    private void investingCandles(StubServer.Call call) throws IOException {
        MarketData.Ticker ticker = data.find("investing", call.q("pair_id"));
        List<Object> candles = new ArrayList<>();
        if (ticker != null) {
            List<MarketData.Bar> bars = ticker.bars();
            if ("week".equals(call.q("pair_interval"))) bars = MarketData.group(bars, false);
            if ("month".equals(call.q("pair_interval"))) bars = MarketData.group(bars, true);
            for (MarketData.Bar bar : bars.subList(Math.max(0, bars.size() - 500), bars.size())) {
                candles.add(List.of(bar.time * 1000, bar.open, bar.high, bar.low, bar.close, bar.volume));
            }
        }
        call.json(200, obj("candles", candles));
    }

    private void investingSearch(StubServer.Call call) throws IOException {
        List<Object> quotes = new ArrayList<>();
        for (MarketData.Ticker ticker : data.search("investing", call.form().get("search_text"))) {
            quotes.add(obj("pairId", Integer.parseInt(ticker.id("investing")), "symbol", ticker.symbol, "name", ticker.name,
                    // an exchange id that InvestingMarketProvider's per-exchange market filter does not name
                    "pair_type_raw", investingType(ticker), "exchange", ticker.exchange, "exchangeID", 5,
                    "type", "Stock - " + ticker.exchange));
        }
        call.json(200, obj("total", obj("quotes", quotes.size()), "quotes", quotes));
    }
}
