/*
 * Downsamples a candle series by merging consecutive runs of groupSize candles into one candle
 * each, keeping their order. Kotlin chunked splits the list into runs, and each run is filtered to
 * candles with positive volume. That filtered list gives the open, close, high, low and summed
 * volume. The ticker id and datetime come from the run's first candle, whatever its volume.
 */
package app.chart.candles;

import app.model3.Candle;
import app.ui.ListExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CandleGrouper {

    /**
     * Merges every run of groupSize candles into one candle; candles without volume
     * are left out of the prices and the volume.
     */
    public static final List<Candle> groupCandles(List<Candle> candles, int groupSize) {
        // A size of 1 returns the same list instance rather than a copy, so callers get back
        // exactly what they passed in.
        if (groupSize == 1) {
            return candles;
        }
        // chunked keeps order and leaves a shorter final chunk: 5 candles with groupSize 2 give
        // chunks of 2, 2 and 1. A groupSize of 0 or less makes chunked throw
        // IllegalArgumentException, and an empty input gives an empty result.
        List<List<Candle>> groups = CollectionsKt.chunked(candles, groupSize);
        List<Candle> result = new ArrayList<>(groups.size());
        for (List<Candle> group : groups) {
            List<Candle> nonZeroVolumeItems = new ArrayList<>();
            for (Candle candle : group) {
                if (candle.getVolume() > 0L) {
                    nonZeroVolumeItems.add(candle);
                }
            }
            // If no candle in the run has positive volume, open, close, high and low all fall back
            // to 0, and the volume sum is 0.
            Candle firstItem = CollectionsKt.firstOrNull(nonZeroVolumeItems);
            Candle lastItem = CollectionsKt.lastOrNull(nonZeroVolumeItems);
            float open = firstItem != null ? firstItem.getOpen() : 0.0F;
            float close = lastItem != null ? lastItem.getClose() : 0.0F;

            Candle highest = null;
            Iterator<Candle> highIterator = nonZeroVolumeItems.iterator();
            if (highIterator.hasNext()) {
                highest = highIterator.next();
                float maxHigh = highest.getHigh();
                while (highIterator.hasNext()) {
                    Candle candidate = highIterator.next();
                    float candidateHigh = candidate.getHigh();
                    // Strict comparison keeps the earliest candle when highs tie; the low search
                    // below does the same for ties.
                    if (Float.compare(maxHigh, candidateHigh) < 0) {
                        highest = candidate;
                        maxHigh = candidateHigh;
                    }
                }
            }
            float high = highest != null ? highest.getHigh() : 0.0F;

            Candle lowest = null;
            Iterator<Candle> lowIterator = nonZeroVolumeItems.iterator();
            if (lowIterator.hasNext()) {
                lowest = lowIterator.next();
                float minLow = lowest.getLow();
                while (lowIterator.hasNext()) {
                    Candle candidate = lowIterator.next();
                    float candidateLow = candidate.getLow();
                    if (Float.compare(minLow, candidateLow) > 0) {
                        lowest = candidate;
                        minLow = candidateLow;
                    }
                }
            }
            float low = lowest != null ? lowest.getLow() : 0.0F;

            // Example: volumes 10, 0 and 5 sum to 15, and the zero-volume middle candle also
            // contributes no prices.
            long volume = ListExtensionsKt.sumOfLongBy(nonZeroVolumeItems, VolumeSelector.INSTANCE);

            // Candle takes low before high in its argument order, so these two must not be
            // swapped.
            result.add(new Candle(
                    CollectionsKt.first(group).getTickerId(),
                    open,
                    close,
                    low,
                    high,
                    volume,
                    CollectionsKt.first(group).getDatetime()
            ));
        }
        return result;
    }
}
