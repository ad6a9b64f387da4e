/*
 * Stand-in server data (see StubServer): the tickers, feeds and files of market-data.json, and
 * what is computed from them. A ticker's daily closes end today (UTC); each bar opens at the
 * previous close. Dates in the file count days or hours back from now.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Derives quotes from the data file instead of a market feed, so every price, bar and payout date
 * follows from fixed numbers and the current UTC day.
 */
final class MarketData {

    static final long DAY = 86_400L;

    final JsonObject root;
    final List<Ticker> tickers = new ArrayList<>();

    MarketData(JsonObject root) {
        this.root = root;
        for (JsonElement element : root.getAsJsonArray("tickers")) {
            tickers.add(new Ticker(element.getAsJsonObject()));
        }
    }

    /** Epoch seconds of today's start, UTC. */
    static long today() {
        return LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    static long daysAgo(double days) {
        return today() - Math.round(days * DAY);
    }

    static long hoursAgo(double hours) {
        return System.currentTimeMillis() / 1000 - Math.round(hours * 3600);
    }

    static double round(double value, int digits) {
        double scale = Math.pow(10, digits);
        return Math.round(value * scale) / scale;
    }

    /**
     * The ticker whose id at this source equals id, ignoring case; a currency pair the file holds
     * the other way round (USDEUR=X for EURUSD=X) answers with each close inverted; null when none.
     */
    Ticker find(String source, String id) {
        if (id == null) return null;
        for (Ticker ticker : tickers) {
            if (id.equalsIgnoreCase(ticker.id(source))) return ticker;
        }
        String pair = id.toUpperCase(Locale.ROOT);
        if (!pair.matches("[A-Z]{6}=X")) return null;
        String reverse = pair.substring(3, 6) + pair.substring(0, 3) + "=X";
        for (Ticker ticker : tickers) {
            if (!reverse.equalsIgnoreCase(ticker.id(source))) continue;
            JsonObject json = ticker.json.deepCopy();
            json.addProperty("symbol", pair);
            json.addProperty("name", pair.substring(0, 3) + "/" + pair.substring(3, 6));
            json.addProperty("currency", pair.substring(3, 6));
            json.getAsJsonObject("ids").addProperty(source, pair);
            JsonArray closes = new JsonArray();
            // A pair held only the other way round is made by inverting each close to six places:
            // USDEUR 0.92 gives EURUSD 1.086957. Stats, volume and payouts are copied unchanged,
            // not inverted.
            for (double close : ticker.closes) closes.add(round(1 / close, 6));
            json.add("closes", closes);
            return new Ticker(json);
        }
        return null;
    }

    List<Ticker> having(String source) {
        List<Ticker> list = new ArrayList<>();
        for (Ticker ticker : tickers) {
            if (ticker.id(source) != null) list.add(ticker);
        }
        return list;
    }

    /** Tickers of a source whose id, symbol, name or ISIN contains the query, ignoring case. */
    List<Ticker> search(String source, String query) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Ticker> list = new ArrayList<>();
        for (Ticker ticker : having(source)) {
            for (String text : new String[]{ticker.id(source), ticker.symbol, ticker.name, ticker.isin}) {
                if (text != null && !needle.isEmpty() && text.toLowerCase(Locale.ROOT).contains(needle)) {
                    list.add(ticker);
                    break;
                }
            }
        }
        return list;
    }

    JsonArray array(String key) {
        JsonArray array = root.getAsJsonArray(key);
        return array == null ? new JsonArray() : array;
    }

    static List<Bar> between(List<Bar> bars, long from, long to) {
        List<Bar> list = new ArrayList<>();
        for (Bar bar : bars) {
            if (bar.time >= from && bar.time <= to) list.add(bar);
        }
        return list;
    }

    /** Daily bars merged into weeks (from Monday) or calendar months. */
    static List<Bar> group(List<Bar> bars, boolean months) {
        Map<LocalDate, List<Bar>> groups = new LinkedHashMap<>();
        for (Bar bar : bars) {
            LocalDate date = LocalDate.ofEpochDay(Math.floorDiv(bar.time, DAY));
            LocalDate key = months ? date.withDayOfMonth(1) : date.minusDays(date.getDayOfWeek().getValue() - 1);
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(bar);
        }
        List<Bar> list = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Bar>> entry : groups.entrySet()) {
            List<Bar> part = entry.getValue();
            double high = part.get(0).high;
            double low = part.get(0).low;
            long volume = 0;
            for (Bar bar : part) {
                high = Math.max(high, bar.high);
                low = Math.min(low, bar.low);
                volume += bar.volume;
            }
            list.add(new Bar(entry.getKey().atStartOfDay(ZoneOffset.UTC).toEpochSecond(),
                    part.get(0).open, high, low, part.get(part.size() - 1).close, volume));
        }
        return list;
    }

    static final class Bar {
        final long time;
        final double open;
        final double high;
        final double low;
        final double close;
        final long volume;

        Bar(long time, double open, double high, double low, double close, long volume) {
            this.time = time;
            this.open = open;
            this.high = high;
            this.low = low;
            this.close = close;
            this.volume = volume;
        }
    }

    /** A dividend or coupon: ex-date (or coupon date), payment date when known, amount. */
    static final class Payout {
        final long time;
        final Long payTime;
        final double amount;

        Payout(long time, Long payTime, double amount) {
            this.time = time;
            this.payTime = payTime;
            this.amount = amount;
        }
    }

    static final class Ticker {
        final JsonObject json;
        final String symbol;
        final String name;
        final String type;
        final String exchange;
        final String currency;
        final String country;
        final String isin;
        final double[] closes;

        Ticker(JsonObject json) {
            this.json = json;
            symbol = str("symbol");
            name = str("name");
            type = str("type");
            exchange = str("exchange");
            currency = str("currency");
            country = str("country");
            isin = str("isin");
            JsonArray array = json.getAsJsonArray("closes");
            closes = new double[array.size()];
            for (int i = 0; i < closes.length; i++) closes[i] = array.get(i).getAsDouble();
        }

        String str(String key) {
            JsonElement value = json.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        double num(String key, double fallback) {
            JsonElement value = json.get(key);
            return value == null || value.isJsonNull() ? fallback : value.getAsDouble();
        }

        /** The ticker's id at a source (yahoo, moex, coingecko, ...), null when it has none. */
        String id(String source) {
            JsonObject ids = json.getAsJsonObject("ids");
            JsonElement value = ids == null ? null : ids.get(source);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        /** A key statistic, null when the file has none. */
        Double stat(String key) {
            JsonObject stats = json.getAsJsonObject("stats");
            JsonElement value = stats == null ? null : stats.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsDouble();
        }

        String shortName() {
            String shortName = str("shortName");
            return shortName != null ? shortName : name;
        }

        /** One bar a day, the last one today. */
        List<Bar> bars() {
            List<Bar> bars = new ArrayList<>();
            long volume = (long) num("volume", 1000);
            long first = daysAgo(closes.length - 1);
            for (int i = 0; i < closes.length; i++) {
                double close = closes[i];
                double open = i > 0 ? closes[i - 1] : close;
                // High and low are not market values but are set 0.4% beyond the larger and
                // smaller of open and close. Open 100 and close 102 give a high of 102.408 and a
                // low of 99.6.
                double high = round(Math.max(open, close) * 1.004, 4);
                double low = round(Math.min(open, close) * 0.996, 4);
                // The volume varies from day to day around the file's value.
                long dayVolume = volume * (80 + (i * 37) % 41) / 100;
                bars.add(new Bar(first + i * DAY, open, high, low, close, dayVolume));
            }
            return bars;
        }

        double last() {
            return closes[closes.length - 1];
        }

        double previous() {
            return closes.length > 1 ? closes[closes.length - 2] : last();
        }

        double change() {
            return round(last() - previous(), 4);
        }

        double changePercent() {
            return round((last() - previous()) / previous() * 100, 4);
        }

        /**
         * The quote time is the start of the current UTC day, not the moment of a last trade.
         */
        long lastTime() {
            return today();
        }

        /** Dividends ("dividends") or coupons ("coupons"), in the file's order. */
        List<Payout> payouts(String key) {
            List<Payout> list = new ArrayList<>();
            JsonArray array = json.getAsJsonArray(key);
            if (array == null) return list;
            for (JsonElement element : array) {
                JsonObject item = element.getAsJsonObject();
                JsonElement pay = item.get("payDaysAgo");
                JsonElement amount = item.has("amount") ? item.get("amount") : item.get("value");
                list.add(new Payout(daysAgo(item.get("daysAgo").getAsDouble()),
                        pay == null ? null : daysAgo(pay.getAsDouble()), amount.getAsDouble()));
            }
            return list;
        }
    }
}
