/*
 * Checks how ChartPointsMapper places transactions on three daily candles: each buy or sell lands
 * at the index of the first candle at or after its time, and an item from long before the first
 * candle is left out. The first data set it returns is labelled Buy and the second holds the sell.
 */
package chart;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import app.model3.Candle;
import com.github.mikephil.charting.data.ScatterDataSet;
import kotlin.LazyKt;
import transaction.TransactionType;

public class ChartPointsMapperTest {
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * Epoch milliseconds for the first candle; the other candles and the transactions are placed
     * relative to it.
     */
    private static final long FIRST = 1_700_000_000_000L;

    @Test
    public void transactionsLandOnTheFirstCandleAtOrAfterThemAndOldOnesAreDropped() {
        List<Candle> candles = Arrays.asList(
                new Candle("t", 1f, 1f, 1f, 1f, 1L, FIRST),
                new Candle("t", 1f, 1f, 1f, 1f, 1L, FIRST + DAY),
                new Candle("t", 1f, 1f, 1f, 1f, 1L, FIRST + 2 * DAY));
        // Trace: the sell at FIRST + 2 days lands on index 2; the buy at FIRST + half a day is
        // before candle 1 but after candle 0, so it lands on index 1; the buy 40 days earlier is
        // dropped, leaving one buy entry.
        List<TransactionChartProvider.TransactionItem> items = Arrays.asList(
                new TransactionChartProvider.TransactionItem(5f, TransactionType.SELL, FIRST + 2 * DAY),
                new TransactionChartProvider.TransactionItem(3f, TransactionType.BUY, FIRST + DAY / 2),
                new TransactionChartProvider.TransactionItem(4f, TransactionType.BUY, FIRST - 40 * DAY),
                new TransactionChartProvider.TransactionItem(6f, TransactionType.DIVIDEND, FIRST + DAY));

        // Both lazy arguments yield null, and invoke maps the items into the data sets.
        List<ScatterDataSet> sets = new ChartPointsMapper(candles, LazyKt.lazy(() -> null), LazyKt.lazy(() -> null)).invoke(items);

        // Only the first two sets are checked, so the dividend's placement is not tested here.
        ScatterDataSet buy = sets.get(0);
        ScatterDataSet sell = sets.get(1);
        assertEquals("Buy", buy.getLabel());
        assertEquals(1, buy.getEntryCount());
        assertEquals(1f, buy.getEntryForIndex(0).getX(), 0f);
        assertEquals(3f, buy.getEntryForIndex(0).getY(), 0f);
        assertEquals(1, sell.getEntryCount());
        assertEquals(2f, sell.getEntryForIndex(0).getX(), 0f);
    }
}
