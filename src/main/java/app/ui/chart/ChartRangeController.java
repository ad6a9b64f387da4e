/*
 * Keeps the chart's range and interval as a linked pair. Choosing either one derives the other
 * through ChartRangeMapper, writes both into ChartPrefs, and then hands the combined
 * ChartRangeInterval to intervalSubject. errorSubject is created and exposed here, but no method
 * of this class feeds it.
 */
package app.ui.chart;

import app.chart.model.ChartRangeInterval;
import kotlin.jvm.internal.Intrinsics;
import app.market.Period;
import app.market.TimeFrame;
import app.chart.range.ChartRangeMapper;
import chart.settings.ChartPrefs;

public final class ChartRangeController {

    private final ChartPrefs chartPrefs;

    private final kx.a_2 intervalSubject;

    private final kx.b_2 errorSubject;

    public ChartRangeController(final ChartPrefs chartPrefs) {
        Intrinsics.checkNotNullParameter(chartPrefs, "chartPrefs");
        this.chartPrefs = chartPrefs;
        final kx.a_2 create = kx.a_2.v();
        Intrinsics.checkNotNullExpressionValue(create, "create<ChartRangeInterval>()");
        this.intervalSubject = create;
        final kx.b_2 create2 = kx.b_2.v();
        Intrinsics.checkNotNullExpressionValue(create2, "create<Throwable>()");
        this.errorSubject = create2;
    }

    /**
     * ChartPrefs is written before the pair reaches intervalSubject, so anything that reads the
     * preferences while reacting to the new pair sees the updated range and interval.
     */
    private final void updateRange(final Period range, final TimeFrame interval) {
        this.chartPrefs.setRange(range);
        this.chartPrefs.setInterval(interval);
        this.intervalSubject.d(new ChartRangeInterval(range, interval));
    }

    public final kx.b_2<Throwable> getErrorSubject() {
        return this.errorSubject;
    }

    public final kx.a_2<ChartRangeInterval> getIntervalSubject() {
        return this.intervalSubject;
    }

    public final void selectInterval(final TimeFrame interval) {
        Intrinsics.checkNotNullParameter(interval, "interval");
        this.updateRange(ChartRangeMapper.instance.toRange(interval), interval);
    }

    public final void selectRange(final Period range) {
        Intrinsics.checkNotNullParameter(range, "range");
        this.updateRange(range, ChartRangeMapper.instance.toInterval(range));
    }

    /**
     * Sends the range and interval already stored in ChartPrefs again without changing them, so
     * subscribers return to the saved selection.
     */
    public final void resetRange() {
        this.updateRange(this.chartPrefs.getRange(), this.chartPrefs.getInterval());
    }
}
