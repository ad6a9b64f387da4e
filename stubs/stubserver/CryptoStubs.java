/*
 * Stand-in server (see StubServer): the crypto market APIs. Coingecko as
 * app/markets/coingecko/CoingeckoApi.kt calls it; Binance (app/binance) and Bitfinex
 * (app/market/api) at their public v3 and v2 endpoints. Prices are the data file's USD closes;
 * other quote currencies go through its usdRates.
 */
package stubserver;

import static stubserver.StubServer.obj;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CryptoStubs implements StubServer.Api {

    private final MarketData data;

    CryptoStubs(MarketData data) {
        this.data = data;
    }

    @Override
    public boolean handle(StubServer.Call call) throws IOException {
        String path = call.path;
        if (path.equals("/api/v3/coins/list")) {
            List<Object> coins = new ArrayList<>();
            for (MarketData.Ticker ticker : data.having("coingecko")) {
                coins.add(obj("id", ticker.id("coingecko"), "symbol", ticker.symbol.toLowerCase(Locale.ROOT), "name", ticker.name));
            }
            call.json(200, coins);
        } else if (path.equals("/api/v3/simple/price")) {
            coingeckoPrices(call);
        } else if (path.matches("/api/v3/coins/[^/]+/ohlc")) {
            coingeckoOhlc(call, data.find("coingecko", call.segment(3)));
        } else if (path.equals("/api/v3/exchangeInfo")) {
            List<Object> symbols = new ArrayList<>();
            for (MarketData.Ticker ticker : data.having("binance")) {
                symbols.add(obj("symbol", ticker.id("binance") + "USDT", "status", "TRADING", "baseAsset", ticker.id("binance"),
                        "quoteAsset", "USDT", "baseAssetPrecision", 8));
            }
            call.json(200, obj("timezone", "UTC", "symbols", symbols));
        } else if (path.equals("/api/v3/ticker/24hr")) {
            binanceTickers(call);
        } else if (path.equals("/api/v3/klines")) {
            binanceKlines(call);
        } else if (path.equals("/v2/tickers")) {
            List<Object> tickers = new ArrayList<>();
            for (MarketData.Ticker ticker : data.having("bitfinex")) {
                double last = ticker.last();
                MarketData.Bar bar = ticker.bars().get(ticker.closes.length - 1);
                tickers.add(List.of("t" + ticker.id("bitfinex") + "USD", last * 0.9999, 10.0, last * 1.0001, 10.0,
                        ticker.change(), MarketData.round(ticker.changePercent() / 100, 6), last, (double) bar.volume, bar.high, bar.low));
            }
            call.json(200, tickers);
        } else if (path.startsWith("/v2/candles/")) {
            bitfinexCandles(call);
        } else if (path.startsWith("/v2/conf/pub:map:currency:label")) {
            List<Object> labels = new ArrayList<>();
            for (MarketData.Ticker ticker : data.having("bitfinex")) labels.add(List.of(ticker.id("bitfinex"), ticker.name));
            call.json(200, List.of(labels));
        } else {
            return false;
        }
        return true;
    }

    /** Units of a currency per US dollar, from the data file; 1 for USD and USDT. */
    private double usdRate(String currency) {
        String code = currency.toUpperCase(Locale.ROOT);
        if (code.equals("USD") || code.equals("USDT")) return 1;
        JsonObject rates = data.root.getAsJsonObject("usdRates");
        if (rates == null || !rates.has(code)) throw new IllegalArgumentException("No rate for " + currency);
        return rates.get(code).getAsDouble();
    }

    private void coingeckoPrices(StubServer.Call call) throws IOException {
        Map<String, Object> result = obj();
        String[] currencies = call.q("vs_currencies").split(",");
        for (String id : call.q("ids").split(",")) {
            MarketData.Ticker ticker = data.find("coingecko", id.trim());
            if (ticker == null) continue;
            Map<String, Object> prices = obj();
            for (String currency : currencies) {
                String code = currency.trim().toLowerCase(Locale.ROOT);
                prices.put(code, MarketData.round(ticker.last() * usdRate(code), 6));
                // Coingecko adds _24h_change and last_updated_at only when include_24hr_change and
                // include_last_updated_at are true; this stub always adds them.
                prices.put(code + "_24h_change", ticker.changePercent());
            }
            prices.put("last_updated_at", System.currentTimeMillis() / 1000);
            result.put(ticker.id("coingecko"), prices);
        }
        call.json(200, result);
    }

    /** Candles of the last "days" days (all for max), in the asked currency; unknown coins get 404. */
    private void coingeckoOhlc(StubServer.Call call, MarketData.Ticker ticker) throws IOException {
        if (ticker == null) {
            call.json(404, obj("error", "coin not found"));
            return;
        }
        String days = call.q("days");
        long from = "max".equals(days) ? Long.MIN_VALUE
                : System.currentTimeMillis() / 1000 - (long) (Double.parseDouble(days) * MarketData.DAY);
        double rate = usdRate(call.q("vs_currency"));
        List<Object> candles = new ArrayList<>();
        // Candles are always daily here; Coingecko's span follows days: 30 minutes up to 2 days, 4
        // hours up to 30, 4 days beyond.
        for (MarketData.Bar bar : MarketData.between(ticker.bars(), from, Long.MAX_VALUE)) {
            candles.add(List.of(bar.time * 1000, bar.open * rate, bar.high * rate, bar.low * rate, bar.close * rate));
        }
        call.json(200, candles);
    }

    private MarketData.Ticker binanceSymbol(String symbol) {
        return symbol != null && symbol.endsWith("USDT") ? data.find("binance", symbol.substring(0, symbol.length() - 4)) : null;
    }

    private void binanceError(StubServer.Call call) throws IOException {
        call.json(400, obj("code", -1121, "msg", "Invalid symbol."));
    }

    private void binanceTickers(StubServer.Call call) throws IOException {
        List<Object> tickers = new ArrayList<>();
        String symbol = call.q("symbol");
        for (MarketData.Ticker ticker : data.having("binance")) {
            String pair = ticker.id("binance") + "USDT";
            if (symbol != null && !symbol.equals(pair)) continue;
            // Binance's 24hr ticker also has open, high, low, volume and other fields that this
            // stub leaves out.
            tickers.add(obj("symbol", pair, "priceChange", String.valueOf(ticker.change()),
                    "priceChangePercent", String.valueOf(ticker.changePercent()), "lastPrice", String.valueOf(ticker.last()),
                    "openTime", (ticker.lastTime() - MarketData.DAY) * 1000, "closeTime", System.currentTimeMillis()));
        }
        if (symbol == null) {
            call.json(200, tickers);
        } else if (tickers.isEmpty()) {
            binanceError(call);
        } else {
            call.json(200, tickers.get(0));
        }
    }

    /** Rows of open time, open, high, low, close, volume (prices as strings), oldest first. */
    private void binanceKlines(StubServer.Call call) throws IOException {
        MarketData.Ticker ticker = binanceSymbol(call.q("symbol"));
        if (ticker == null) {
            binanceError(call);
            return;
        }
        List<MarketData.Bar> bars = ticker.bars();
        // Intervals besides 1w and 1M give daily bars and limit and endTime are ignored; Binance
        // answers in the asked interval with at most limit rows, 500 by default.
        if ("1w".equals(call.q("interval"))) bars = MarketData.group(bars, false);
        if ("1M".equals(call.q("interval"))) bars = MarketData.group(bars, true);
        if (call.q("startTime") != null) bars = MarketData.between(bars, Long.parseLong(call.q("startTime")) / 1000, Long.MAX_VALUE);
        List<Object> rows = new ArrayList<>();
        for (MarketData.Bar bar : bars) {
            // Binance adds five more columns after the close time (quote volume, trade count, two
            // taker volumes, an unused field); these rows end there.
            rows.add(List.of(bar.time * 1000, String.valueOf(bar.open), String.valueOf(bar.high), String.valueOf(bar.low),
                    String.valueOf(bar.close), String.valueOf(bar.volume), (bar.time + MarketData.DAY) * 1000 - 1));
        }
        call.json(200, rows);
    }

    /** /v2/candles/trade:{interval}:t{PAIR}/hist: rows of time, open, close, high, low, volume, newest first. */
    private void bitfinexCandles(StubServer.Call call) throws IOException {
        String[] key = call.segment(2).split(":");
        String pair = key.length == 3 ? key[2] : "";
        MarketData.Ticker ticker = pair.startsWith("t") && pair.endsWith("USD")
                ? data.find("bitfinex", pair.substring(1, pair.length() - 3)) : null;
        List<Object> rows = new ArrayList<>();
        if (ticker != null) {
            List<MarketData.Bar> bars = ticker.bars();
            // Frames besides 7D and 1M give daily bars, and limit, start, end and sort are
            // ignored, unlike Bitfinex.
            if (key[1].equals("7D")) bars = MarketData.group(bars, false);
            if (key[1].equals("1M")) bars = MarketData.group(bars, true);
            for (MarketData.Bar bar : bars) {
                rows.add(List.of(bar.time * 1000, bar.open, bar.close, bar.high, bar.low, (double) bar.volume));
            }
            Collections.reverse(rows);
        }
        call.json(200, rows);
    }
}
