/*
 * Extracts a candle's volume as a boxed Long; CandleGrouper passes the shared INSTANCE to
 * sumOfLongBy to total each run's volume.
 */
package app.chart.candles;

import app.model3.Candle;

import kotlin.jvm.functions.Function1;

/**
 * Selects the volume of a candle.
 */
final class VolumeSelector implements cy.l_2<Candle, Long> {
    public static final VolumeSelector INSTANCE = new VolumeSelector();

    VolumeSelector() {}

    @Override
    public Long invoke(Candle it) {
        return it.getVolume();
    }
}
