/*
 * Turns a list of transaction items into two scatter data sets, buy points and sell points, placed
 * on the x index of a candle series. invoke drops items dated more than 30 days before the first
 * candle and sorts the rest by date with TransactionDateComparator. It then walks the candles
 * once. Each pending item dated after the previous candle and at or before the current one moves
 * onto that candle's index. The candles and both lazy renderers are fixed at construction, and the
 * renderers are read only when the data sets are built.
 */
package chart;

import com.velleto.investgeros.core.exceptions.NotSupportedTransactionTypeException;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterDataSet;

import app.model3.Candle;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class ChartPointsMapper extends Lambda implements Function1 {
    /**
     * Candles in chart order; an item's x value is its candle's position in this list.
     */
    final List candles;
    /**
     * Deferred renderers; getValue builds each on first read, and invoke reads both every time it
     * runs.
     */
    final Lazy buyRenderer;
    final Lazy sellRenderer;

    ChartPointsMapper(List list, Lazy lazy, Lazy lazy2) {
        super(1);
        this.candles = list;
        this.buyRenderer = lazy;
        this.sellRenderer = lazy2;
    }

    // Each transaction is placed on the index of the first candle not older than it
    public final List<ScatterDataSet> invoke(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<Entry> sellEntries = new ArrayList<>();
        List<Entry> buyEntries = new ArrayList<>();
        Candle candle = (Candle) CollectionsKt.firstOrNull(this.candles);
        // The cutoff is the first candle's time minus 30 days. With no candles it is minus 30 days
        // in millis, the loop below never runs and both sets come out empty.
        long datetime = (candle != null ? candle.getDatetime() : 0L) - TimeUnit.DAYS.toMillis(30L);
        Collection recentItems = new ArrayList();
        for (Object item : items) {
            if (((TransactionChartProvider.TransactionItem) item).getDate() >= datetime) {
                recentItems.add(item);
            }
        }
        List pendingItems = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(recentItems, new TransactionDateComparator()));
        ArrayList placedItems = new ArrayList();
        Iterator it = this.candles.iterator();
        int index = 0;
        long previousDate = datetime;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Candle currentCandle = (Candle) it.next();
            if (!pendingItems.isEmpty()) {
                Iterator pendingIterator = pendingItems.iterator();
                while (pendingIterator.hasNext()) {
                    TransactionChartProvider.TransactionItem transactionItem = (TransactionChartProvider.TransactionItem) pendingIterator.next();
                    // The list is sorted, so the first item outside (previousDate, candle time]
                    // ends the scan for this candle. Example: with candles at days 100 and 101, an
                    // item at day 100.5 stops the scan at the first candle and is placed at index
                    // 1.
                    if (transactionItem.getDate() <= previousDate || transactionItem.getDate() > currentCandle.getDatetime()) {
                        break;
                    }
                    switch (transactionItem.getType()) {
                        case BUY:
                            buyEntries.add(new Entry(index, transactionItem.getPrice()));
                            break;
                        case SELL:
                            sellEntries.add(new Entry(index, transactionItem.getPrice()));
                            break;
                        case DIVIDEND:
                        case ACCRUED_INT:
                        case EXCHANGE:
                            break;
                        // Any other type aborts the whole mapping with an exception.
                        default:
                            throw new NotSupportedTransactionTypeException(transactionItem.getType());
                    }
                    // Ignored types are still recorded here so that they leave the pending list.
                    placedItems.add(transactionItem);
                }
                // Removal waits until the scan is done so that pendingItems is not changed while
                // its iterator is open; remove matches by TransactionItem.equals.
                Iterator placedIterator = placedItems.iterator();
                while (placedIterator.hasNext()) {
                    pendingItems.remove((TransactionChartProvider.TransactionItem) placedIterator.next());
                }
                placedItems.clear();
                previousDate = currentCandle.getDatetime();
            }
            index = nextIndex;
        }
        ScatterDataSet scatterDataSet = new ScatterDataSet(buyEntries, "Buy");
        scatterDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        Lazy lazy = this.buyRenderer;
        scatterDataSet.setShapeRenderer(TransactionChartProvider.getBuyRenderer(lazy));
        scatterDataSet.setDrawValues(false);
        ScatterDataSet scatterDataSet2 = new ScatterDataSet(sellEntries, "Sell");
        scatterDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        Lazy lazy2 = this.sellRenderer;
        scatterDataSet2.setShapeRenderer(TransactionChartProvider.getSellRenderer(lazy2));
        scatterDataSet2.setDrawValues(false);
        // The buy set comes first, then the sell set; both use the right axis and draw no value
        // labels.
        return CollectionsKt.listOf(new ScatterDataSet[]{scatterDataSet, scatterDataSet2});
    }

    @Override
    public Object invoke(Object o) {
        // Erased Function1 entry point; a non-List argument fails the cast.
        return invoke((List) o);
    }
}
