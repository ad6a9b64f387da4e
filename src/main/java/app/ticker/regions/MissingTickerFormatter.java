/*
 * Builds a one-line message that names the distinct market regions of a list of tickers. The
 * regions are collected into a set, and MissingTickerLabelMapper turns each one into a label. The
 * set, a separator and the mapper are then passed to qx.p_2.p0, and its result follows a fixed
 * prefix.
 */
package app.ticker.regions;

import app.market.Exchange2;
import app.model3.Ticker;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class MissingTickerFormatter {
    public static final String describeMissingTickers(List<Ticker> tickers) {
        return buildMissingTickersMessage(tickers);
    }

    private static String buildMissingTickersMessage(List<Ticker> tickers) {
        // The set drops repeated regions: three tickers in two regions give two labels. HashSet
        // order is unspecified, so label order can change between runs. A null list fails here on
        // size().
        final Set<Exchange2> labels = new HashSet<>(tickers.size());
        for (final Ticker ticker : tickers) {
            labels.add(ticker.getMarketRegion());
        }
        return "Find missing tickers for market regions: " +
                qx.p_2.p0(
                labels,
                ",",
                null,
                null,
                0,
                null,
                MissingTickerLabelMapper.INSTANCE,
                30,
                null
        );
    }

    static final class MissingTickerLabelMapper extends Lambda implements Function1 {
        public static final MissingTickerLabelMapper INSTANCE = new MissingTickerLabelMapper();

        MissingTickerLabelMapper() {
            super(1);
        }

        /**
         * Uses the region's name() as its label.
         */
        public final CharSequence toLabel(Exchange2 it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.name();
        }

        @Override
        public Object invoke(Object o) {
            return toLabel((Exchange2) o);
        }
    }
}
