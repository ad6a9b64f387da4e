/*
 * Stand-in server (see StubServer): the Yahoo finance endpoints that app/yahoo/YahooApi.kt calls,
 * with its crumb sign-in. A first visit without the session cookie goes through the consent form;
 * the crumb is then handed out in the page, and quote calls with an unknown crumb get 401.
 */
package stubserver;

import static stubserver.StubServer.obj;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves Yahoo-style finance endpoints from MarketData. The quote, screener and quoteSummary calls
 * need a crumb from the consent flow, while chart, search and autocomplete answer without one.
 * Issued crumbs are only ever added to the set, so each stays valid for the life of this instance.
 */
final class YahooStub implements StubServer.Api {

    private static final String COOKIE = "A3";

    private final MarketData data;
    private final Set<String> crumbs = ConcurrentHashMap.newKeySet();
    private final AtomicInteger sessions = new AtomicInteger();

    YahooStub(MarketData data) {
        this.data = data;
    }

    @Override
    public boolean handle(StubServer.Call call) throws IOException {
        String path = call.path;
        if (path.equals("/screener/predefined/most_actives")) {
            String cookie = call.header("Cookie");
            if (cookie == null || !cookie.contains(COOKIE + "=")) {
                call.exchange.getResponseHeaders().set("Location",
                        "/v2/collectConsent?sessionId=s" + sessions.incrementAndGet());
                call.text(302, "text/html", "");
            } else {
                crumbPage(call);
            }
        } else if (path.equals("/v2/collectConsent")) {
            if (call.method.equals("POST")) {
                Map<String, String> form = call.form();
                boolean agreed = "agree".equals(form.get("agree"))
                        && ("t-" + call.q("sessionId")).equals(form.get("csrfToken"));
                if (!agreed) {
                    call.text(400, "text/html", "<html>consent refused</html>");
                    return true;
                }
                call.exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + call.q("sessionId") + "; Path=/");
                crumbPage(call);
            } else {
                call.text(200, "text/html", "<html><form method=\"post\">"
                        + "<input type=\"hidden\" name=\"csrfToken\" value=\"t-" + call.q("sessionId") + "\">"
                        + "</form></html>");
            }
        } else if (path.equals("/v7/finance/quote")) {
            if (!crumbOk(call)) return true;
            List<Object> result = new ArrayList<>();
            for (String symbol : call.q("symbols").split(",")) {
                MarketData.Ticker ticker = data.find("yahoo", symbol.trim());
                if (ticker != null) result.add(quote(ticker));
            }
            call.json(200, obj("quoteResponse", obj("result", result, "error", null)));
        } else if (path.equals("/v1/finance/screener")) {
            if (!crumbOk(call)) return true;
            screen(call);
        } else if (path.startsWith("/v10/finance/quoteSummary/")) {
            if (!crumbOk(call)) return true;
            // quoteSummary ignores the modules query parameter and always answers with
            // defaultKeyStatistics and calendarEvents, whereas Yahoo returns only the modules
            // requested.
            summary(call, data.find("yahoo", call.segment(3)));
        } else if (path.startsWith("/v8/finance/chart/")) {
            chart(call, data.find("yahoo", call.segment(3)));
        } else if (path.equals("/v1/finance/search")) {
            List<Object> quotes = new ArrayList<>();
            for (MarketData.Ticker ticker : data.search("yahoo", call.q("q"))) {
                if (quotes.size() == 10) break;
                quotes.add(obj("symbol", ticker.id("yahoo"), "shortname", ticker.shortName(), "longname", ticker.name,
                        "exchange", exchange(ticker), "exchDisp", ticker.exchange, "quoteType", quoteType(ticker),
                        "typeDisp", typeDisp(ticker)));
            }
            // The list is capped at 10 whatever quotesCount asks for, and news is always empty,
            // unlike Yahoo, which honours quotesCount and returns related news.
            call.json(200, obj("count", quotes.size(), "quotes", quotes, "news", List.of()));
        } else if (path.equals("/autoc")) {
            List<Object> result = new ArrayList<>();
            for (MarketData.Ticker ticker : data.search("yahoo", call.q("query"))) {
                result.add(obj("symbol", ticker.id("yahoo"), "name", ticker.name, "exch", exchange(ticker),
                        "type", autocType(ticker), "exchDisp", ticker.exchange, "typeDisp", typeDisp(ticker)));
            }
            call.json(200, obj("ResultSet", obj("Query", call.q("query"), "Result", result)));
        } else {
            return false;
        }
        return true;
    }

    private void crumbPage(StubServer.Call call) throws IOException {
        String crumb = "Crumb" + Integer.toString(crumbs.size() + 1000, 36) + sessions.get();
        crumbs.add(crumb);
        call.text(200, "text/html", "<html><script>root.App.main = {\"context\":{\"dispatcher\":{\"stores\":"
                + "{\"CrumbStore\":{\"crumb\":\"" + crumb + "\"}}}}};</script></html>");
    }

    private boolean crumbOk(StubServer.Call call) throws IOException {
        if (call.q("crumb") != null && crumbs.contains(call.q("crumb"))) return true;
        call.json(401, obj("finance", obj("result", null,
                "error", obj("code", "Unauthorized", "description", "Invalid Crumb"))));
        return false;
    }

    /** The screener body lists its filters; only the region is read, "us" by default. */
    private void screen(StubServer.Call call) throws IOException {
        String body = call.body.toLowerCase(Locale.ROOT);
        List<Object> quotes = new ArrayList<>();
        for (MarketData.Ticker ticker : data.having("yahoo")) {
            String country = ticker.country == null ? "" : ticker.country.toLowerCase(Locale.ROOT);
            boolean wanted = body.contains("\"region\"") ? body.contains("\"" + country + "\"") : country.equals("us");
            if (wanted && "stock".equals(ticker.type)) quotes.add(quote(ticker));
        }
        call.json(200, obj("finance", obj("result", List.of(obj("count", quotes.size(), "quotes", quotes)), "error", null)));
    }

    private Object quote(MarketData.Ticker ticker) {
        return obj("symbol", ticker.id("yahoo"), "currency", ticker.currency, "longName", ticker.name,
                "shortName", ticker.shortName(), "exchange", exchange(ticker), "fullExchangeName", ticker.exchange,
                "quoteType", quoteType(ticker), "priceHint", (int) ticker.num("priceHint", 2), "regularMarketTime", ticker.lastTime(),
                "regularMarketPrice", ticker.last(), "regularMarketChange", ticker.change(),
                "regularMarketChangePercent", ticker.changePercent(),
                "regularMarketVolume", ticker.bars().get(ticker.closes.length - 1).volume);
    }

    private void summary(StubServer.Call call, MarketData.Ticker ticker) throws IOException {
        if (ticker == null) {
            call.json(404, obj("quoteSummary", obj("result", null, "error",
                    obj("code", "Not Found", "description", "Quote not found for ticker symbol: " + call.segment(3)))));
            return;
        }
        List<MarketData.Payout> dividends = ticker.payouts("dividends");
        MarketData.Payout next = null;
        for (MarketData.Payout payout : dividends) {
            if (next == null || payout.time > next.time) next = payout;
        }
        Object statistics = obj("enterpriseValue", ticker.stat("enterpriseValue") == null ? null : ticker.stat("enterpriseValue").longValue(),
                "enterpriseToRevenue", ticker.stat("enterpriseToRevenue"),
                "enterpriseToEbitda", ticker.stat("enterpriseToEbitda"), "forwardPE", ticker.stat("forwardPE"),
                "trailingEps", ticker.stat("eps"), "beta", ticker.stat("beta"),
                "lastDividendValue", next == null ? null : next.amount);
        Object calendar = next == null ? obj() : obj("exDividendDate", next.time, "dividendDate", next.payTime);
        call.json(200, obj("quoteSummary", obj("result",
                List.of(obj("defaultKeyStatistics", statistics, "calendarEvents", calendar)), "error", null)));
    }

    private void chart(StubServer.Call call, MarketData.Ticker ticker) throws IOException {
        if (ticker == null) {
            call.json(404, obj("chart", obj("result", null, "error",
                    obj("code", "Not Found", "description", "No data found, symbol may be delisted"))));
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        // The window always ends now and spans the range parameter; period1 and period2 are
        // ignored here, although Yahoo accepts them in place of range.
        List<MarketData.Bar> bars = MarketData.between(ticker.bars(), now - rangeSeconds(call.q("range")), now);
        String interval = call.q("interval") == null ? "1d" : call.q("interval").toLowerCase(Locale.ROOT);
        // Only weekly and monthly intervals regroup the bars, so intraday or other intervals still
        // return daily bars here, unlike Yahoo, which returns bars at the requested interval.
        if (interval.equals("1wk") || interval.equals("week")) bars = MarketData.group(bars, false);
        if (interval.equals("1mo") || interval.equals("month")) bars = MarketData.group(bars, true);
        List<Long> timestamps = new ArrayList<>();
        List<Double> open = new ArrayList<>();
        List<Double> high = new ArrayList<>();
        List<Double> low = new ArrayList<>();
        List<Double> close = new ArrayList<>();
        List<Long> volume = new ArrayList<>();
        for (MarketData.Bar bar : bars) {
            timestamps.add(bar.time);
            open.add(bar.open);
            high.add(bar.high);
            low.add(bar.low);
            close.add(bar.close);
            volume.add(bar.volume);
        }
        Map<String, Object> result = obj(
                "meta", obj("currency", ticker.currency, "symbol", ticker.id("yahoo"), "exchangeName", exchange(ticker),
                        "regularMarketPrice", ticker.last(), "chartPreviousClose", ticker.previous(),
                        "dataGranularity", interval, "range", call.q("range")),
                "timestamp", timestamps,
                "indicators", obj("quote", List.of(obj("open", open, "high", high, "low", low, "close", close, "volume", volume))));
        String events = call.q("events");
        if (events != null && events.contains("div")) {
            Map<String, Object> dividends = obj();
            for (MarketData.Payout payout : ticker.payouts("dividends")) {
                if (payout.time <= now && payout.time >= now - rangeSeconds(call.q("range"))) {
                    dividends.put(String.valueOf(payout.time), obj("amount", payout.amount, "date", payout.time));
                }
            }
            result.put("events", obj("dividends", dividends));
        }
        call.json(200, obj("chart", obj("result", List.of(result), "error", null)));
    }

    /** Yahoo's range values (1d, 5d, 1mo, ... max), also taken as enum names (DAY, WEEK, ...). */
    static long rangeSeconds(String range) {
        String value = range == null ? "1mo" : range.toLowerCase(Locale.ROOT);
        switch (value) {
            case "1d": case "day": return MarketData.DAY;
            case "5d": case "week": return 5 * MarketData.DAY;
            case "1mo": case "month1": return 31 * MarketData.DAY;
            case "3mo": case "month3": return 92 * MarketData.DAY;
            case "6mo": case "month6": return 183 * MarketData.DAY;
            case "1y": case "year1": return 366 * MarketData.DAY;
            case "2y": case "year2": return 731 * MarketData.DAY;
            case "5y": case "year5": return 1827 * MarketData.DAY;
            case "10y": case "year10": return 3653 * MarketData.DAY;
            default: return Long.MAX_VALUE / 2;
        }
    }

    private static String exchange(MarketData.Ticker ticker) {
        if (ticker.exchange == null) return "CCC";
        switch (ticker.exchange) {
            case "NASDAQ": return "NMS";
            case "XETR": return "GER";
            case "MOEX": return "MCX";
            case "TSX": return "TOR";
            default: return ticker.exchange;
        }
    }

    static String quoteType(MarketData.Ticker ticker) {
        switch (ticker.type) {
            case "crypto": return "CRYPTOCURRENCY";
            case "etf": return "ETF";
            case "fund": return "MUTUALFUND";
            case "index": return "INDEX";
            default: return "EQUITY";
        }
    }

    /** The one-letter type of the autocomplete answer. */
    private static String autocType(MarketData.Ticker ticker) {
        switch (quoteType(ticker)) {
            case "ETF": return "E";
            case "INDEX": return "I";
            case "MUTUALFUND": return "M";
            case "CRYPTOCURRENCY": return "C";
            default: return "S";
        }
    }

    private static String typeDisp(MarketData.Ticker ticker) {
        String type = quoteType(ticker);
        return type.equals("CRYPTOCURRENCY") ? "Cryptocurrency" : type.charAt(0) + type.substring(1).toLowerCase(Locale.ROOT);
    }
}
