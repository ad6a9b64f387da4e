/*
 * Immutable record of data gaps: a rate, the set of missed prices, the set of missed currency
 * pairs and a count. The sets are stored as passed, not copied, so a caller that later changes a
 * mutable set also changes this record.
 */
package app.summary2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class MissedData {
    public static final MissedDataFactory FACTORY = new MissedDataFactory(null);
    /**
     * Zero rate, empty sets and zero count: the state in which nothing is missed.
     */
    private static final MissedData EMPTY = new MissedData(0.0f, SetsKt.emptySet(), SetsKt.emptySet(), 0);
    private final float rate;
    private final Set missedPrices;
    private final Set missedPairs;
    private final int count;

    public MissedData(float rate, Set missedPrices, Set missedPairs, int count) {
        Intrinsics.g(missedPrices, "missedPrices");
        Intrinsics.g(missedPairs, "missedPairs");
        this.rate = rate;
        this.missedPrices = missedPrices;
        this.missedPairs = missedPairs;
        this.count = count;
    }

    public final Set getMissedPairs() {
        return missedPairs;
    }

    public final Set getMissedPrices() {
        return missedPrices;
    }

    public final float getRate() {
        return rate;
    }

    public final int getCount() {
        return count;
    }

    public static final class MissedDataFactory {
        public MissedDataFactory(DefaultConstructorMarker marker) {
            this();
        }

        private MissedDataFactory() {
        }
    }
}
