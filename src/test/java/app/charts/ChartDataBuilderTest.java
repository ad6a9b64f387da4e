/*
 * Feeds ChartDataBuilder.buildChartData four daily candles over a week period, once as a line
 * chart and once as a candle chart. The tests then read the resulting CombinedData and bounds.
 * Volume data, volume bounds and the datetime list take every candle. Price bounds take only the
 * candles inside the shown week.
 */
package app.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chart.model.CandleChartData;
import app.market.ChartType;
import app.market.Period;
import app.market.TimeFrame;
import app.model3.Candle;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;

@RunWith(RobolectricTestRunner.class)
public class ChartDataBuilderTest {
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * A fixed epoch-millisecond end time, so the results don't depend on the clock.
     */
    private static final long LAST = 1_700_000_000_000L;

    // open, close, low, high, volume; the first candle lies before the week shown.
    private final List<Candle> candles = Arrays.asList(
            new Candle("t", 10f, 50f, 5f, 60f, 100L, LAST - 10 * DAY),
            new Candle("t", 20f, 22f, 19f, 23f, 300L, LAST - 3 * DAY),
            new Candle("t", 22f, 18f, 17f, 24f, 200L, LAST - DAY),
            new Candle("t", 18f, 21f, 16f, 25f, 400L, LAST));

    /**
     * Each test builds its own model from the same candles; only the chart type differs.
     */
    private CandleChartData build(ChartType type) {
        return new ChartDataBuilder(RuntimeEnvironment.getApplication().getResources())
                .buildChartData(candles, Period.WEEK, TimeFrame.D, type, Collections.emptyList());
    }

    @Test
    public void lineChartShowsClosesVolumesAndTheVisibleWeeksBounds() {
        CandleChartData model = build(ChartType.LINE);
        CombinedData data = model.getChartData();

        // All four candles become line entries, and entry 3 is the last close, 21.
        assertEquals(4, data.getLineData().getDataSetByIndex(0).getEntryCount());
        assertEquals(21f, data.getLineData().getDataSetByIndex(0).getEntryForIndex(3).getY(), 0f);
        assertNull(data.getCandleData());
        // Rising candles (close >= open) and falling ones go to separate bar sets.
        assertEquals(3, data.getBarData().getDataSetByIndex(0).getEntryCount());
        assertEquals(1, data.getBarData().getDataSetByIndex(1).getEntryCount());
        // Volume bounds span all four candles, including the one outside the week: 100 to 400.
        assertEquals(100f, model.getVolumeBounds().getLower(), 0f);
        assertEquals(400f, model.getVolumeBounds().getUpper(), 0f);
        // Only candles of the last week count for the price bounds and the first visible index.
        assertEquals(18f, model.getPriceBounds().getLower(), 0f);
        assertEquals(22f, model.getPriceBounds().getUpper(), 0f);
        assertEquals(1f, model.getZoom(), 0f);
        assertEquals(3f, model.getOffsetY(), 0f);
        // The datetime list keeps all four timestamps, the hidden one included.
        assertEquals(Arrays.asList(LAST - 10 * DAY, LAST - 3 * DAY, LAST - DAY, LAST), model.getDatetimeList());
    }

    @Test
    public void candleChartBoundsComeFromLowsAndHighs() {
        CandleChartData model = build(ChartType.CANDLE);
        // Entry 2 is the third candle: open 22, close 18, low 17, high 24.
        CandleEntry entry = (CandleEntry) model.getChartData().getCandleData().getDataSetByIndex(0).getEntryForIndex(2);

        assertNull(model.getChartData().getLineData());
        assertEquals(24f, entry.getHigh(), 0f);
        assertEquals(18f, entry.getClose(), 0f);
        // Lows 19, 17 and 16 of the visible candles give 16, and highs 23, 24 and 25 give 25. The
        // earlier candle's 5 and 60 are left out.
        assertEquals(16f, model.getPriceBounds().getLower(), 0f);
        assertEquals(25f, model.getPriceBounds().getUpper(), 0f);
    }
}
