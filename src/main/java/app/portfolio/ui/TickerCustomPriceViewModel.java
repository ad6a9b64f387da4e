/*
 * Backs a list of per-ticker, per-year fields used for entering custom prices. loadTickerYearMap
 * keeps its own copy of a ticker-to-years map and asks PriceHistoryReader for the fields, routing
 * results to fieldsSubject and failures to errorSubject. saveCustomPrice writes a price dated at
 * the end of the chosen year through PriceHistoryWriter. Its onSaved action then drops that year
 * from the stored map and reloads, so the saved row leaves the list. Clicks on a TickerYearAction
 * go to the coordinator along with their ticker and year.
 */
package app.portfolio.ui;

import app.adapter.TickerYearItem;
import app.chips.ClickEvent;
import app.history.PriceHistoryReader;
import app.history.PriceHistoryWriter;
import app.ui.DateRanges;
import app.ui.RxExtensionsKt;
import app.viewmodel.DisposableViewModel;
import app.model3.Ticker2;

import kotlin.jvm.functions.Function1;

import dy.Intrinsics;

import kx.b_2;

import app.reactive.Completable;
import app.reactive.x_2;

import navigation4.ActionsDialogContract;

import ow.a_2;

import kotlin.Unit;

import pw.Disposable;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TickerCustomPriceViewModel extends DisposableViewModel {
    /**
     * Null until the first loadTickerYearMap call. After that it is the only map this view model
     * edits, and each removal puts a fresh list copy into it.
     */
    private Map tickerYearMap;
    private final ActionsDialogContract portfolioCoordinator;
    private final PriceHistoryReader tickerYearFieldsUseCase;
    private final PriceHistoryWriter saveCustomPriceUseCase;

    /**
     * Receives each list of fields produced by the reader.
     */
    private final b_2 fieldsSubject = b_2.v();

    /**
     * Receives throwables from both the load path and the save path, so one observer sees failures
     * of either kind.
     */
    private final b_2 errorSubject = b_2.v();

    public TickerCustomPriceViewModel(ActionsDialogContract portfolioCoordinator, PriceHistoryReader getTickerYearFieldsUseCase, PriceHistoryWriter saveTickerCustomPriceUseCase) {
        Intrinsics.g(portfolioCoordinator, "portfolioCoordinator");
        Intrinsics.g(getTickerYearFieldsUseCase, "getTickerYearFieldsUseCase");
        Intrinsics.g(saveTickerCustomPriceUseCase, "saveTickerCustomPriceUseCase");
        this.portfolioCoordinator = portfolioCoordinator;
        this.tickerYearFieldsUseCase = getTickerYearFieldsUseCase;
        this.saveCustomPriceUseCase = saveTickerCustomPriceUseCase;
    }

    private final void fetchTickerYearFields(Map<Ticker2, ? extends List<Integer>> map) {
        // load always gets the whole stored map, so after a save the fields for every ticker are
        // requested again, not just the changed one.
        x_2 fieldsSource = this.tickerYearFieldsUseCase.load(map).A(a_2.c());
        final Function1<List, Unit> nextHandler = new Function1<List, Unit>() {
            @Override
            public Unit invoke(List list) {
                publish(list);
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            public final void publish(List list) {
                fieldsSubject.d(list);
            }
        };
        Consumer nextConsumer = new Consumer() {
            @Override
            public final void accept(Object obj) {
                TickerCustomPriceViewModel.fetchTickerYearFields$lambda$1(nextHandler, obj);
            }
        };
        final Function1<Throwable, Unit> errorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                publish(throwable);
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            public final void publish(Throwable throwable) {
                errorSubject.d(throwable);
            }
        };
        // The first consumer passes items on to fieldsSubject; this second one passes throwables
        // on to errorSubject.
        Disposable disposable = fieldsSource.H(nextConsumer, new Consumer() {
            @Override
            public final void accept(Object obj) {
                TickerCustomPriceViewModel.fetchTickerYearFields$lambda$2(errorHandler, obj);
            }
        });
        Intrinsics.f(disposable, "getTickerYearFieldsUseCa…s::onNext, error::onNext)");
        // Each fetch adds another disposable to the shared set, which saveCustomPrice calls e() on
        // before it starts a save.
        RxExtensionsKt.addToDisposable(disposable, getDisposables());
    }

    private static final void fetchTickerYearFields$lambda$1(Function1 function, Object obj) {
        Intrinsics.g(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void fetchTickerYearFields$lambda$2(Function1 function, Object obj) {
        Intrinsics.g(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Works on a copy of the ticker's years, so the list the caller first passed in is never
     * changed. A ticker missing from the map is left alone.
     */
    private final void removeYearFromTicker(Map<Ticker2, List<Integer>> map, Ticker2 ticker, int year) {
        List<Integer> list;
        List<Integer> years = map.get(ticker);
        if (years != null) {
            list = CollectionsKt.toMutableList(years);
        } else {
            list = null;
        }
        if (list != null) {
            // Integer.valueOf selects List.remove(Object) rather than remove(int index). With
            // years [2019, 2021] and year 2021, the value 2021 is removed, whereas remove(2021)
            // would be an out-of-bounds index. Only the first matching entry goes.
            list.remove(Integer.valueOf(year));
            // The edited copy replaces the old list, and the ticker stays mapped even when its
            // list is now empty; for example, [2021] becomes [].
            map.put(ticker, list);
        }
    }

    /**
     * Runs from onSaved. With the map {T=[2019, 2020]} and year 2020, the map becomes {T=[2019]}
     * and the fields are then fetched again from it. Both steps are skipped if loadTickerYearMap
     * never ran.
     */
    private static final void saveCustomPrice$lambda$8(TickerCustomPriceViewModel viewModel, Ticker2 ticker, int year) {
        Intrinsics.g(viewModel, "this$0");
        Intrinsics.g(ticker, "$ticker");
        Map<Ticker2, List<Integer>> map = viewModel.tickerYearMap;
        if (map != null) {
            viewModel.removeYearFromTicker(map, ticker, year);
        }
        Map<Ticker2, List<Integer>> map2 = viewModel.tickerYearMap;
        if (map2 != null) {
            viewModel.fetchTickerYearFields(map2);
        }
    }

    private static final void saveCustomPrice$lambda$9(Function1 function, Object obj) {
        Intrinsics.g(function, "$tmp0");
        function.invoke(obj);
    }

    public final b_2 getErrorSubject() {
        return this.errorSubject;
    }

    public final b_2 getFieldsSubject() {
        return this.fieldsSubject;
    }

    /**
     * Other ClickEvent kinds are ignored; a TickerYearAction passes its ticker and year to the
     * coordinator's showItem.
     */
    public final void dispatchAction(ClickEvent action) {
        Intrinsics.g(action, "action");
        if (!(action instanceof TickerYearItem.TickerYearAction)) {
            return;
        }
        ActionsDialogContract actionsDialogContract = this.portfolioCoordinator;
        TickerYearItem.TickerYearAction tickerYearAction = (TickerYearItem.TickerYearAction) action;
        actionsDialogContract.showItem(tickerYearAction.getTicker(), tickerYearAction.getYear());
    }

    public final void loadTickerYearMap(Map<Ticker2, ? extends List<Integer>> tickerYearMap) {
        Intrinsics.g(tickerYearMap, "tickerYearMap");
        // Only the first map passed in is kept
        if (this.tickerYearMap == null) {
            // LinkedHashMap keeps the caller's key order and is separate from the caller's map, so
            // later removals never touch the argument.
            this.tickerYearMap = new LinkedHashMap();
            this.tickerYearMap.putAll(tickerYearMap);
        }
        // Repeat calls still fetch, using the stored map, which may have years already removed by
        // saves.
        Map<Ticker2, List<Integer>> map2 = this.tickerYearMap;
        if (map2 != null) {
            fetchTickerYearFields(map2);
        }
    }

    public final void saveCustomPrice(final Ticker2 ticker, float price, final int year) {
        Intrinsics.g(ticker, "ticker");
        getDisposables().e();
        // The price is dated at the end of the given year as DateRanges computes it; for example,
        // year 2021 gives the end of 2021.
        org.joda.time.b_2 endOfYear = DateRanges.instance.endOfYear(year);
        Completable saveCompletable = this.saveCustomPriceUseCase.save(ticker, price, endOfYear.N()).o(a_2.c());
        Action onSaved = new Action() {
            @Override
            public final void run() {
                TickerCustomPriceViewModel.saveCustomPrice$lambda$8(TickerCustomPriceViewModel.this, ticker, year);
            }
        };
        final Function1<Throwable, Unit> errorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                publish(throwable);
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            public final void publish(Throwable throwable) {
                errorSubject.d(throwable);
            }
        };
        // onSaved and the error consumer are both given to q, and errors reach the same
        // errorSubject that load failures use.
        Disposable disposable = saveCompletable.q(onSaved, new Consumer() {
            @Override
            public final void accept(Object obj) {
                TickerCustomPriceViewModel.saveCustomPrice$lambda$9(errorHandler, obj);
            }
        });
        Intrinsics.f(disposable, "saveTickerCustomPriceUse…:onNext\n                )");
        RxExtensionsKt.addToDisposable(disposable, getDisposables());
    }
}
