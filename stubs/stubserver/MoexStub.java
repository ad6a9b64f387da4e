/*
 * Stand-in server (see StubServer): the MOEX ISS endpoints of dividends/MoexApi.kt and the BCS
 * dividend calendar of dividends/BcsPayoutApi.kt. ISS answers tables of columns and rows; the
 * columns asked for in the query (securities.columns, candles.columns, ...) are the ones returned.
 * An unknown security gets empty tables, as ISS does. Dates and times are in UTC.
 */
package stubserver;

import static stubserver.StubServer.obj;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class MoexStub implements StubServer.Api {

    private final MarketData data;

    MoexStub(MarketData data) {
        this.data = data;
    }

    @Override
    public boolean handle(StubServer.Call call) throws IOException {
        String path = call.path;
        if (path.startsWith("/divcalendar/v1/dividends")) {
            bcsCalendar(call);
            return true;
        }
        if (!path.startsWith("/iss/")) return false;
        String[] s = path.substring(1).replace(".json", "").split("/");
        if (path.equals("/iss/securities.json")) {
            search(call);
        } else if (s.length == 3 && s[1].equals("securities")) {
            boards(call, data.find("moex", s[2]));
        } else if (s.length == 4 && s[3].equals("bondization")) {
            coupons(call, data.find("moex", s[2]));
        } else if (s.length == 4 && s[3].equals("dividends")) {
            dividends(call, data.find("moex", s[2]));
        } else if (s.length == 8 && s[1].equals("engines")) {
            // iss/engines/{engine}/markets/{market}/boards/{board}/securities
            call.json(200, securities(call, onBoard(s[6], null)));
        } else if (s.length == 9 && s[1].equals("engines")) {
            call.json(200, securities(call, onBoard(s[6], s[8])));
        } else if (s.length == 10 && s[9].equals("candleborders")) {
            borders(call, onBoard(s[6], s[8]));
        } else if (s.length == 10 && s[9].equals("candles")) {
            candles(call, onBoard(s[6], s[8]));
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only the board and the security id from the path are matched; the engine and market segments
     * are never checked, so a ticker on a known board is found under any engine or market, unlike
     * ISS.
     */
    private List<MarketData.Ticker> onBoard(String board, String secid) {
        List<MarketData.Ticker> list = new ArrayList<>();
        for (MarketData.Ticker ticker : data.having("moex")) {
            if (board.equalsIgnoreCase(ticker.str("board")) && (secid == null || secid.equalsIgnoreCase(ticker.id("moex")))) {
                list.add(ticker);
            }
        }
        return list;
    }

    private static Object table(List<String> columns, List<List<Object>> rows) {
        return obj("columns", columns, "data", rows);
    }

    /** The columns asked for in a query parameter (ISS ignores blanks around the commas), or the given ones when it is missing or empty. */
    private static List<String> columns(StubServer.Call call, String parameter, String... fallback) {
        String value = call.q(parameter);
        return value == null || value.trim().isEmpty() ? Arrays.asList(fallback) : Arrays.asList(value.trim().split("\\s*,\\s*"));
    }

    private static String market(MarketData.Ticker ticker) {
        return "bond".equals(ticker.type) ? "bonds" : "shares";
    }

    private static String group(MarketData.Ticker ticker) {
        switch (ticker.type) {
            case "bond": return "stock_bonds";
            case "etf": return "stock_etf";
            default: return "stock_shares";
        }
    }

    /** Dates and times are written in UTC, the zone of the data's days. */
    private static String format(String pattern, long epochSeconds) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(epochSeconds * 1000));
    }

    private void search(StubServer.Call call) throws IOException {
        // Every search answer has these eight columns whatever securities.columns asks, and the
        // start and limit paging parameters are not read, whereas ISS honours both; every bond is
        // typed ofz_bond and every other security, funds included, common_share, where ISS tells
        // more types apart.
        List<String> columns = List.of("secid", "shortname", "name", "isin", "is_traded", "type", "group", "primary_boardid");
        List<List<Object>> rows = new ArrayList<>();
        for (MarketData.Ticker t : data.search("moex", call.q("q"))) {
            rows.add(Arrays.asList(t.id("moex"), t.shortName(), t.name, t.isin, 1,
                    "bond".equals(t.type) ? "ofz_bond" : "common_share", group(t), t.str("board")));
        }
        call.json(200, obj("securities", table(columns, rows)));
    }

    private void boards(StubServer.Call call, MarketData.Ticker t) throws IOException {
        List<String> columns = columns(call, "boards.columns",
                "secid", "boardid", "currencyid", "market", "engine", "is_primary", "history_from", "history_till");
        List<List<Object>> rows = new ArrayList<>();
        if (t != null) {
            List<Object> row = new ArrayList<>();
            for (String column : columns) {
                switch (column.toLowerCase(Locale.ROOT)) {
                    case "secid": row.add(t.id("moex")); break;
                    case "boardid": row.add(t.str("board")); break;
                    case "currencyid": row.add(t.currency); break;
                    case "market": row.add(market(t)); break;
                    case "engine": row.add("stock"); break;
                    case "is_primary": row.add(1); break;
                    case "history_from": row.add(format("yyyy-MM-dd", MarketData.daysAgo(t.closes.length - 1))); break;
                    case "history_till": row.add(format("yyyy-MM-dd", MarketData.today())); break;
                    default: row.add(null);
                }
            }
            rows.add(row);
        }
        call.json(200, obj("boards", table(columns, rows)));
    }

    private void coupons(StubServer.Call call, MarketData.Ticker t) throws IOException {
        List<String> columns = columns(call, "coupons.columns", "value", "faceunit", "coupondate", "recorddate");
        List<List<Object>> rows = new ArrayList<>();
        if (t != null) {
            for (MarketData.Payout coupon : t.payouts("coupons")) {
                List<Object> row = new ArrayList<>();
                for (String column : columns) {
                    switch (column.toLowerCase(Locale.ROOT)) {
                        case "value": row.add(coupon.amount); break;
                        // Every coupon is given in SUR, whatever the bond's own currency.
                        case "faceunit": row.add("SUR"); break;
                        case "coupondate": row.add(format("yyyy-MM-dd", coupon.time)); break;
                        case "recorddate": row.add(format("yyyy-MM-dd", coupon.time - MarketData.DAY)); break;
                        case "secid": row.add(t.id("moex")); break;
                        default: row.add(null);
                    }
                }
                rows.add(row);
            }
        }
        // The amortizations table is always empty here, while ISS lists for a bond at least the
        // repayment of its face value at maturity.
        call.json(200, obj("coupons", table(columns, rows),
                "amortizations", table(List.of("amortdate", "value", "faceunit"), new ArrayList<>())));
    }

    private void dividends(StubServer.Call call, MarketData.Ticker t) throws IOException {
        List<String> columns = columns(call, "dividends.columns", "registryclosedate", "value", "currencyid");
        List<List<Object>> rows = new ArrayList<>();
        if (t != null) {
            for (MarketData.Payout dividend : t.payouts("dividends")) {
                List<Object> row = new ArrayList<>();
                for (String column : columns) {
                    switch (column.toLowerCase(Locale.ROOT)) {
                        case "registryclosedate": row.add(format("yyyy-MM-dd", dividend.time)); break;
                        case "value": row.add(dividend.amount); break;
                        case "currencyid": row.add(t.currency); break;
                        case "secid": row.add(t.id("moex")); break;
                        default: row.add(null);
                    }
                }
                rows.add(row);
            }
        }
        call.json(200, obj("dividends", table(columns, rows)));
    }

    /** The securities and marketdata tables for the given tickers, sorted as asked. */
    private Object securities(StubServer.Call call, List<MarketData.Ticker> tickers) {
        List<MarketData.Ticker> sorted = new ArrayList<>(tickers);
        String sort = call.q("sort_column");
        if (sort != null) {
            // Columns whose value is not a number, such as SECID or SHORTNAME, all count as 0
            // here, so sorting on them keeps the tickers' order (or reverses it for desc), whereas
            // ISS sorts text columns by their text.
            sorted.sort((a, b) -> Double.compare(number(a, sort), number(b, sort)));
            if ("desc".equalsIgnoreCase(call.q("sort_order"))) java.util.Collections.reverse(sorted);
        }
        List<String> securityColumns = columns(call, "securities.columns", "SECID", "BOARDID", "SHORTNAME", "PREVPRICE", "LOTSIZE", "SECNAME", "CURRENCYID");
        List<String> marketColumns = columns(call, "marketdata.columns", "SECID", "BOARDID", "LAST", "OPEN", "LOW", "HIGH", "VOLTODAY", "TIME", "SYSTIME");
        List<List<Object>> securities = new ArrayList<>();
        List<List<Object>> marketdata = new ArrayList<>();
        for (MarketData.Ticker t : sorted) {
            securities.add(row(t, securityColumns));
            marketdata.add(row(t, marketColumns));
        }
        return obj("securities", table(securityColumns, securities), "marketdata", table(marketColumns, marketdata));
    }

    private static double number(MarketData.Ticker t, String column) {
        Object value = value(t, column);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    private static List<Object> row(MarketData.Ticker t, List<String> columns) {
        List<Object> row = new ArrayList<>();
        for (String column : columns) row.add(value(t, column));
        return row;
    }

    /** One ISS column of a security, computed from its data. */
    private static Object value(MarketData.Ticker t, String column) {
        MarketData.Bar bar = t.bars().get(t.closes.length - 1);
        boolean bond = "bond".equals(t.type);
        switch (column.toUpperCase(Locale.ROOT)) {
            case "SECID": return t.id("moex");
            case "BOARDID": return t.str("board");
            case "SHORTNAME": return t.shortName();
            case "SECNAME": return t.name;
            case "ISIN": return t.isin;
            case "PREVPRICE": return t.previous();
            case "PREVDATE": return format("yyyy-MM-dd", MarketData.today() - MarketData.DAY);
            case "TRADEDATE": return format("yyyy-MM-dd", MarketData.today());
            case "LAST": case "CLOSE": return t.last();
            case "OPEN": return bar.open;
            case "LOW": return bar.low;
            case "HIGH": return bar.high;
            case "VOLUME": case "VOLTODAY": return bar.volume;
            case "VALTODAY_RUR": return Math.round(bar.volume * t.last() * (bond ? t.num("faceValue", 1000) / 100 : 1));
            // TIME and UPDATETIME give the clock time of the request, not the time of the last
            // trade or update that ISS reports.
            case "TIME": return format("HH:mm:ss", System.currentTimeMillis() / 1000);
            case "UPDATETIME": return format("HH:mm:ss", System.currentTimeMillis() / 1000);
            case "SYSTIME": return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() / 1000);
            case "CURRENCYID": return "RUB".equals(t.currency) ? "SUR" : t.currency;
            case "FACEUNIT": return bond ? "SUR" : null;
            case "LOTVALUE": return bond ? t.num("faceValue", 1000) : null;
            case "LOTSIZE": return (long) t.num("lot", 1);
            case "DECIMALS": return 2;
            case "ISSUECAPITALIZATION": return t.stat("marketCap") == null ? null : t.stat("marketCap").longValue();
            case "COUPONVALUE": case "NEXTCOUPON": case "ACCRUEDINT": {
                MarketData.Payout next = null;
                for (MarketData.Payout coupon : t.payouts("coupons")) {
                    if (coupon.time > MarketData.today() && (next == null || coupon.time < next.time)) next = coupon;
                }
                if (next == null) return null;
                if (column.equalsIgnoreCase("COUPONVALUE")) return next.amount;
                if (column.equalsIgnoreCase("NEXTCOUPON")) return format("yyyy-MM-dd", next.time);
                // Interest accrues over the 182 days before the next coupon.
                double daysLeft = (next.time - MarketData.today()) / (double) MarketData.DAY;
                return MarketData.round(next.amount * Math.max(0, 182 - daysLeft) / 182, 2);
            }
            case "MATDATE": return bond ? format("yyyy-MM-dd", MarketData.daysAgo(-t.num("maturityDaysAhead", 365))) : null;
            default: return null;
        }
    }

    /** The last trading day of each candle interval, as ISS answers it. */
    private void borders(StubServer.Call call, List<MarketData.Ticker> tickers) throws IOException {
        List<String> columns = columns(call, "borders.columns", "begin", "end", "board_group_id", "interval");
        List<List<Object>> rows = new ArrayList<>();
        if (!tickers.isEmpty()) {
            MarketData.Ticker t = tickers.get(0);
            for (int interval : new int[]{1, 4, 7, 10, 24, 31, 60}) {
                List<Object> row = new ArrayList<>();
                for (String column : columns) {
                    switch (column) {
                        case "begin": row.add(format("yyyy-MM-dd HH:mm:ss", MarketData.daysAgo(t.closes.length - 1))); break;
                        case "end": row.add(format("yyyy-MM-dd HH:mm:ss", MarketData.today() + MarketData.DAY - 1)); break;
                        case "interval": row.add(interval); break;
                        default: row.add(57);
                    }
                }
                rows.add(row);
            }
        }
        call.json(200, obj("borders", table(columns, rows)));
    }

    /**
     * Candles from the asked date on, 500 at most a page as ISS sends them; a date after the last
     * candle gets an empty page. Intervals of a day or less are answered with daily candles.
     */
    private void candles(StubServer.Call call, List<MarketData.Ticker> tickers) throws IOException {
        List<String> columns = columns(call, "candles.columns", "open", "close", "high", "low", "value", "volume", "begin", "end");
        List<List<Object>> rows = new ArrayList<>();
        if (!tickers.isEmpty()) {
            MarketData.Ticker t = tickers.get(0);
            // Only from is read; the till parameter that ISS also takes to end the range is
            // ignored, so candles always run to the last one.
            long from = parseFrom(call.q("from"));
            String interval = call.q("interval") == null ? "24" : call.q("interval");
            List<MarketData.Bar> bars = MarketData.between(t.bars(), from, Long.MAX_VALUE);
            if (interval.equals("7")) bars = MarketData.group(bars, false);
            if (interval.equals("31")) bars = MarketData.group(bars, true);
            for (MarketData.Bar bar : bars.subList(0, Math.min(500, bars.size()))) {
                List<Object> row = new ArrayList<>();
                for (String column : columns) {
                    switch (column.toLowerCase(Locale.ROOT)) {
                        case "open": row.add(bar.open); break;
                        case "close": row.add(bar.close); break;
                        case "high": row.add(bar.high); break;
                        case "low": row.add(bar.low); break;
                        case "volume": row.add(bar.volume); break;
                        case "value": row.add(Math.round(bar.volume * bar.close)); break;
                        case "begin": row.add(format("yyyy-MM-dd HH:mm:ss", bar.time)); break;
                        case "end": row.add(format("yyyy-MM-dd HH:mm:ss", bar.time + MarketData.DAY - 1)); break;
                        default: row.add(null);
                    }
                }
                rows.add(row);
            }
        }
        call.json(200, obj("candles", table(columns, rows)));
    }

    /** ISS takes "from" as a date, with or without a time; a missing one means the first candle. */
    private static long parseFrom(String from) {
        if (from == null || from.isEmpty()) return Long.MIN_VALUE;
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                format.setLenient(false);
                return format.parse(from).getTime() / 1000;
            } catch (java.text.ParseException e) {
                // tries the next pattern
            }
        }
        throw new IllegalArgumentException("Bad from: " + from);
    }

    /** BCS: the dividends whose record date falls in the asked year, with the ones before them. */
    private void bcsCalendar(StubServer.Call call) throws IOException {
        int year = Integer.parseInt(call.q("year"));
        List<Object> items = new ArrayList<>();
        for (MarketData.Ticker t : data.having("bcs")) {
            List<MarketData.Payout> dividends = t.payouts("dividends");
            for (MarketData.Payout dividend : dividends) {
                if (!format("yyyy", dividend.time).equals(String.valueOf(year))) continue;
                List<Object> previous = new ArrayList<>();
                for (MarketData.Payout earlier : dividends) {
                    if (earlier.time < dividend.time) {
                        previous.add(obj("closing_date", format("yyyy-MM-dd'T'HH:mm:ssXXX", earlier.time), "dividend_value", earlier.amount));
                    }
                }
                items.add(obj("closing_date", format("yyyy-MM-dd'T'HH:mm:ss", dividend.time), "dividend_value", dividend.amount,
                        "dividend_currency_code", t.currency, "secure_code", t.id("bcs"), "previous_dividends", previous));
            }
        }
        call.json(200, obj("data", items));
    }

}
