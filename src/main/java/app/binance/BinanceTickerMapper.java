/*
 * Converts one Binance ticker bean into a Ticker2, using the exchange-info map keyed by symbol to
 * split the pair into base and quote assets. When the map has no entry or an asset is null, the
 * split falls back to fixed positions in the symbol, and the quote asset then selects the Ticker2
 * currency.
 */
package app.binance;

import app.market.Currency2;
import app.market.Exchange2;
import app.model3.Ticker2;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.providers.crypto.binance.data.bean.BinanceBean;
import com.velleto.investgeros.markets.providers.crypto.binance.data.bean.BinanceExchangeInfoBean;

import dy.s_2;

import java.util.Map;

import v00.m_2;

public final class BinanceTickerMapper {

    public static final BinanceTickerMapper INSTANCE = new BinanceTickerMapper();

    private BinanceTickerMapper() {
    }

    public final Ticker2 toTicker(Map<String, ? extends BinanceExchangeInfoBean.SymbolBean> infoMap, BinanceBean binanceBean, long syncDatetime) {
        Currency2 currency;
        s_2.g(infoMap, "infoMap");
        s_2.g(binanceBean, "bean");
        BinanceExchangeInfoBean.SymbolBean symbolBean = infoMap.get(binanceBean.getSymbol());
        String baseCurrency;
        if (symbolBean == null || (baseCurrency = symbolBean.getBaseAsset()) == null) {
            // The fallback assumes a three-letter base, so symbol "ETHBTC" gives "ETH" here and
            // "BTC" below; a symbol shorter than three characters makes substring throw.
            baseCurrency = binanceBean.getSymbol().substring(0, 3);
            s_2.f(baseCurrency, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        String quotedCurrency;
        if (symbolBean == null || (quotedCurrency = symbolBean.getQuoteAsset()) == null) {
            quotedCurrency = binanceBean.getSymbol().substring(3);
            s_2.f(quotedCurrency, "this as java.lang.String).substring(startIndex)");
        }
        // Symbols that pass the "USDT" check are priced in USD, and the quote-asset lookup is
        // skipped.
        if (m_2.v(binanceBean.getSymbol(), "USDT", false, 2, null)) {
            currency = Currency2.USD;
        } else {
            try {
                // A quote asset with no matching Currency2 constant makes valueOf throw, and that
                // maps to UNDEFINED.
                currency = Currency2.valueOf(quotedCurrency);
            } catch (Exception ignored) {
                currency = Currency2.UNDEFINED;
            }
        }
        return new Ticker2(binanceBean.getSymbol(), baseCurrency + '/' + quotedCurrency, Exchange2.BINANCE, currency, binanceBean.getLastPrice(), binanceBean.getCloseTime(), binanceBean.getPriceChange(), Market.CRYPTO, null, null, syncDatetime, null, null, 6144, null);
    }
}
