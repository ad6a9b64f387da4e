/*
 * Stand-in server (see StubServer): the feeds and files. Google News RSS search
 * (googlenews/GoogleRssApi.kt), the RBC and 1prime RSS feeds (app/news4), the TradingView ideas
 * feed (news/rss/RssFeedRepository.kt), the US Treasury price CSV (app/fenvotix/FenvoTixApi.kt),
 * the import wizard's web files (app/importing) and the IP country lookup (locale/LocaleDetector.kt).
 */
package stubserver;

import static stubserver.StubServer.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Function;

/**
 * Answers the feed and file routes from the bundled market data instead of the live services. Each
 * route is picked by host and path in handle, and every RSS date is computed from hoursAgo against
 * the current clock, so the same file gives fresh dates on each run.
 */
final class FeedStubs implements StubServer.Api {

    private final MarketData data;

    FeedStubs(MarketData data) {
        this.data = data;
    }

    @Override
    public boolean handle(StubServer.Call call) throws IOException {
        String path = call.path;
        JsonObject feeds = data.root.getAsJsonObject("rss");
        JsonObject imports = data.root.getAsJsonObject("imports");
        String fileName = path.substring(path.lastIndexOf('/') + 1);
        if (path.equals("/rss/search")) {
            googleNews(call);
        } else if (feeds.has(call.host + path)) {
            call.text(200, "application/rss+xml; charset=utf-8",
                    rss(call.host, feeds.getAsJsonArray(call.host + path), null, true));
        } else if (path.equals("/feed") && call.host.endsWith("tradingview.com")) {
            ideas(call);
        } else if (path.startsWith("/GA-FI/FenvoTix/")) {
            treasury(call);
        } else if (path.equals("/json/") || path.equals("/json")) {
            call.json(200, obj("countryCode", data.root.get("ipCountry").getAsString()));
        } else if (imports.has(fileName)) {
            StringBuilder csv = new StringBuilder();
            for (JsonElement row : imports.getAsJsonArray(fileName)) {
                List<String> cells = new ArrayList<>();
                for (JsonElement cell : row.getAsJsonArray()) cells.add(cell.getAsString());
                csv.append(String.join(",", cells)).append('\n');
            }
            call.text(200, "text/csv; charset=utf-8", csv.toString());
        } else {
            return false;
        }
        return true;
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String pubDate(long epochSeconds) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(epochSeconds * 1000));
    }

    private static String str(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** An RSS 2.0 document of the items, newest first or in their order; extra adds per-item elements. */
    private static String rss(String host, Iterable<JsonElement> items, Function<JsonObject, String> extra, boolean byDate) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement element : items) sorted.add(element.getAsJsonObject());
        if (byDate) sorted.sort((a, b) -> Double.compare(a.get("hoursAgo").getAsDouble(), b.get("hoursAgo").getAsDouble()));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">\n<channel>\n"
                + "<title>" + xml(host) + "</title>\n<link>https://" + xml(host) + "/</link>\n<description>" + xml(host) + "</description>\n");
        for (JsonObject item : sorted) {
            xml.append("<item>\n<title>").append(xml(str(item, "title"))).append("</title>\n")
                    .append("<link>").append(xml(str(item, "link"))).append("</link>\n")
                    .append("<guid>").append(xml(str(item, "link"))).append("</guid>\n")
                    .append("<pubDate>").append(pubDate(MarketData.hoursAgo(item.get("hoursAgo").getAsDouble()))).append("</pubDate>\n");
            if (str(item, "description") != null) {
                xml.append("<description>").append(xml(str(item, "description"))).append("</description>\n");
            }
            if (extra != null) xml.append(extra.apply(item));
            xml.append("</item>\n");
        }
        return xml.append("</channel>\n</rss>\n").toString();
    }

    /** Items whose title or description holds each word of the query, or whose tickers hold it. */
    private void googleNews(StubServer.Call call) throws IOException {
        String query = call.q("q") == null ? "" : call.q("q").toLowerCase(Locale.ROOT).trim();
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : data.array("news")) {
            JsonObject item = element.getAsJsonObject();
            String text = (str(item, "title") + " " + str(item, "description")).toLowerCase(Locale.ROOT);
            List<String> tickers = new ArrayList<>();
            for (JsonElement ticker : item.getAsJsonArray("tickers")) tickers.add(ticker.getAsString().toLowerCase(Locale.ROOT));
            boolean match = !query.isEmpty();
            // Unlike a real Google News search, which ranks results from its own index, an item
            // matches only when every query word is a substring of its title and description or
            // equals one of its tickers. For the query "sber dividends", both words must be found.
            for (String word : query.split("\\s+")) {
                if (!text.contains(word) && !tickers.contains(word)) match = false;
            }
            if (match) found.add(item);
        }
        call.text(200, "application/rss+xml; charset=utf-8", rss("news.google.com", found, item ->
                "<source url=\"" + xml(str(item, "sourceUrl")) + "\">" + xml(str(item, "source")) + "</source>\n", true));
    }

    /**
     * Ideas of the subdomain's language; symbol keeps one symbol's ideas, stream one category;
     * sort=recent orders by date, else the most popular (here: the file's order) come first.
     */
    private void ideas(StubServer.Call call) throws IOException {
        String lang = call.host.substring(0, call.host.indexOf('.'));
        String symbol = call.q("symbol");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : data.array("ideas")) {
            JsonObject idea = element.getAsJsonObject();
            String ideaSymbol = str(idea, "symbol");
            if (!lang.equals(str(idea, "lang"))) continue;
            if (symbol != null && !ideaSymbol.equalsIgnoreCase(symbol) && !ideaSymbol.toUpperCase(Locale.ROOT).endsWith(":" + symbol.toUpperCase(Locale.ROOT))) continue;
            if (call.q("stream") != null && !call.q("stream").equals(str(idea, "stream"))) continue;
            found.add(idea);
        }
        call.text(200, "application/rss+xml; charset=utf-8", rss(call.host, found, FeedStubs::ideaContent, "recent".equals(call.q("sort"))));
    }

    private static String ideaContent(JsonObject idea) {
        String symbol = str(idea, "symbol");
        return "<content:encoded><![CDATA[<p><span class=\"symbol-descr\">" + symbol.substring(symbol.indexOf(':') + 1)
                + "</span></p><img src=\"" + str(idea, "image") + "\"/>]]></content:encoded>\n";
    }

    /** The day's prices of every security: today's, or those of an earlier asked date. */
    private void treasury(StubServer.Call call) throws IOException {
        Map<String, String> form = call.form();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate date = today;
        if (call.path.endsWith("selectSecurityPriceDate.htm")) {
            date = LocalDate.of(Integer.parseInt(form.get("priceDate.year")), Integer.parseInt(form.get("priceDate.month")),
                    Integer.parseInt(form.get("priceDate.day")));
        }
        if (date.isAfter(today) || !"CSV Format".equals(form.get("submit"))) {
            call.text(200, "text/html", "<html><body>No data for " + date + "</body></html>");
            return;
        }
        long daysBack = ChronoUnit.DAYS.between(date, today);
        StringBuilder csv = new StringBuilder();
        for (JsonElement element : data.array("treasuries")) {
            JsonObject security = element.getAsJsonObject();
            // Prices for an earlier date are not recorded history but today's figures lowered by
            // dailyAccrual for each day back. Buy 99.5 with an accrual of 0.01, asked 10 days
            // back, gives 99.4. Maturities stay counted from today whatever date is asked.
            double shift = -security.get("dailyAccrual").getAsDouble() * daysBack;
            LocalDate maturity = today.plusDays(security.get("maturityDaysAhead").getAsLong());
            csv.append(String.format(Locale.US, "%s,%s,%.6f,%02d/%02d/%d,,%.6f,%.6f,%.6f%n",
                    str(security, "cusip"), str(security, "type"), security.get("rate").getAsDouble(),
                    maturity.getMonthValue(), maturity.getDayOfMonth(), maturity.getYear(),
                    security.get("buy").getAsDouble() + shift, security.get("sell").getAsDouble() + shift,
                    security.get("endOfDay").getAsDouble() + shift));
        }
        call.text(200, "application/csv", csv.toString());
    }
}
