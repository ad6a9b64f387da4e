/*
 * Turns a Yahoo quote result bean into app models: a full Ticker2 or a lighter TickerBrief price
 * snapshot. Parsing the currency or the quote type never throws to the caller. A failed parse is
 * logged through the ErrorLogger and replaced by a fallback: UNDEFINED for the currency, STOCK for
 * the market.
 */
package app.quotes;

import app.analytics.ErrorLogger;
import app.market.Currency2;
import app.market.Exchange2;
import app.model3.Ticker2;
import app.model3.TickerBrief;
import assettype.AssetType;
import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooQuoteResultItemBean;
import dy.Intrinsics;

public final class YahooQuoteMapper {
    public static final YahooQuoteMapper INSTANCE = new YahooQuoteMapper();

    private YahooQuoteMapper() {
    }

    /**
     * The display name falls back from the long name to the short name to the symbol. The field
     * after lastSyncTimestamp takes name when it is given, else the quote's full exchange name.
     * The market time is scaled by 1000, so 1700000000 becomes 1700000000000.
     */
    public final Ticker2 toTicker(YahooQuoteResultItemBean quote, String name, long lastSyncTimestamp, ErrorLogger crashes) {
        Exchange2 exchange;
        Currency2 currency;

        Intrinsics.g(quote, "quote");
        Intrinsics.g(crashes, "crashes");
        try {
            currency = Currency2.valueOf(quote.getCurrency());
        } catch (Exception e) {
            crashes.logInfo("cannot parse currency: " + quote.getCurrency());
            crashes.logException(e);
            currency = Currency2.UNDEFINED;
        }
        Market market = parseMarket(quote.getQuoteType(), crashes);
        // Every ticker built here is tagged with the YAHOO exchange, whatever exchange the quote
        // itself names.
        exchange = Exchange2.YAHOO;
        // 4096 and the trailing null are the default-argument mask and marker
        return new Ticker2(quote.getSymbol(), quote.getLongName() != null ? quote.getLongName() : quote.getShortName() != null ? quote.getShortName() : quote.getSymbol(), exchange, currency, quote.getRegularMarketPrice(), quote.getRegularMarketTime() * ((long) 1000), quote.getRegularMarketChange(), market, quote.getPriceHint(), null, lastSyncTimestamp, name == null ? quote.getFullExchangeName() : name, null, 4096, null);
    }

    /**
     * Uses the caller's tickerId as the key instead of the quote symbol; the time is scaled by
     * 1000, as in toTicker.
     */
    public final TickerBrief toPriceQuote(YahooQuoteResultItemBean quote, String tickerId, long lastSyncTimestamp) {
        Intrinsics.g(quote, "quote");
        Intrinsics.g(tickerId, "tickerId");
        return new TickerBrief(tickerId, quote.getRegularMarketPrice(), 1000 * quote.getRegularMarketTime(), quote.getRegularMarketChange(), quote.getPriceHint(), null, lastSyncTimestamp);
    }

    /**
     * An unknown quote type and an AssetType with no market both end in STOCK: a type that valueOf
     * rejects is logged, then mapped to STOCK.
     */
    private final Market parseMarket(String qType, ErrorLogger crashes) {
        AssetType assetType;
        try {
            assetType = AssetType.valueOf(qType);
        } catch (Exception e) {
            crashes.logInfo("cannot parse quote type: " + qType);
            crashes.logException(e);
            assetType = null;
        }
        if (assetType != null) {
            Market market = assetType.toMarket();
            if (market != null) {
                return market;
            }
        }
        return Market.STOCK;
    }
}
