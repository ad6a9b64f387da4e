/*
 * Drives the price chart for one ticker. updatePrices stores the candles, range, interval and
 * ticker id. refreshChart then requests transaction points for those candles, builds a
 * CandleChartData from the candles, the points and the chart type read from ChartPrefs, and hands
 * the result to chartModelSubject; failures go to errorSubject. computeBounds works synchronously
 * on the same stored candles for a visible x span and produces the price bounds and the price
 * change over that span. Changing the chart type or toggling buy/sell points writes ChartPrefs
 * first and rebuilds afterwards, because refreshChart rereads the type from preferences on every
 * call.
 */
package app.ui.chart;

import ui.actions.PickerItem;
import chart.TransactionChartProvider;
import app.chart.model.CandleQuery;
import app.chart.model.Bounds;
import app.chart.model.CandleChartData;
import app.chart.model.PriceTimeBounds;
import app.charts.CandleRangeCalculator;
import app.charts.ChartDataBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import app.market.ChartType;
import app.market.Period;
import app.market.TimeFrame;
import app.model3.Candle;
import app.model3.Ticker2;
import app.ticker.navigation.TickerFlowNavigator;
import pw.Disposable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Consumer;
import app.ui.RxExtensionsKt;
import chart.settings.ChartPrefs;
import chart.settings.ShowOption;
import transaction.TransactionType;
import app.viewmodel.BaseViewModel;

public final class ChartViewModel extends BaseViewModel {
    private final ChartPrefs chartPrefs;
    private final ChartDataBuilder chartDataUseCase;
    private final TransactionChartProvider transactionPointsUseCase;
    private final TickerFlowNavigator coordinator;
    private final kx.b_2 boundsSubject;
    private final kx.b_2 chartModelSubject;
    private final kx.b_2 errorSubject;
    private final kx.b_2 priceChangeSubject;
    private final kx.a_2 lineTypeSubject;
    /**
     * tickerId, prices, range and interval start as null and only updatePrices sets them. Until it
     * has run, refreshChart and computeBounds return without doing anything.
     */
    private String tickerId;
    private List prices;
    private Period range;
    private TimeFrame interval;
 
 public ChartViewModel(ChartPrefs chartPrefs, ChartDataBuilder chartDataUseCase, TransactionChartProvider transactionPointsUseCase, TickerFlowNavigator coordinator) {
  super();
  Intrinsics.checkNotNullParameter(chartPrefs, "chartPrefs");
  Intrinsics.checkNotNullParameter(chartDataUseCase, "getChartDataUseCase");
  Intrinsics.checkNotNullParameter(transactionPointsUseCase, "getChartTransactionPointsUseCase");
  Intrinsics.checkNotNullParameter(coordinator, "coordinator");
  this.chartPrefs = chartPrefs;
  this.chartDataUseCase = chartDataUseCase;
  this.transactionPointsUseCase = transactionPointsUseCase;
  this.coordinator = coordinator;
  kx.a_2 lineTypes = kx.a_2.v();
  Intrinsics.checkNotNullExpressionValue(lineTypes, "create<ChartLineType>()");
  this.lineTypeSubject = lineTypes;
  kx.b_2 chartModels = kx.b_2.v();
  Intrinsics.checkNotNullExpressionValue(chartModels, "create<ChartModel>()");
  this.chartModelSubject = chartModels;
  kx.b_2 bounds = kx.b_2.v();
  Intrinsics.checkNotNullExpressionValue(bounds, "create<ChartBoundsModel>()");
  this.boundsSubject = bounds;
  kx.b_2 priceChanges = kx.b_2.v();
  Intrinsics.checkNotNullExpressionValue(priceChanges, "create<PriceChangeOnRangeModel>()");
  this.priceChangeSubject = priceChanges;
  kx.b_2 errors = kx.b_2.v();
  Intrinsics.checkNotNullExpressionValue(errors, "create<Throwable>()");
  this.errorSubject = errors;
 }
 public final kx.b_2<CandleChartData> getChartModelSubject() {
  return this.chartModelSubject;
 }
 public final kx.a_2<ChartType> getLineTypeSubject() {
  return this.lineTypeSubject;
 }
 public final kx.b_2<Throwable> getErrorSubject() {
  return this.errorSubject;
 }
 public final kx.b_2<Bounds> getBoundsSubject() {
  return this.boundsSubject;
 }
 public final kx.b_2<PriceTimeBounds> getPriceChangeSubject() {
  return this.priceChangeSubject;
 }
 /**
  * Picker item ids other than the buy/sell option are ignored.
  */
 public final void handleAction(String requestCode, PickerItem action) {
  Intrinsics.checkNotNullParameter(action, "action");
  // picker item ids are the ordinals of the show options
  if (action.getId() == ShowOption.SHOW_BUY_SELL_POINTS.ordinal()) {
   ChartPrefs prefs = this.chartPrefs;
   // Flips the stored flag, so matching actions alternate it. The chart is then rebuilt while the
   // new value is already in preferences.
   prefs.setShorBuySellPoints(!prefs.getShorBuySellPoints());
   this.refreshChart();
  }
 }
 /**
  * x1 and x2 are rounded to candle indexes. The method returns silently while prices, range or
  * interval is still unset.
  */
 public final void computeBounds(float x1, float x2) {
  ChartType chartType = this.chartPrefs.getChartType();
  List prices = this.prices;
  Period range = this.range;
  TimeFrame interval = this.interval;
  if (prices == null) {
   return;
  }
  if (range == null) {
   return;
  }
  if (interval == null) {
   return;
  }
  Float minPrice = null;
  float maxPrice = 0.0f;
  Function1 fieldPriceFunc = null;
  Function1 altFieldPriceFunc = null;
  // In candle mode the bottom bound uses CandleHighSelector and the top bound uses
  // CandleLowSelector, which return each candle's low and high; in line mode both bounds use the
  // close. Any other chart type throws NoWhenBranchMatchedException.
  switch (chartType) {
   case CANDLE:
    fieldPriceFunc = CandleHighSelector.instance;
    altFieldPriceFunc = CandleLowSelector.instance;
    break;
   case LINE:
    fieldPriceFunc = LinePriceSelector.instance;
    altFieldPriceFunc = LineAltPriceSelector.instance;
    break;
   default:
    throw new NoWhenBranchMatchedException();
  }
  // Example: x1 = 1.4 and x2 = 3.6 round to 1 and 4, so candles 1 through 4 are scanned
  // inclusively. If the rounded start is greater than the end, the loop is skipped and the bounds
  // come out as (0, 0).
  int offsetStart = MathKt.roundToInt(x1);
  int offsetEnd = MathKt.roundToInt(x2);
  if (offsetStart <= offsetEnd) {
   int i = offsetStart;
   while (true) {
    // getOrNull gives null for an index outside the list, so a span that reaches past either end,
    // for example with a negative start, skips those positions.
    Candle price = (Candle)CollectionsKt.getOrNull(prices, i);
    if (price != null) {
     // The first scanned candle seeds minPrice with its own value, and later candles can only
     // lower it. maxPrice starts at 0, so the top bound is never below 0 even when every scanned
     // value is.
     minPrice = Float.valueOf(Math.min((minPrice != null ? minPrice.floatValue() : ((Number)fieldPriceFunc.invoke(price)).floatValue()), ((Number)fieldPriceFunc.invoke(price)).floatValue()));
     maxPrice = Math.max(maxPrice, ((Number)altFieldPriceFunc.invoke(price)).floatValue());
    }
    // The end check comes before the increment, so offsetEnd itself is scanned before the loop
    // stops.
    if (i == offsetEnd) {
     break;
    }
    i++;
   }
  }
  // When no candle fell inside the span, the bottom bound is 0.
  if (minPrice == null) {
   minPrice = Float.valueOf(0.0f);
  }
  float priceBottom = minPrice.floatValue();
  Float priceTop = Float.valueOf(maxPrice);
  Bounds bounds = new Bounds(priceBottom, priceTop.floatValue());
  this.boundsSubject.d(bounds);
  // The price change uses the same rounded indexes as the bounds and is computed by
  // CandleRangeCalculator over the full price list.
  PriceTimeBounds priceChange = CandleRangeCalculator.instance.computeRange(prices, offsetStart, offsetEnd);
  this.priceChangeSubject.d(priceChange);
 }
 /**
  * The new type must be in ChartPrefs before refreshChart runs, because refreshChart reads the
  * type from preferences and not from this argument.
  */
 public final void changeChartType(ChartType chartType) {
  Intrinsics.checkNotNullParameter(chartType, "type");
  this.chartPrefs.setChartType(chartType);
  this.lineTypeSubject.d(chartType);
  this.refreshChart();
 }
 /**
  * Delegates to the navigator; it reads and changes no view-model state.
  */
 public final void openTransaction(Ticker2 ticker, TransactionType transactionType) {
  Intrinsics.checkNotNullParameter(ticker, "ticker");
  Intrinsics.checkNotNullParameter(transactionType, "transactionType");
  this.coordinator.openTransactionEditor(ticker, transactionType);
 }
 /**
  * All four inputs are stored before the rebuild, so the rebuild uses the candles, range and
  * interval of this one query together with this ticker id.
  */
 public final void updatePrices(String tickerId, CandleQuery pricesModel) {
  Intrinsics.checkNotNullParameter(tickerId, "tickerId");
  Intrinsics.checkNotNullParameter(pricesModel, "pricesModel");
  this.tickerId = tickerId;
  this.prices = pricesModel.getCandles();
  this.range = pricesModel.getRange();
  this.interval = pricesModel.getInterval();
  this.refreshChart();
 }
 /**
  * Hands the stored chart type to lineTypeSubject without rebuilding the chart.
  */
 public final void emitChartType() {
  ChartType chartType = this.chartPrefs.getChartType();
  this.lineTypeSubject.d(chartType);
 }
 /**
  * Needs prices, range, interval and tickerId. If any of them is null, it returns before touching
  * the existing subscriptions.
  */
 private final void refreshChart() {
  final ChartType chartType = this.chartPrefs.getChartType();
  final List prices = this.prices;
  if (prices == null) {
   return;
  }
  final Period range = this.range;
  if (range == null) {
   return;
  }
  final TimeFrame interval = this.interval;
  if (interval == null) {
   return;
  }
  final String tickerId = this.tickerId;
  if (tickerId == null) {
   return;
  }
  this.getDisposables().e();
  final app.reactive.x_2 cashFlow = this.transactionPointsUseCase.getChartData(tickerId, prices, interval).A(jx.a_2.a());
  // The local classes capture the final locals read above. Chart data is therefore built from the
  // values present when this call started, even if updatePrices replaces the fields before the
  // points arrive.
  final class TransactionSetsMapper extends Lambda implements Function1 {
   TransactionSetsMapper() {
    super(1);
   }
   public final CandleChartData map(List transactionsSets) {
    Intrinsics.checkNotNullParameter(transactionsSets, "transactionsSets");
    return chartDataUseCase.buildChartData(prices, range, interval, chartType, transactionsSets);
   }
   @Override
   public Object invoke(Object o) {
    return map((List) o);
   }
  }
  final Function1 transactionsToCashMapper = new TransactionSetsMapper();
  final class ChartModelEmitter extends Lambda implements Function1 {
   ChartModelEmitter() {
    super(1);
   }
   public final void emit(CandleChartData chartData) {
    kx.b_2 subject = getChartModelSubject();
    // checkNotNull throws on null chart data rather than passing null on to the subject.
    Intrinsics.checkNotNull(chartData);
    subject.d(chartData);
   }
   @Override
   public Object invoke(Object o) {
    emit((CandleChartData) o);
    return Unit.INSTANCE;
   }
  }
  final Function1 cashToIndexMapper = new ChartModelEmitter();
  // Each list of transaction sets is turned into CandleChartData by TransactionSetsMapper before
  // it reaches ChartModelEmitter.
  final app.reactive.x_2 cashToIndexFlow = cashFlow.z(o1 -> (CandleChartData) transactionsToCashMapper.invoke(o1)).A(ow.a_2.c());
  final Consumer onNext = o1 -> cashToIndexMapper.invoke(o1);
  // Errors in the chain are passed to ErrorForwarder, which is bound to errorSubject.
  final Function1 function1 = new ErrorForwarder(this.errorSubject);
  final Disposable subs = cashToIndexFlow.H(
   onNext,
   o1 -> function1.invoke(o1)
  );
  Intrinsics.checkNotNullExpressionValue(
   subs,
   "@MainThread\n    private \u2026dTo(disposeOnClean)\n    }"
  );
  // The subscription joins the same container that the next refresh calls e() on before it builds
  // its own chain.
  RxExtensionsKt.addToDisposable(subs, this.getDisposables());
 }
}
