/*
 * Creates a portfolio and then records its initial cash balance as one chained operation,
 * reporting the outcome through two subjects. onDoneClicked gets a single that yields the new
 * portfolio's id, then chains addInitialBalance through u. addInitialBalance loads the cash
 * tickers for the currency and adds a cash flow on the first ticker. Completion pushes Unit to
 * completeSubject, any error is forwarded to errorSubject, and the subscription handle is kept in
 * disposable.
 */
package app.portfolio2;

import app.cashtransactions.CashFlow;
import oj.Presenter;
import app.market.Currency2;
import app.model3.Ticker2;
import app.portfolio3.TickerListLoader;
import app.portfolio5.PortfolioCreator;
import app.transaction2.BrokerFee;
import app.ui.RxExtensionsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PortfolioAddPresenter {
    /**
     * Receives each error from the creation chain through ErrorHandler.
     */
    private final kx.b_2<Throwable> errorSubject;
    /**
     * Receives Unit once the portfolio and its initial cash flow have both been added.
     */
    private final kx.b_2<Unit> completeSubject;
    private final pw.a_2 disposable;
    private final PortfolioCreator addPortfolioUseCase;
    /**
     * This field and the next are providers; get() is called on them only when a chain is built,
     * and the result is cast to Presenter or TickerListLoader.
     */
    private final av.a_2 addCashTransactionUseCase;
    private final av.a_2 getCashTickersUseCase;

    public PortfolioAddPresenter(
            PortfolioCreator addPortfolioUseCase,
            av.a_2 addCashTransactionUseCase,
            av.a_2 getCashTickersUseCase
    ) {
        this.addPortfolioUseCase = addPortfolioUseCase;
        this.addCashTransactionUseCase = addCashTransactionUseCase;
        this.getCashTickersUseCase = getCashTickersUseCase;

        this.errorSubject = kx.b_2.v();
        this.completeSubject = kx.b_2.v();
        this.disposable = new pw.a_2();
    }

    public final kx.b_2<Throwable> getErrorSubject() {
        return errorSubject;
    }

    public final kx.b_2<Unit> getCompleteSubject() {
        return completeSubject;
    }

    /**
     * balance goes to portfolio creation, while initialBalance is only used for the cash
     * transaction recorded afterwards.
     */
    public final void onDoneClicked(String title, float balance, BrokerFee brokerFee, Currency2 currency, int taxCode, boolean showBalance, float initialBalance) {
        this.disposable.e();
        app.reactive.x_2 portfolioIdSingle = this.addPortfolioUseCase.createPortfolio(title, balance, brokerFee, currency, taxCode, showBalance);
        // Once the portfolio is created, its id is used to record the initial cash balance
        final class InitialBalanceMapper extends Lambda implements Function1 {
            InitialBalanceMapper() {
                super(1);
            }

            public final app.reactive.f_2 invoke(String portfolioId) {
                return addInitialBalance(portfolioId, currency, initialBalance);
            }

            @Override
            public Object invoke(Object value) {
                return invoke((String) value);
            }
        }

        Function1 mapper = new InitialBalanceMapper();
        // The cash step can only start after the creation single has emitted an id, because
        // addInitialBalance needs that id.
        app.reactive.b_2 completable = portfolioIdSingle.u(obj -> (app.reactive.f_2) mapper.invoke(obj));
        rw.a_2 onComplete = () -> completeSubject.d(Unit.INSTANCE);
        Function1 onError = new ErrorHandler(errorSubject);
        // q is given the completion and error callbacks; the returned handle goes into disposable
        // next.
        pw.b_2 subscription = completable.o(ow.a_2.c()).q(onComplete, obj -> onError.invoke(obj));
        RxExtensionsKt.addToDisposable(subscription, this.disposable);
    }

    private final app.reactive.b_2 addInitialBalance(String portfolioId, Currency2 currency, float amount) {
        app.reactive.x_2 cashTickers = ((TickerListLoader) getCashTickersUseCase.get()).loadTickers(currency);
        final class CashTransactionMapper extends Lambda implements Function1 {
            CashTransactionMapper() {
                super(1);
            }

            public final app.reactive.f_2 invoke(List ticker) {
                // Zero counts as an inflow: 0 gives IN and -50 gives OUT, and the amount itself is
                // passed on with its sign unchanged.
                CashFlow cashFlow = amount >= 0.0F ? CashFlow.IN : CashFlow.OUT;
                // Kotlin's first throws on an empty list, so at least one cash ticker must be
                // loaded for the currency; the timestamp is taken when this step runs, not when
                // the button was clicked.
                return ((Presenter) addCashTransactionUseCase.get()).addCashFlow((Ticker2) CollectionsKt.first(ticker), portfolioId, amount, System.currentTimeMillis(), cashFlow);
            }

            @Override
            public Object invoke(Object value) {
                return invoke((List) value);
            }
        }

        Function1 mapper = new CashTransactionMapper();
        return cashTickers.u(obj -> (app.reactive.f_2) mapper.invoke(obj));
    }

    /**
     * Wraps errorSubject as a function reference so each Throwable from the chain is pushed to it
     * through d.
     */
    private static final class ErrorHandler extends dy.p_2 implements Function1 {
        ErrorHandler(Object receiver) {
            // Records errorSubject as the receiver in the superclass; accept later casts that
            // stored receiver back to kx.b_2.
            super(1, receiver, kx.b_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object invoke(Object value) {
            this.accept((Throwable) value);
            return Unit.INSTANCE;
        }

        public final void accept(Throwable error) {
            ((kx.b_2) this.b).d(error);
        }
    }
}
