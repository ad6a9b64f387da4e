/*
 * Creates PayoutsViewModel instances from eleven stored mx.a_2 sources. The constructor and create
 * only keep the sources. Each get call asks every source for a value, casts it to the type the
 * view model expects and forwards all eleven through newInstance. For that reason get, newInstance
 * and the PayoutsViewModel constructor must share one parameter order. Only the
 * canAddFavoriteGroupUseCase source is not read through get here; it is wrapped by c_2.a into the
 * av.a_2 argument.
 */
package app.portfolio.details2;

import android.content.res.Resources;

import app.analytics.AdEventListener;
import app.ads2.AdController;
import app.payouts.PayoutsBriefFactory;
import app.payouts.PayoutsDetailsBuilder;
import app.portfolio.dividends.PortfolioRepository;

import account2.SubscriptionBilling;

import calculations.TransactionRepository;

import com.velleto.investgeros.portfolio.payouts.data.PayoutsPrefs;

import dv.c_2;
import dv.d_2;

import navigation4.ActionsDialogContract;

public final class PayoutsViewModelFactory implements d_2 {
    /**
     * Each field holds a source rather than a value. Nothing is requested from it until get runs,
     * so dependencies are taken per get call and not at construction.
     */
    private final mx.a_2 resources;

    private final mx.a_2 analytics;

    private final mx.a_2 actionsDialogContract;

    private final mx.a_2 portfolioRepository;

    private final mx.a_2 payoutsBriefFactory;

    private final mx.a_2 payoutsDetailsBuilder;

    private final mx.a_2 payoutsPrefs;

    private final mx.a_2 subscriptionBilling;

    /**
     * Kept as a source because get hands it to c_2.a instead of calling its get. The view model
     * therefore receives the av.a_2 result rather than an object cast from this source.
     */
    private final mx.a_2 canAddFavoriteGroupUseCase;

    private final mx.a_2 adController;

    private final mx.a_2 transactionRepository;

    /**
     * All eleven parameters share the type mx.a_2. Passing two of them in swapped order still
     * compiles, and the error shows up, if at all, only as a ClassCastException in get.
     */
    public PayoutsViewModelFactory(mx.a_2 resources,
                                   mx.a_2 analytics,
                                   mx.a_2 actionsDialogContract,
                                   mx.a_2 portfolioRepository,
                                   mx.a_2 payoutsBriefFactory,
                                   mx.a_2 payoutsDetailsBuilder,
                                   mx.a_2 payoutsPrefs,
                                   mx.a_2 subscriptionBilling,
                                   mx.a_2 canAddFavoriteGroupUseCase,
                                   mx.a_2 adController,
                                   mx.a_2 transactionRepository) {
        this.resources = resources;
        this.analytics = analytics;
        this.actionsDialogContract = actionsDialogContract;
        this.portfolioRepository = portfolioRepository;
        this.payoutsBriefFactory = payoutsBriefFactory;
        this.payoutsDetailsBuilder = payoutsDetailsBuilder;
        this.payoutsPrefs = payoutsPrefs;
        this.subscriptionBilling = subscriptionBilling;
        this.canAddFavoriteGroupUseCase = canAddFavoriteGroupUseCase;
        this.adController = adController;
        this.transactionRepository = transactionRepository;
    }

    @Override
    public PayoutsViewModel get() {
        // Java evaluates these arguments left to right. If several sources yield the wrong type,
        // the ClassCastException names the first of them in this order.
        return newInstance(
                (Resources) resources.get(),
                (AdEventListener) analytics.get(),
                (ActionsDialogContract) actionsDialogContract.get(),
                (PortfolioRepository) portfolioRepository.get(),
                (PayoutsBriefFactory) payoutsBriefFactory.get(),
                (PayoutsDetailsBuilder) payoutsDetailsBuilder.get(),
                (PayoutsPrefs) payoutsPrefs.get(),
                (SubscriptionBilling) subscriptionBilling.get(),
                c_2.a(canAddFavoriteGroupUseCase),
                (AdController) adController.get(),
                (TransactionRepository) transactionRepository.get());
    }

    /**
     * Static entry that wraps the constructor with no caching, so each call yields a separate
     * factory holding the given sources.
     */
    public static PayoutsViewModelFactory create(
            mx.a_2 resources,
            mx.a_2 analytics,
            mx.a_2 actionsDialogContract,
            mx.a_2 portfolioRepository,
            mx.a_2 payoutsBriefFactory,
            mx.a_2 payoutsDetailsBuilder,
            mx.a_2 payoutsPrefs,
            mx.a_2 subscriptionBilling,
            mx.a_2 canAddFavoriteGroupUseCase,
            mx.a_2 adController,
            mx.a_2 transactionRepository) {
        return new PayoutsViewModelFactory(
                resources,
                analytics,
                actionsDialogContract,
                portfolioRepository,
                payoutsBriefFactory,
                payoutsDetailsBuilder,
                payoutsPrefs,
                subscriptionBilling,
                canAddFavoriteGroupUseCase,
                adController,
                transactionRepository);
    }

    /**
     * Direct construction path that skips the sources when all eleven values are already at hand.
     * It passes every parameter to PayoutsViewModel unchanged and in the same order.
     */
    public static PayoutsViewModel newInstance(
            Resources resources,
            AdEventListener analytics,
            ActionsDialogContract actionsDialogContract,
            PortfolioRepository portfolioRepository,
            PayoutsBriefFactory payoutsBriefFactory,
            PayoutsDetailsBuilder payoutsDetailsBuilder,
            PayoutsPrefs payoutsPrefs,
            SubscriptionBilling subscriptionBilling,
            av.a_2 canAddFavoriteGroupUseCase,
            AdController adController,
            TransactionRepository transactionRepository) {
        return new PayoutsViewModel(
                resources,
                analytics,
                actionsDialogContract,
                portfolioRepository,
                payoutsBriefFactory,
                payoutsDetailsBuilder,
                payoutsPrefs,
                subscriptionBilling,
                canAddFavoriteGroupUseCase,
                adController,
                transactionRepository);
    }
}
