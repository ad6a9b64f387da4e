/*
 * Searches Moscow Exchange securities and resolves a chosen search result into a full ticker.
 * search2 and lookupItem both rely on searchByQuery. searchByQuery calls moexApi.searchSecurities,
 * keeps rows whose group and primary board are recognised, and for each row fetches its trading
 * boards through findBoards, which issues one moexApi.getSecurity request per row. Those per-row
 * results are concatenated in row order into one list of SecurityItem. search2 turns that list
 * into SearchItem values. lookupItem picks the exact match, then looks it up in the ticker list
 * service's quotes to build a Ticker2, or fails with MarketDataNotAvailableNowException.
 */
package moex.search;

import app.market.Currency2;
import app.market.Exchange;
import app.market.Exchange2;
import app.model3.SearchItem;
import app.model3.Ticker2;
import app.markets.moex.MoexSecurityFilter;
import app.markets.moex.SecurityItem;
import app.markets.moex.SecurityQuote;
import app.marketdata.SearchProvider;
import app.products.RemoteConfigManager;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.MarketDataNotAvailableNowException;
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseSearchBean;
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseSecurityBean;

import dividends.MarketSegment;
import dividends.MarketType;
import dividends.MoexApi;
import dividends.MoexCurrency;
import dividends.SecurityType;
import dividends.TradingBoard;

import app.dateformat.DateFormats;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import moex.MoexSecurityMapper;

import org.joda.time.b_2;
import org.reactivestreams.Publisher;

public final class MoexTickerRepository implements SearchProvider {
   private final MoexApi moexApi;
   /**
    * Supplies the per-market quote list that lookupItem searches to turn a matched security into a
    * Ticker2.
    */
   private final MoexTickerRepository2 tickerListService;
   private final RemoteConfigManager remoteConfig;
   private final SearchProvider.Stage searchType;
   /**
    * Handed to MoexSecurityMapper whenever a Ticker2 is built, so every ticker from this class is
    * tagged with this exchange.
    */
   private final Exchange2 market;
   // Whether tickers are looked up by ISIN before the symbol
   private final Lazy searchEnabled;

   public MoexTickerRepository(MoexApi moexApi, MoexTickerRepository2 moexTickerListService, RemoteConfigManager remoteConfig) {
      this.moexApi = moexApi;
      this.tickerListService = moexTickerListService;
      this.remoteConfig = remoteConfig;
      // Stage and exchange are fixed, so every instance reports the PRIMARY stage and the MOEX
      // exchange.
      this.searchType = Stage.PRIMARY;
      this.market = Exchange2.MOEX;
      // The remote config is read on the first isEnabled call, not at construction, and the Lazy
      // keeps that first value for the life of this instance.
      this.searchEnabled = LazyKt.lazy(new Function0<Boolean>() {
         @Override
         public Boolean invoke() {
            return MoexTickerRepository.access$getRemoteConfig$p(MoexTickerRepository.this).isUseMoexIsin();
         }
      });
   }

   /**
    * These static accessors let the anonymous Function1 classes below read the private fields of
    * the enclosing repository.
    */
   public static final Exchange2 access$getMarket$p(MoexTickerRepository repository) {
      return repository.market;
   }

   public static final MoexTickerRepository2 access$getTickerListService$p(MoexTickerRepository repository) {
      return repository.tickerListService;
   }

   public static final RemoteConfigManager access$getRemoteConfig$p(MoexTickerRepository repository) {
      return repository.remoteConfig;
   }

   /**
    * These helpers adapt Kotlin Function1 objects to the RxJava operators, which only need the
    * result cast to the type they expect.
    */
   private static final List invokeForList(Function1 function, Object value) {
      return (List)function.invoke(value);
   }

   private static final MaybeSource invokeForMaybe(Function1 function, Object value) {
      return (MaybeSource)function.invoke(value);
   }

   private static final MaybeSource invokeForTicker(Function1 function, Object value) {
      return (MaybeSource)function.invoke(value);
   }

   private static final MaybeSource invokeForQuote(Function1 function, Object value) {
      return (MaybeSource)function.invoke(value);
   }

   private final boolean isEnabled() {
      return ((Boolean)this.searchEnabled.getValue()).booleanValue();
   }

   private static final List invokeForSearchList(Function1 function, Object value) {
      return (List)function.invoke(value);
   }

   private static final Publisher invokeForFlowable(Function1 function, Object value) {
      return (Publisher)function.invoke(value);
   }

   /**
    * Returns a Single with a flat list of SecurityItem in the API's row order. A non-null symbol
    * keeps only rows whose secid equals it exactly, and excludedMarkets is checked against each
    * row's segment.
    */
   private final Single searchByQuery(String query, final String symbol, final Set excludedMarkets) {
      Single securities = this.moexApi.searchSecurities(query);
      final Function1 searchByQueryMapper = new Function1() {
         public final Publisher mapResponse(MoexResponseSearchBean response) {
            List<String> columns = response.getSecurities().getColumns();
            // The response is a table of named columns plus rows of strings, so positions are
            // found by name. A missing column gives index -1, and row.get(-1) throws, which turns
            // the whole Single into an error.
            int secidIndex = columns.indexOf("secid");
            int nameIndex = columns.indexOf("name");
            int groupIndex = columns.indexOf("group");
            int boardIndex = columns.indexOf("primary_boardid");
            int isinIndex = columns.indexOf("isin");
            Iterable<List<String>> rows = (Iterable)response.getSecurities().getData();
            MoexTickerRepository repository = MoexTickerRepository.this;
            Collection destination = new ArrayList();

            for (List<String> row : rows) {
               String group = row.get(groupIndex);
               MarketSegment segment = null;
               // An unknown group leaves segment null, and the row is then skipped without error.
               for (MarketSegment candidate : MarketSegment.values()) {
                  if (Intrinsics.areEqual(candidate.getValue(), group)) {
                     segment = candidate;
                     break;
                  }
               }

               Single tickers = null;
               if (segment != null && !repository.isMarketExcluded(excludedMarkets, segment.toMarket())) {
                  String boardCode = row.get(boardIndex);
                  // The primary board only has to parse here. The boards that end up on the items
                  // come from findBoards.
                  if (TradingBoard.Companion.parse(boardCode) != null) {
                     final String secid = row.get(secidIndex);
                     if (secid != null) {
                        final String name = row.get(nameIndex);
                        // With symbol "SBER", a row for "SBERP" is dropped. With a null symbol,
                        // every named row passes.
                        if (name != null && (symbol == null || Intrinsics.areEqual(symbol, secid))) {
                           final String isin = row.get(isinIndex);
                           final MarketSegment tickerSegment = segment;
                           // Each surviving row costs one more request, so a search returning N
                           // usable rows makes N+1 API calls.
                           Single boardsSingle = repository.findBoards(secid);
                           final Function1 buildTickers = new Function1() {
                              public final List buildTickers(List boards) {
                                 // One board per currency, a primary board replaces an earlier one
                                 Map boardsByCurrency = new LinkedHashMap();
                                 // Example: boards [RUB non-primary A, RUB primary B, USD
                                 // non-primary C] give RUB→B and USD→C. Replacing B for A keeps
                                 // RUB's original position in the LinkedHashMap, so the RUB item
                                 // still comes first.
                                 for (Object element : boards) {
                                    MoexSecurityFilter board = (MoexSecurityFilter)element;
                                    if (!board.getIsPrimary() && boardsByCurrency.containsKey(board.getCurrency())) {
                                       continue;
                                    }

                                    boardsByCurrency.put(board.getCurrency(), board);
                                 }

                                 Collection uniqueBoards = boardsByCurrency.values();
                                 ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(uniqueBoards, 10));
                                 for (Object element : uniqueBoards) {
                                    MoexSecurityFilter board = (MoexSecurityFilter)element;
                                    Currency2 currency = board.getCurrency();
                                    // The currency is only shown when the security trades in several of them
                                    String seq = uniqueBoards.size() > 1 ? secid + ", " + currency.name() : secid;
                                    Market tickerMarket = tickerSegment.toMarket();
                                    SecurityType moexMarket = board.getMoexMarket();
                                    TradingBoard tradingBoard = board.getBoard();
                                    // A single-currency security carries a null currency.
                                    // lookupItem and getTickerForSearch treat a null currency as
                                    // matching any currency.
                                    Currency2 tickerCurrency = uniqueBoards.size() > 1 ? currency : null;
                                    result.add(new SecurityItem(secid, seq, name, tickerMarket, moexMarket, tickerSegment, tradingBoard, tickerCurrency, isin));
                                 }

                                 return result;
                              }

                              @Override
                              public Object invoke(Object o) {
                                 return buildTickers((List)o);
                              }
                           };
                           // A security whose boards are all filtered out yields an empty list,
                           // not an error, and so adds no items.
                           tickers = boardsSingle.map(o -> invokeForList(buildTickers, o));
                        }
                     }
                  }
               }

               if (tickers != null) {
                  destination.add(tickers);
               }
            }

            // Single.concat subscribes to the per-row requests one after another, so results keep
            // row order. A failing request errors the whole search. With no usable rows, the
            // Flowable completes empty and collect later yields an empty list.
            return Single.concat((Iterable)destination);
         }

         @Override
         public Object invoke(Object o) {
            return mapResponse((MoexResponseSearchBean)o);
         }
      };
      // Each row's list is emitted as one Flowable item. The items are appended into one fresh
      // ArrayList and then copied into a List.
      Flowable tickers = securities.flatMapPublisher(o -> invokeForFlowableMap(searchByQueryMapper, o));
      Callable callable = () -> newArrayList();
      final Function2 accumulator = ListConcatenator.INSTANCE;
      Single collected = tickers.collect(callable, (list, items) -> accumulate(accumulator, list, items));
      final Function1 converter = ArrayToListConverter.INSTANCE;
      return collected.map(o -> toListSingle(converter, o));
   }

   private static final Publisher invokeForFlowableMap(Function1 function, Object value) {
      return (Publisher)function.invoke(value);
   }

   private static final ArrayList newArrayList() {
      return new ArrayList();
   }

   private static final void accumulate(Function2 function, Object list, Object items) {
      function.invoke(list, items);
   }

   private static final List toListSingle(Function1 function, Object value) {
      return (List)function.invoke(value);
   }

   // Rethrows a checked exception without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   public int getPriority() {
      return SearchProvider.SearchProviderDefaults.getDefaultPriority(this);
   }

   @Override
   public Single lookupItem(final SearchItem searchItem) {
      String searchQuery;
      if (this.isEnabled()) {
         searchQuery = searchItem.getIsin();
         if (searchQuery == null) {
            searchQuery = searchItem.getSymbol();
         }
      } else {
         if (this.isEnabled()) {
            throw new NoWhenBranchMatchedException();
         }

         searchQuery = searchItem.getSymbol();
      }

      // The exclusion set passed here holds only the item's own market.
      Single tickers = this.searchByQuery(searchQuery, searchItem.getSymbol(), SetsKt.setOf(searchItem.getMarket()));
      final Function1 matcher = new Function1() {
         public final MaybeSource findMatchingTicker(List moexTickers) {
            SecurityItem match = null;
            for (Object element : moexTickers) {
               SecurityItem ticker = (SecurityItem)element;
               Currency2 currency = searchItem.getCurrency();
               // A ticker matches when its secid, market and name all equal the item's, and its
               // currency equals the item's currency unless the item has none. The first match in
               // list order wins.
               boolean currencyMatches = currency == null || currency == ticker.getCurrency();
               if (Intrinsics.areEqual(ticker.getSecid(), searchItem.getSymbol())
                     && ticker.getMarket() == searchItem.getMarket()
                     && Intrinsics.areEqual(ticker.getName(), searchItem.getName())
                     && currencyMatches) {
                  match = ticker;
                  break;
               }
            }

            if (match != null) {
               return Maybe.just(match);
            }

            return Maybe.empty();
         }

         @Override
         public Object invoke(Object o) {
            return findMatchingTicker((List)o);
         }
      };
      // No match gives an empty Maybe, which reaches switchIfEmpty below.
      Maybe matches = tickers.flatMapMaybe(o -> invokeForMaybe(matcher, o));
      final Function1 tickerMapper = new Function1() {
         public final MaybeSource getTickerForSearch(final SecurityItem searchTicker) {
            // Fetches the full quote list for the item's market. The quote must agree with the
            // matched SecurityItem on symbol, board and currency.
            Single quotes = MoexTickerRepository.access$getTickerListService$p(MoexTickerRepository.this).getTickers(searchItem.getMarket());
            final Function1 findTicker = new Function1() {
               public final MaybeSource findTickerOrCreate(List moexTickers) {
                  SecurityQuote match = null;
                  for (Object element : moexTickers) {
                     SecurityQuote quote = (SecurityQuote)element;
                     Currency2 currency = searchTicker.getCurrency();
                     // A missing or undefined currency matches any quote
                     boolean currencyMatches = currency == null
                           || currency == Currency2.UNDEFINED
                           || searchTicker.getCurrency() == quote.getCurrency();
                     if (Intrinsics.areEqual(quote.getSymbol(), searchItem.getSymbol())
                           && searchTicker.getBoard() == quote.getBoard()
                           && currencyMatches) {
                        match = quote;
                        break;
                     }
                  }

                  // If no quote matches, or the mapper returns null, the ticker is built from the
                  // SearchItem alone. Once a search match exists, a ticker is still produced even
                  // without quote data.
                  Ticker2 ticker;
                  if (match != null) {
                     ticker = MoexSecurityMapper.instance.toTicker(MoexTickerRepository.access$getMarket$p(MoexTickerRepository.this), match);
                     if (ticker == null) {
                        ticker = MoexSecurityMapper.instance.toTickerFromSearch(MoexTickerRepository.access$getMarket$p(MoexTickerRepository.this), searchItem);
                     }
                  } else {
                     ticker = MoexSecurityMapper.instance.toTickerFromSearch(MoexTickerRepository.access$getMarket$p(MoexTickerRepository.this), searchItem);
                  }

                  return Maybe.just(ticker);
               }

               @Override
               public Object invoke(Object o) {
                  return findTickerOrCreate((List)o);
               }
            };
            return quotes.flatMapMaybe(o -> invokeForQuote(findTicker, o));
         }

         @Override
         public Object invoke(Object o) {
            return getTickerForSearch((SecurityItem)o);
         }
      };
      Maybe tickerMaybe = matches.flatMap(o -> invokeForTicker(tickerMapper, o));
      // This error is raised only when the search found no matching security. Network or parse
      // errors from earlier steps pass through unchanged.
      return tickerMaybe.switchIfEmpty(
            Single.error(new MarketDataNotAvailableNowException(Exchange.MOEX, "Cannot find ticker " + searchItem.getSymbol()))
         );
   }

   @Override
   public SearchProvider.Stage getStage() {
      return this.searchType;
   }

   @Override
   public Flowable search2(String query, final Set excludedMarkets) {
      // A null symbol disables the exact secid filter, so every recognised row of the free-text
      // search is kept.
      Single tickers = this.searchByQuery(query, null, excludedMarkets);
      final Function1 mapper = new Function1() {
         public final List mapResults(List searchTickers) {
            MoexTickerRepository repository = MoexTickerRepository.this;
            ArrayList results = new ArrayList();

            for (Object element : searchTickers) {
               SecurityItem ticker = (SecurityItem)element;
               SearchItem item;
               // Each ticker's own market is checked against excludedMarkets again before it
               // becomes a SearchItem.
               if (repository.isMarketExcluded(excludedMarkets, ticker.getMarket())) {
                  item = null;
               } else {
                  // The market comes from the ticker's group segment. Currency, display text and
                  // note are copied from the SecurityItem, so single-currency items carry a null
                  // currency.
                  item = new SearchItem(ticker.getSecid(), ticker.getName(), "MCX", ticker.getGroup().toMarket(), Exchange.MOEX, ticker.getCurrency(), ticker.getDisplayText(), ticker.getNote());
               }

               if (item != null) {
                  results.add(item);
               }
            }

            return results;
         }

         @Override
         public Object invoke(Object o) {
            return mapResults((List)o);
         }
      };
      Single items = tickers.map(o -> invokeForSearchList(mapper, o));
      final Function1 toPublisher = ItemsToSingle.INSTANCE;
      // An empty result completes without emitting. A non-empty one is emitted once as a whole
      // list, not item by item.
      return items.flatMapPublisher(o -> invokeForFlowable(toPublisher, o));
   }

   /**
    * Builds the boards of one security from its getSecurity response. A row is kept only if it is
    * for exactly this secid, its board and market parse, and its engine is one of MarketType's API
    * values.
    */
   public final Single findBoards(final String symbol) {
      Single securitySingle = this.moexApi.getSecurity(symbol);
      final Function1 boardsMapper = new Function1() {
         public final List toBoardSet(MoexResponseSecurityBean response) {
            try {
               List<String> columns = response.getBoards().getColumns();
               int secidIndex = columns.indexOf("secid");
               int boardIndex = columns.indexOf("boardid");
               int currencyIndex = columns.indexOf("currencyid");
               int marketIndex = columns.indexOf("market");
               int engineIndex = columns.indexOf("engine");
               int isPrimaryIndex = columns.indexOf("is_primary");
               int historyFromIndex = columns.indexOf("history_from");
               int historyTillIndex = columns.indexOf("history_till");
               Set boards = new LinkedHashSet();
               Iterable<List<String>> rows = (Iterable)response.getBoards().getData();

               for (List<String> row : rows) {
                  // The boards table can hold rows for other secids, so rows for any other secid
                  // are dropped.
                  if (!Intrinsics.areEqual(symbol, row.get(secidIndex))) {
                     continue;
                  }

                  TradingBoard board = TradingBoard.Companion.parse(row.get(boardIndex));
                  if (board == null) {
                     continue;
                  }

                  SecurityType moexMarket = SecurityType.Companion.parse(row.get(marketIndex));
                  if (moexMarket == null) {
                     continue;
                  }

                  String engine = row.get(engineIndex);
                  if (!CollectionsKt.contains((Iterable)MarketType.Companion.getApiValues(), engine)) {
                     continue;
                  }

                  String isPrimaryValue = row.get(isPrimaryIndex);
                  // Only the string "1" marks a primary board. "0", null or any non-numeric text
                  // give false.
                  Integer isPrimaryNumber = isPrimaryValue != null ? StringsKt.toIntOrNull(isPrimaryValue) : null;
                  boolean isPrimary = isPrimaryNumber != null && isPrimaryNumber.intValue() == 1;
                  // An unrecognised currency becomes UNDEFINED rather than dropping the row.
                  // getTickerForSearch treats UNDEFINED as matching any quote currency.
                  Currency2 currency = MoexCurrency.Companion.parseOrUndefined(row.get(currencyIndex));

                  String historyFromValue = row.get(historyFromIndex);
                  b_2 historyFrom = null;
                  if (historyFromValue != null) {
                     // A date that does not parse as an ISO date throws ParseException. It is
                     // caught below, so one bad history date fails the whole board list.
                     Date date = DateFormats.INSTANCE.getIsoDate().getFormat().parse(historyFromValue);
                     if (date != null) {
                        historyFrom = new b_2(date.getTime());
                     }
                  }

                  String historyTillValue = row.get(historyTillIndex);
                  b_2 historyTill = null;
                  if (historyTillValue != null) {
                     Date date = DateFormats.INSTANCE.getIsoDate().getFormat().parse(historyTillValue);
                     if (date != null) {
                        historyTill = new b_2(date.getTime());
                     }
                  }

                  // Boards are collected in a LinkedHashSet, so the returned list keeps the order
                  // they first appeared in the response.
                  boards.add(new MoexSecurityFilter(isPrimary, moexMarket, board, currency, historyFrom, historyTill));
               }

               return CollectionsKt.toList(boards);
            } catch (ParseException e) {
               // The throw keyword only satisfies Java's flow rules. The ParseException itself
               // escapes into the RxJava map and becomes the Single's error.
               throw MoexTickerRepository.<RuntimeException>rethrow(e);
            }
         }

         @Override
         public Object invoke(Object o) {
            return toBoardSet((MoexResponseSecurityBean)o);
         }
      };
      return securitySingle.map(o -> invokeForList(boardsMapper, o));
   }

   public boolean isMarketExcluded(Set excludedMarkets, Market market) {
      return SearchProvider.SearchProviderDefaults.isMarketNotExcluded(this, excludedMarkets, market);
   }

   /**
    * Emits the result list as one item, as CompositeSearchProvider expects.
    */
   private static final class ItemsToSingle extends Lambda implements Function1 {
      /**
       * Each INSTANCE is stateless, so one object is shared by every call.
       */
      public static final MoexTickerRepository.ItemsToSingle INSTANCE = new MoexTickerRepository.ItemsToSingle();

      ItemsToSingle() {
         super(1);
      }

      public final Publisher toSingle(List items) {
         return items.isEmpty() ? Flowable.empty() : Flowable.just(items);
      }

      @Override
      public Object invoke(Object o) {
         return toSingle((List)o);
      }
   }

   /**
    * Accumulator for collect: appends one row's SecurityItem list to the shared ArrayList by
    * mutating its first argument, and returns Unit.
    */
   private static final class ListConcatenator extends Lambda implements Function2 {
      public static final ListConcatenator INSTANCE = new ListConcatenator();

      ListConcatenator() {
         super(2);
      }

      public final void addAllTo(ArrayList list, List items) {
         list.addAll((Collection)items);
      }

      @Override
      public Object invoke(Object list, Object items) {
         addAllTo((ArrayList)list, (List)items);
         return Unit.INSTANCE;
      }
   }

   /**
    * Final step of searchByQuery: copies the accumulated ArrayList into a new List, so callers do
    * not receive the buffer that collect filled.
    */
   private static final class ArrayToListConverter extends Lambda implements Function1 {
      public static final MoexTickerRepository.ArrayToListConverter INSTANCE = new MoexTickerRepository.ArrayToListConverter();

      ArrayToListConverter() {
         super(1);
      }

      public final List toList(ArrayList array) {
         return CollectionsKt.toList(array);
      }

      @Override
      public Object invoke(Object o) {
         return toList((ArrayList)o);
      }
   }
}
