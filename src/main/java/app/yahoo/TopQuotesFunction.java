/*
 * Function applied to a Yahoo quote response that turns its result items into tickers for
 * YahooMarketProvider2. It sorts the items with VolumeDescComparator, keeps what CollectionsKt.J0
 * returns for the count 50, and maps each one through YahooQuoteMapper with the provider's error
 * logger.
 */
package app.yahoo;

import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooQuoteResultBean;
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooQuoteResultItemBean;

import app.quotes.YahooQuoteMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import qx.CollectionsKt;

final class TopQuotesFunction extends Lambda implements Function1 {
    final YahooMarketProvider2 provider;

    TopQuotesFunction(YahooMarketProvider2  provider) {
        super(1);
        this.provider = provider;
    }

    // Quotes ordered by descending volume before they are mapped to tickers
    public final List mapTopQuotes(YahooQuoteResultBean response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // One timestamp taken before the loop is shared by every ticker in this batch, so all of
        // them carry the same lastDateTime value.
        long lastDateTime = System.currentTimeMillis();
        Iterable topQuotes = (Iterable) CollectionsKt.J0((Iterable) CollectionsKt.sortedWith((Iterable) response.getQuoteResponse().getResult(), new VolumeDescComparator()), 50);
        YahooMarketProvider2 provider = this.provider;
        // Initial capacity comes from collectionSizeOrDefault on topQuotes, with 10 as the
        // fallback count.
        ArrayList tickers = new ArrayList(CollectionsKt.collectionSizeOrDefault(topQuotes, 10));

        for (YahooQuoteResultItemBean item : (Iterable<YahooQuoteResultItemBean>) topQuotes) {
            tickers.add(YahooQuoteMapper.INSTANCE.toTicker(item, null, lastDateTime, YahooMarketProvider2.access$getCrashes$p(provider)));
        }
        return tickers;
    }

    @Override
    public Object invoke(Object o) {
        // The cast means this function must only be applied to YahooQuoteResultBean values.
        return mapTopQuotes((YahooQuoteResultBean) o);
    }
}
