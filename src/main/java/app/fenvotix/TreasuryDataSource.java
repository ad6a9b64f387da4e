/*
 * Supplies US treasury bond tickers by downloading daily CSV price lists through FenvoTixApi and
 * comparing each security's price with its price on an earlier day. getTreasuryTickers drives the
 * flow: getTodayTreasuries fetches today's list, searchTreasuries steps through earlier dates
 * while lists come back empty, and buildTickers turns the latest and the comparison list into
 * Ticker2 values with a price change. Both downloads pass through parseTreasuriesResponse and
 * parseCsvTreasuries, which take an optional filter map whose keys are compared with the CUSIP
 * column. searchTreasuries shares a counter and a current date with TreasuryPageCollector, so each
 * fetch reads the date the collector last stored.
 */
package app.fenvotix;

import com.velleto.investgeros.markets.data.type.Market;

import app.dateformat.DateFormats;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.markets.lookup.MissingTickersKt;

import app.market.Currency2;
import app.market.Exchange;
import app.market.Period;
import app.market.Exchange2;
import app.market.TimeFrame;

import app.marketdata.MarketProvider;

import app.model3.Bond;
import app.model3.Ticker2;

import app.reactive.b0_2;
import app.reactive.h_2;
import app.reactive.x_2;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Market provider for the US treasury exchange. Bond tickers come from FenvoTixApi CSV responses.
 * History, details, quotes, charts and non-bond markets go to MarketProviderDefaults.
 */
public final class TreasuryDataSource implements MarketProvider {

  /**
   * Both downloads in this class go through this API, each called with the "CSV Format" argument.
   */
  private final FenvoTixApi usTreasuryApi;
  private final Exchange market = Exchange.US_TREASURY;

  public TreasuryDataSource(FenvoTixApi usTreasuryApi) {
    this.usTreasuryApi = usTreasuryApi;
  }

  @Override
  public Exchange getProviderType() {
    return this.market;
  }

  /**
   * A null tickersBySymbol keeps every row. ResultOrPrevious runs first and ChangedTickers second,
   * and ChangedTickers makes its own comparison search unless the chosen list is empty.
   */
  private final x_2 getTreasuryTickers(final Map tickersBySymbol) {
    // Captured once per call and reused inside ResultOrPrevious, so the fallback date and the
    // stamped result date both come from this instant.
    final org.joda.time.b_2 today = new org.joda.time.b_2();
    x_2 todayTreasuries = this.getTodayTreasuries(tickersBySymbol);
    // Falls back to the most recent earlier day when nothing is published today
    final class ResultOrPrevious extends Lambda implements Function1 {
      ResultOrPrevious() {
        super(1);
      }
      public final TreasuriesResult apply(List todayTickers) {
        TreasuriesResult result;
        // An empty list here also covers a download that was interrupted or timed out, because
        // getTodayTreasuries turns those errors into an empty list.
        if (todayTickers.isEmpty()) {
          org.joda.time.b_2 previousDay = today.w(1);
          // The fallback search result is read through d() inside this step. Its own date, not
          // today, becomes the result date, so ChangedTickers compares against the day before the
          // one actually found.
          result = (TreasuriesResult) TreasuryDataSource.this.searchTreasuries(previousDay, tickersBySymbol).d();
        } else {
          result = new TreasuriesResult(today, todayTickers);
        }
        return result;
      }
      @Override
      public Object invoke(Object dsl){
        return apply((List)dsl);
      }
    }
    final ResultOrPrevious toResult = new ResultOrPrevious();
    x_2 todayOrPrevious =
        todayTreasuries.z(dsl->invokeResult(toResult,dsl));

    // Compares the latest prices with those of the day before
    final class ChangedTickers extends Lambda implements Function1 {
      ChangedTickers() {
        super(1);
      }
      public final List apply(TreasuriesResult lastTreasuriesResult) {
        List list;
        // When even the fallback search found nothing, no comparison download is made and no
        // tickers are produced.
        if (lastTreasuriesResult.getTreasuries().isEmpty()) {
          list = CollectionsKt.emptyList();
        } else {
          // The comparison search starts from the found list's date. If it meets five empty days,
          // previous holds an empty list, and every price change becomes 0.
          org.joda.time.b_2 previousDay = lastTreasuriesResult.getDate().w(1);
          TreasuriesResult previous = (TreasuriesResult) TreasuryDataSource.this.searchTreasuries(previousDay, tickersBySymbol).d();
          list = TreasuryDataSource.this.buildTickers (lastTreasuriesResult.getTreasuries(), previous.getTreasuries());
        }
        return list;
      }
      @Override
      public Object invoke(Object dsl){
        return apply((TreasuriesResult)dsl);
      }
    }
    final ChangedTickers toChanges= new ChangedTickers();
    x_2 treasuries=todayOrPrevious.z(x->invokeTickers(toChanges,x));
    return treasuries;
  }

  /**
   * Casts the Function1 result so that the lambda given to z returns a typed value; invokeTickers
   * below does the same for lists.
   */
  private static final TreasuriesResult invokeResult(Function1 function, Object p1){
    return (TreasuriesResult)function.invoke(p1);
  }

  private static final List invokeTickers(Function1 function, Object p1){
    return (List)function.invoke(p1);
  }

  /**
   * Pairs a list of Security rows with the date they were fetched for; ChangedTickers uses that
   * date to choose the comparison day.
   */
  static final class TreasuriesResult {
    private final org.joda.time.b_2 date;
    private final List treasuries;

    public TreasuriesResult(org.joda.time.b_2 date, List treasuries) {
      this.date = date;
      this.treasuries = treasuries;
    }

    public final org.joda.time.b_2 getDate() {
      return this.date;
    }

    public final List getTreasuries() {
      return this.treasuries;
    }
  }

  /**
   * Returns epoch milliseconds parsed with the US date format, or 0 when the parse yields null.
   * Any exception from parsing is rethrown unchanged through sneakyThrow.
   */
  private final long parseMaturityDate(String value) {
    try {
      Date date = DateFormats.INSTANCE.getUsDate().getFormat().parse(value);
      return date != null ? date.getTime(): 0;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Each kept row becomes a Security built from the CUSIP, security type, rate, maturity date and
   * the first non-zero of the end-of-day, sell and buy columns. The list keeps file order.
   */
  private final List parseCsvTreasuries(Reader data, Map tickersBySymbol) throws java.io.IOException {
    List list = new ArrayList();
    fv.b_2 readerBuilder = new fv.b_2();
    readerBuilder.b(',');
    readerBuilder.c(false);
    fv.a_2 parser = readerBuilder.a(data);
    fv.c_2 nextRow = null;
    while (true) {
      fv.c_2 row;
      if ((row = parser.b()) != null) {
        nextRow = row;
      } else {
        row = null;
      }

      // row is null only once the parser's b() has no further row, and that ends the loop.
      if (row == null) {
        break;
      }

      if (nextRow != null) {
        String id = nextRow.a(SecurityField.CUSIP.ordinal());
        // Only the requested securities are kept when a filter is given
        if (tickersBySymbol != null && !tickersBySymbol.containsKey(id)){
          continue;
        }

        String securityTYpe= nextRow.a(SecurityField.SECURITY_TYPE.ordinal());
        Number rateValue = StringsKt.toFloatOrNull(nextRow.a(SecurityField.RATE.ordinal()));
        // The rate text is scaled by 100, so "0.05" gives 5; text that isn't a number gives 0.
        float rate= (rateValue!=null) ? 100*rateValue.floatValue() : 0f;
        long date=this.parseMaturityDate(nextRow.a(SecurityField.MATURITY_DATE.ordinal()));
        // The price columns are passed as text, so a column that firstNonZeroPrice reads must hold
        // a number, or the whole parse fails.
        float price=this.firstNonZeroPrice(nextRow.a(SecurityField.END_OF_DAY.ordinal()),
            nextRow.a(SecurityField.SELL.ordinal()),nextRow.a(SecurityField.BUY.ordinal()));
        Security treasury = new Security(id,securityTYpe,date,rate,price);
        list.add(treasury);

      }
    }
    return list;
  }

  /**
   * Returns an empty list when there is no body or its content type isn't equal to the
   * application/csv type. In that case a non-CSV body gives no securities instead of an exception.
   * Parse failures are rethrown unchanged.
   */
  private final List parseTreasuriesResponse(Response response, Map tickersBySymbol) {
    ResponseBody body = (ResponseBody)response.body();
    Reader data = null;
    if (body != null) {
      data = body.charStream();
    }

    if (data != null) {
      // The body is fetched again only for its content type; the reader opened above is what gets
      // parsed.
      ResponseBody body1 = (ResponseBody)response.body();
      if (Intrinsics.areEqual(body1 != null ? body1.contentType() : null,
          CsvContentType.getCsvContentType())) {
        try {
          return this.parseCsvTreasuries(data, tickersBySymbol);
        } catch (Throwable e) {
          throw sneakyThrow(e);
        }
      }
    }

    return CollectionsKt.emptyList();
  }

  // Walks back one day at a time until a day has data or five empty days were seen
  private final x_2 searchTreasuries(org.joda.time.b_2 startDate, Map params) {
    // Mutable holders shared by fetchPage and TreasuryPageCollector. Each call creates new ones,
    // so separate searches never share progress.
    Ref.IntRef counter = new Ref.IntRef();
    Ref.ObjectRef currentDate = new Ref.ObjectRef();
    currentDate.element = startDate;
    // fetchPage reads currentDate only when the supplier given to m is called, so each fetch uses
    // the date that TreasuryPageCollector last stored.
    x_2 pages = x_2.m(()-> fetchPage(this, currentDate));

    final class ParsedItems extends Lambda implements Function1 {
      ParsedItems() {
        super(1);
      }
      public final List apply(Response it) {
        return parseTreasuriesResponse(it, params);
      }
      @Override
      public Object invoke(Object dsl) {
        return apply((Response)dsl);
      }
    }
    final ParsedItems toItems = new ParsedItems();
    x_2 items=pages.z(x->invokeItems(toItems,x));

    final TreasuryPageCollector pageCollector = new TreasuryPageCollector(counter, currentDate);
    // Worked case: the start date is empty (counter 1, date moves back), the next date is empty
    // (counter 2), and the third has rows (counter set to 5). reachedLimit is then true after
    // three pages. Five empty pages in a row also make it true.
    x_2 searchResult=items.z(x->invokeCollected(pageCollector,x))
        .D(()->reachedLimit(counter)).S();
    return searchResult;
  }

  private static final b0_2 fetchPage(TreasuryDataSource outer, Ref.ObjectRef currentDate){
    // Passes k(), h() and e() of the current date, in that order, with the "CSV Format" argument.
    return outer.usTreasuryApi.getValuesForDate(
        ((org.joda.time.b_2)currentDate.element).k(),
        ((org.joda.time.b_2) currentDate.element).h(),
        ((org.joda.time.b_2) currentDate.element).e(),
        "CSV Format") ;
  }

  private static final List invokeItems(Function1 function, Object p1){
    return (List) function.invoke(p1);
  }

  private static final TreasuriesResult invokeCollected(Function1 function, Object p1){
    return (TreasuriesResult)function.invoke(p1);
  }

  /**
   * Compares against 5, the same value TreasuryPageCollector stores after a non-empty page, so the
   * two numbers must change together.
   */
  private static final boolean reachedLimit(Ref.IntRef counter){
    return counter.element >= 5;
  }

  /**
   * Indexes the previous securities by id, and a repeated id keeps the last one. Builds one
   * Ticker2 per latest security, in input order.
   */
  private final List buildTickers(List tickers, List previousTreasuries) {
    Map previousBySymbol = new HashMap<>(previousTreasuries.size());
    for (Object e : previousTreasuries) {
      previousBySymbol.put(((Security)e).getId(), e);
    }

    // Every ticker in one call shares these two times: the last time is fifteen minutes before
    // now, and the sync time is now. They come from two separate clock reads.
    long lastDatetime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15L);
    long syncDatetime = System.currentTimeMillis();
    Iterable iterable = tickers;
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Object x : iterable) {
      Security security=(Security)x;
      Security previous=(Security)previousBySymbol.get(security.getId());
      // A security missing from the previous list is compared with itself, so its change is 0.
      // Otherwise a price of 99.5 now against 99.25 before gives a change of 0.25.
      float previousPrice= (previous!=null) ? previous.getPrice(): security.getPrice();
      list.add(new Ticker2(
          security.getId(), SecurityFormatKt.formatSecurity(security),
          Exchange2.US_TREASURY, Currency2.USD,
          security.getPrice(), lastDatetime, security.getPrice() -previousPrice,
          Market.BOND, null,
          new Bond(null, security.getMaturityDate(),
              null, null, null, null),
          syncDatetime, null, null, 6144, null
      ));
    }
    return list;
  }

  // Uses the end-of-day price, falling back to the sell and then the buy price when zero
  private final float firstNonZeroPrice(String value, String defValue1,
      String defValue2) {
    // Float.parseFloat throws NumberFormatException for text that isn't a number. Example: "0",
    // "98.7", "98.6" gives 98.7, and three zeros give 0.
    float price = Float.parseFloat(value);
    if (price == 0f) {
      price = Float.parseFloat(defValue1);
      if (price == 0f) {
        price = Float.parseFloat(defValue2);
      }
    }
    return price;
  }

  /**
   * Downloads today's list and parses it with the same filter as the searches.
   */
  private final x_2 getTodayTreasuries(Map tickersBySymbol) {
    x_2 todayValues= usTreasuryApi.getTodayValues("CSV Format");
    final class ParsedResponses extends Lambda implements Function1 {
      ParsedResponses() {
        super(1);
      }
      public final List apply(Response it) {
        return parseTreasuriesResponse(it, tickersBySymbol);
      }
      @Override
      public Object invoke(Object dsl) {
        return apply((Response)dsl);
      }
    }
    final ParsedResponses toRecords = new ParsedResponses();
    x_2 records =todayValues.z(x->invokeRecords(toRecords,x));
    final ErrorRecovery recovery = ErrorRecovery.INSTANCE;
    // onErrorResumeNext swaps in the source that ErrorRecovery returns. A timeout thus becomes an
    // empty list, which sends getTreasuryTickers to its fallback search; other errors go to x_2.r.
    x_2 treasuries=x_2.wrap(records.onErrorResumeNext((io.reactivex.functions.Function<Throwable, io.reactivex.SingleSource>) x->invokeReceiver(recovery,x)));
    return treasuries;
  }

  private static final List invokeRecords(Function1 function, Object p1){
    return (List) function.invoke(p1);
  }

  private static final b0_2 invokeReceiver(Function1 function, Object p1){
    return (b0_2)function.invoke(p1);
  }

  @Override
  public h_2 fetchCandlesForTickers(final List tickers) {
    // Keys are ticker symbols, matched against the CSV's CUSIP column, and a repeated symbol keeps
    // the last ticker. An empty ticker list gives an empty map, which keeps no rows, unlike the
    // null filter used for BOND below.
    Map tickersBySymbol = new HashMap <>(tickers.size());
    for (Object t : tickers) {
      tickersBySymbol.put(((Ticker2)t).getSymbol(), t);
    }

    x_2 treasuries=this.getTreasuryTickers(tickersBySymbol);
    final TickerUpdateMapper mapper= TickerUpdateMapper.INSTANCE;
    // The Ticker2 list is mapped to TickerBrief updates before O() is applied.
    h_2 updates = treasuries.z(x->invokeUpdates(mapper,x)).O();
    return updates;
  }

  private static final  List invokeUpdates(Function1 function, Object p1){
    return (List) function.invoke(p1);
  }

  @Override
  public h_2 fetchMarketCandles(Market market) {
    switch (market) {
      case BOND:
        // Passes no filter, so every security in the downloaded lists is returned.
        return getTreasuryTickers(null).O();
      default:
        return MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
    }
  }

  @Override
  public x_2 getCandles(Ticker2 ticker, Period period, TimeFrame timeFrame) {
    return MarketProvider.MarketProviderDefaults.getCandles(this, ticker, period, timeFrame);
  }

  @Override
  public Object fetchHistory(Ticker2 ticker, Continuation continuation) {
    return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker, continuation);
  }

  @Override
  public Object fetchPrice(Ticker2 ticker, Continuation continuation) {
    return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker, continuation);
  }

  @Override
  public x_2 getRawCandles(Ticker2 ticker, Period period, TimeFrame timeFrame) {
    return MarketProvider.MarketProviderDefaults.getRawCandles(this, ticker, period, timeFrame);
  }

  /**
   * Missing tickers are handled by the shared lookup in MissingTickersKt, which is given this
   * provider.
   */
  @Override
  public h_2 fetchMissingCandles(List missingTickers) {
    return MissingTickersKt.findMissingTickersDefaultImpl(this, missingTickers);
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
