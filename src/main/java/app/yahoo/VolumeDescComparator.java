/*
 * Orders Yahoo quote items by regular market volume, highest first, by comparing negated volumes
 * in ascending order; for example volumes 100 and 500 become -100 and -500, so the 500 item sorts
 * first.
 */
package app.yahoo;

import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooQuoteResultItemBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VolumeDescComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(
                -((YahooQuoteResultItemBean) a).getRegularMarketVolume(),
                -((YahooQuoteResultItemBean) b).getRegularMarketVolume()
        );
    }
}
