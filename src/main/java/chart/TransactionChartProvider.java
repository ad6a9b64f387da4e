/*
 * Produces buy and sell marker data for a price chart from stored transactions. getChartData first
 * checks the chart preference and the time frame, and returns a stream built by x_2.y from an
 * empty list when markers are off or the interval is M1, M5, M15, M30 or H1. Otherwise it loads
 * the ticker's transactions through loadTransactions and converts each into one or two
 * TransactionItem values with buildItems. ChartPointsMapper then places those items on the given
 * candles. The buy and sell renderers are built lazily from the stored Context, so they are
 * created only if the mapper runs.
 */
package chart;

import android.content.Context;

import app.chart3.ChartPointRenderer;
import app.market.TimeFrame;
import app.model3.Candle;
import app.transaction2.Transaction;
import app.transaction2.TransactionCalculationsKt;

import calculations.TransactionRepository;

import chart.settings.ChartPrefs;

import com.velleto.investgeros.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reactive.w_2;
import app.reactive.x_2;

import transaction.TransactionType;

import java.util.ArrayList;
import java.util.List;

public final class TransactionChartProvider {
    private final ChartPrefs chartPrefs;
    private final Context context;
    private final w_2 storageScheduler;
    private final TransactionRepository transactionRepo;

    public TransactionChartProvider(w_2 storageScheduler, TransactionRepository transactionRepo, ChartPrefs chartPrefs, Context context) {
        Intrinsics.checkNotNullParameter(storageScheduler, "storageScheduler");
        Intrinsics.checkNotNullParameter(transactionRepo, "transactionRepo");
        Intrinsics.checkNotNullParameter(chartPrefs, "chartPrefs");
        Intrinsics.checkNotNullParameter(context, "context");
        this.storageScheduler = storageScheduler;
        this.transactionRepo = transactionRepo;
        this.chartPrefs = chartPrefs;
        this.context = context;
    }

    /**
     * Package-level accessors used by ChartPointsMapper; the first getValue call constructs the
     * renderer and later calls reuse it.
     */
    static final ChartPointRenderer getBuyRenderer(Lazy<ChartPointRenderer> lazy) {
        return (ChartPointRenderer) lazy.getValue();
    }

    static final ChartPointRenderer getSellRenderer(Lazy<ChartPointRenderer> lazy) {
        return (ChartPointRenderer) lazy.getValue();
    }

    // Short positions open with a sell and close with a buy
    private final List<TransactionItem> buildItems(List<Transaction> list) {
        // Example: a closed BUY opened at 10.0 and closed at 12.5 yields BUY 10.0 at the open date
        // and SELL 12.5 at the close date, while an open one yields only the BUY item. Types other
        // than the four listed add nothing.
        ArrayList items = new ArrayList();
        for (Transaction transaction : list) {
            switch (transaction.getTransactionType()) {
                case BUY:
                case BOUGHT:
                    items.add(new TransactionItem(transaction.getOpenPrice(), TransactionType.BUY, transaction.getOpenDate()));
                    if (TransactionCalculationsKt.isClosed(transaction)) {
                        items.add(new TransactionItem(transaction.getClosePrice(), TransactionType.SELL, transaction.getCloseDate()));
                    }
                    break;
                case SOLD:
                case SELL:
                    items.add(new TransactionItem(transaction.getOpenPrice(), TransactionType.SELL, transaction.getOpenDate()));
                    if (TransactionCalculationsKt.isClosed(transaction)) {
                        items.add(new TransactionItem(transaction.getClosePrice(), TransactionType.BUY, transaction.getCloseDate()));
                    }
                    break;
                default:
                    break;
            }
        }
        return items;
    }

    /**
     * Adapters that let a Function1 serve as the mapping lambda passed to z, casting its result to
     * List.
     */
    private static final List buildItems$lambda$2(Function1 function1, Object obj) {
        return (List) function1.invoke(obj);
    }

    private static final List getChartData$lambda$3(Function1 function1, Object obj) {
        return (List) function1.invoke(obj);
    }

    private final x_2 loadTransactions(String eventType) {
        // tickerId arrives here as eventType and is passed as the second argument, with null as
        // the first; J is then applied with storageScheduler.
        x_2 transactions = this.transactionRepo.observeTickerTransactions(null, eventType).J(this.storageScheduler);
        Intrinsics.checkNotNullExpressionValue(transactions, "transactionRepo.getTrans…cribeOn(storageScheduler)");
        return transactions;
    }

    public final x_2 getChartData(String tickerId, List<? extends Candle> candles, TimeFrame interval) {
        Intrinsics.checkNotNullParameter(tickerId, "tickerId");
        Intrinsics.checkNotNullParameter(candles, "candles");
        Intrinsics.checkNotNullParameter(interval, "interval");
        // Checked before anything else, so with markers off neither the renderers nor the
        // repository are touched.
        if (!this.chartPrefs.getShorBuySellPoints()) {
            x_2 empty = x_2.y(CollectionsKt.emptyList());
            Intrinsics.checkNotNullExpressionValue(empty, "just(emptyList())");
            return empty;
        }
        final class BuyRenderer extends Lambda implements Function0 {
            BuyRenderer() {
                super(0);
            }

            @Override
            public final ChartPointRenderer invoke() {
                return new ChartPointRenderer(TransactionChartProvider.this.context, R.drawable.ic_chart_point_buy, true);
            }
        }
        // Only the lambdas and Lazy wrappers are created here. The ChartPointRenderer objects wait
        // until the mapper reads them, so the intraday return below builds neither.
        BuyRenderer buyRenderer = new BuyRenderer();
        Lazy lazyBuyRenderer = LazyKt.lazy(buyRenderer);
        final class SellRenderer extends Lambda implements Function0 {
            SellRenderer() {
                super(0);
            }

            @Override
            public final ChartPointRenderer invoke() {
                return new ChartPointRenderer(TransactionChartProvider.this.context, R.drawable.ic_chart_point_sell, false);
            }
        }
        SellRenderer sellRenderer = new SellRenderer();
        Lazy lazySellRenderer = LazyKt.lazy(sellRenderer);
        // Intraday frames get no markers; every other TimeFrame value loads transactions.
        switch (interval) {
            case M1:
            case M5:
            case M15:
            case M30:
            case H1: {
                x_2 empty = x_2.y(CollectionsKt.emptyList());
                Intrinsics.checkNotNullExpressionValue(empty, "just(emptyList())");
                return empty;
            }
            default: {
                // Two chained z mappings follow: transactions become TransactionItem values, then
                // those items become the buy and sell scatter sets.
                x_2 transactions = loadTransactions(tickerId).A(jx.a_2.a());
                final class TransactionsMapper extends Lambda implements Function1 {
                    TransactionsMapper() {
                        super(1);
                    }

                    public final List<TransactionItem> invoke(List transactions) {
                        Intrinsics.checkNotNullParameter(transactions, "transactions");
                        return TransactionChartProvider.this.buildItems(transactions);
                    }

                    @Override
                    public Object invoke(Object o) {
                        return invoke((List) o);
                    }
                }
                TransactionsMapper transactionsMapper = new TransactionsMapper();
                x_2 items = transactions.z(o -> buildItems$lambda$2(transactionsMapper, o));
                // One mapper is created per call and bound to these candles and renderers, so the
                // x indices refer to this candle list.
                ChartPointsMapper chartPointsMapper = new ChartPointsMapper(candles, lazyBuyRenderer, lazySellRenderer);
                x_2 chartData = items.z(o -> getChartData$lambda$3(chartPointsMapper, o));
                Intrinsics.checkNotNullExpressionValue(chartData, "@MainThread\n    fun exec\u2026Sell)\n            }\n    }");
                return chartData;
            }
        }
    }

    /**
     * Immutable point description holding a price, a buy or sell type and a date.
     * ChartPointsMapper compares the date directly against Candle.getDatetime.
     */
    static final class TransactionItem {
        private final long date;
        private final float price;
        private final TransactionType type;

        public TransactionItem(float price, TransactionType type, long date) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.price = price;
            this.type = type;
            this.date = date;
        }

        /**
         * Value equality over all three fields. ChartPointsMapper relies on it when it removes
         * placed items from its pending list, so items with equal price, type and date are
         * interchangeable. Float.compare treats NaN as equal to itself and 0.0 as different from
         * -0.0.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof TransactionItem) {
                    TransactionItem transactionItem = (TransactionItem) obj;
                    return Float.compare(this.price, transactionItem.price) == 0 && this.type == transactionItem.type && this.date == transactionItem.date;
                }
                return false;
            }
            return true;
        }

        public final long getDate() {
            return this.date;
        }

        public final float getPrice() {
            return this.price;
        }

        public final TransactionType getType() {
            return this.type;
        }

        public int hashCode() {
            // Consistent with equals: it combines the hashes as ((price*31)+type)*31+date.
            return Long.hashCode(this.date) + ((this.type.hashCode() + (Float.hashCode(this.price) * 31)) * 31);
        }

        public String toString() {
            float price = this.price;
            TransactionType transactionType = this.type;
            long date = this.date;
            return "TransactionItem(price=" + price + ", type=" + transactionType + ", date=" + date + ")";
        }
    }
}
