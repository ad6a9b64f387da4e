package app.ui.ticker2;

import com.velleto.investgeros.core.exceptions.SilentException;

import app.config.TimeoutConfig;
import app.marketdata2.UpdatePricesService;
import app.ui.RxExtensionsKt;
import app.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function1;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import org.reactivestreams.Publisher;

/**
 * Can be used as base class of presenters that manage a ticker list view. Provides
 * behaviour for fetching list items and their prices. List items are fetched when the view is created
 * and the 'items' subject has no value yet (or the presenter is initialized), when reloading data is forced,
 * and without forcing whenever the update service signals a change. While the view is resumed and visible,
 * the current tickers are submitted to the update service periodically, taking into account the time of the last update.
 * The ticker list view should subscribe the 'items' subject for populating its view. Items are only
 * published by the 'items' subject if the suspended variable is false.
 */
public abstract class TickerListPresenter<I, J> extends BaseViewModel {

    private final UpdatePricesService updateService;

    private final Scheduler ioScheduler;
    private final Scheduler fetchScheduler;

    /**
     * Holds the last published list, so late subscribers get it at once. Also decides whether
     * onViewCreated must fetch.
     */
    private final BehaviorSubject<List<I>> itemsSubject;

    public final BehaviorSubject<List<I>> getItemsSubject() {
        return itemsSubject;
    }

    private final PublishSubject<Throwable> errorSubject = PublishSubject.create();

    public final PublishSubject<Throwable> getErrorSubject() {
        return errorSubject;
    }

    /**
     * Emits after every fetch. Auto update waits for its first value, so no timer runs until some
     * tickers exist.
     */
    private final BehaviorSubject<Unit> refreshSubject;

    private boolean suspended;

    private boolean initialized;

    /**
     * Tickers of the last fetch, submitted to the update service on each auto update
     */
    private final CopyOnWriteArrayList<J> items;

    /**
     * disposables for auto update flow. Fetching tickers is kept out of this disposable
     * since it would get disposed whenever the auto update is stopped
     */
    private final CompositeDisposable autoUpdateDisposables;

    /**
     * disposables for fetch tickers task including the connection between prices flowable and items subject
     */
    private final CompositeDisposable fetchDisposables;

    private boolean resumed;

    private boolean visible;

    /**
     * Written on the timer thread and read when the auto update is restarted, hence volatile. Zero
     * until the first tick, which makes the first delay zero.
     */
    private volatile long lastUpdateTime;

    public TickerListPresenter(UpdatePricesService updatePricesService) {
        this.updateService = updatePricesService;

        BehaviorSubject<List<I>> items = BehaviorSubject.create();
        this.itemsSubject = items;
        BehaviorSubject<Unit> refresh = BehaviorSubject.create();
        this.refreshSubject = refresh;

        this.items = new CopyOnWriteArrayList<J>();
        this.autoUpdateDisposables = new CompositeDisposable();
        this.fetchDisposables = new CompositeDisposable();
        Scheduler io = Schedulers.io();
        this.ioScheduler = io;
        Scheduler fetchIo = Schedulers.io();
        this.fetchScheduler = fetchIo;
    }

    /**
     * Subclasses can override these getters to change where loading and price fetching run.
     */
    protected Scheduler getIoScheduler() {
        return this.ioScheduler;
    }

    protected Scheduler getFetchScheduler() {
        return this.fetchScheduler;
    }

    private void onTimerProcedureError(Throwable th2) {
        this.errorSubject.onNext(new SilentException(th2));
    }

    protected boolean isInitialized() {
        return this.initialized;
    }

    public void onViewCreated() {
        ViewErrorRelay errorRelay = new ViewErrorRelay(errorSubject);
        Flowable<Unit> changes = this.updateService.getPriceUpdatesFlowable()
                .subscribeOn(AndroidSchedulers.mainThread());
        Function1<Unit, Void> relay = unit -> {
            fetchTickers(false);
            return null;
        };
        // Every change signal reloads without forcing.
        Disposable d = changes.subscribe(o -> relay.invoke(o), s -> errorRelay.invoke(s));
        RxExtensionsKt.addToDisposable(pw.b_2.wrap(d), getDisposables());

        // A forced fetch only when nothing has been published yet, or when the presenter reports
        // itself initialized.
        if (this.itemsSubject.getValue() == null || isInitialized()) {
            fetchTickers(true);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.autoUpdateDisposables.clear();
    }

    /**
     * Stops only the auto update. A fetch in progress keeps running and still publishes.
     */
    public final void onHidden() {
        this.visible = false;
        this.autoUpdateDisposables.clear();
    }

    public final void onVisible() {
        this.visible = true;
        startAutoUpdate();
    }

    public final void onPaused() {
        this.resumed = false;
        this.autoUpdateDisposables.clear();
    }

    public final void onResumed() {
        this.resumed = true;
        startAutoUpdate();
    }

    /**
     * Starting a new fetch disposes the previous one, so an older, slower result cannot overwrite
     * a newer one.
     */
    protected final void fetchTickers(boolean forceRefresh) {
        this.fetchDisposables.clear();
        Flowable<List<J>> flowable = loadTickers(forceRefresh)
                .subscribeOn(getIoScheduler())
                .observeOn(Schedulers.computation());
        Function1<List<J>, Void> saver = tickers -> {
            this.items.clear();
            this.items.addAll(tickers);
            // The first emission releases the auto update waiting in startAutoUpdate.
            this.refreshSubject.onNext(Unit.INSTANCE);
            return null;
        };

        flowable = flowable.doOnNext(tickers -> saver.invoke(tickers))
                .observeOn(getFetchScheduler());
        Function1<List<J>, Flowable<List<I>>> transformer = tickers ->
                fetchPrices(tickers);
        Flowable<List<I>> prices = flowable.flatMap(items -> transformer.invoke(items))
                .observeOn(AndroidSchedulers.mainThread());
        PublishItemsRef publish = new PublishItemsRef(this);
        FetchErrorRelay relay = new FetchErrorRelay(errorSubject);
        Disposable d = prices.subscribe(items -> publish.invoke(items),
                        s -> relay.invoke(s));
        this.fetchDisposables.add(d);
    }

    /**
     * While suspended, results are dropped, not queued. The next fetch after resuming publishes
     * again.
     */
    private void publishItems(final List<I> is) {
        if (!this.suspended) {
            this.itemsSubject.onNext(is);
        }
    }

    /**
     * Runs only when both resumed and visible. The existing timer is cleared first, so at most one
     * timer is active.
     */
    private void startAutoUpdate() {
        if (this.resumed) {
            if (this.visible) {
                this.autoUpdateDisposables.clear();
                Single<Unit> delayedTimer = this.refreshSubject.firstOrError();
                Function1<Unit, Publisher<Long>> delaySelector = it -> {
                    long currMillis = lastUpdateTime;
                    // Keeps the period steady across pause and resume. With a 30000 ms timeout and
                    // the last update 10 s ago, the first tick comes after 20000 ms, then every
                    // 30000 ms.
                    long  diff = currMillis + TimeoutConfig.INSTANCE.getTimeoutMillis();
                    return Flowable.interval(Math.max(diff - System.currentTimeMillis(), 0), TimeoutConfig.INSTANCE.getTimeoutMillis(),
                            TimeUnit.MILLISECONDS);
                };

                Flowable<Long> timer = delayedTimer.flatMapPublisher(it -> delaySelector.invoke(it));
                Function1<Long,Void> updateMark = t -> {
                    this.lastUpdateTime = System.currentTimeMillis();
                    return null;
                };
                Flowable<Long> updates = timer.doOnNext(t -> updateMark.invoke(t))
                        .observeOn(AndroidSchedulers.mainThread());


                Function1<Long, Long> start = it -> {
                    // Submits the tickers of the most recent fetch. The return value is never
                    // used.
                    this.updateService.submitTickers((List) items);
                    return null;
                };
                TimerErrorHandler onError = new TimerErrorHandler(this);
                Disposable disposable = updates
                        .subscribe(tick -> start.invoke(tick), error -> onError.invoke(error));
                this.autoUpdateDisposables.add(disposable);
            }
        }
    }

    /**
     * Lets the function reference classes reach the private items handler.
     */
    public static final void accessPublishItems(TickerListPresenter presenter, List list) {
        presenter.publishItems(list);
    }

    /**
     * Lets the function reference classes reach the private timer error handler.
     */
    public static final void accessOnTimerProcedureError(TickerListPresenter presenter, Throwable error) {
        presenter.onTimerProcedureError(error);
    }

    /**
     * @param forceRefresh true if the list of tickers must be reloaded
     * @return tickers received
     */
    protected abstract Flowable<List<J>> loadTickers(boolean forceRefresh);

    /**
     * @return list items for the given tickers, as needed by the view
     */
    protected abstract Flowable<List<I>> fetchPrices(List<J> tickerList);
}
