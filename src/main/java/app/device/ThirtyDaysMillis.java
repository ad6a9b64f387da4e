/*
 * Function0 that returns thirty days as a boxed Long of milliseconds, 30 × 86,400,000 =
 * 2,592,000,000; RateController keeps its ratePeriod in a Lazy built from INSTANCE.
 */
package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

final class ThirtyDaysMillis extends Lambda implements Function0 {

    public static final ThirtyDaysMillis INSTANCE = new ThirtyDaysMillis();

    ThirtyDaysMillis() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(TimeUnit.DAYS.toMillis(30));
    }
}
