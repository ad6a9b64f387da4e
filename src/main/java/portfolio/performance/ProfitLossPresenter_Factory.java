/*
 * Dagger factory that builds a new PortfolioPerformanceViewModel from eight providers on each
 * get(). Seven values are fetched right away and cast to the constructor's parameter types. The
 * fifth provider is wrapped with DoubleCheck.lazy, so the view model resolves it only when it
 * first needs it. Which value each provider supplies is fixed by its position in get(), not by the
 * field names.
 */
package portfolio.performance;

import account2.SubscriptionBilling;

import android.content.res.Resources;

import app.portfolio4.BriefItemsMapper;

import app.portfolio4.BriefSummaryService;

import dagger.Lazy;

import calculations.TransactionRepository;

import com.velleto.investgeros.portfolio.brief.data.ProfitLossPrefs;

import dagger.internal.DoubleCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation4.ActionsDialogContract;

public final class ProfitLossPresenter_Factory implements Factory {
    private final Provider resourcesProvider;

    /**
     * Supplies the ActionsDialogContract, the second constructor argument.
     */
    private final Provider dataProvider;

    /**
     * Supplies the BriefItemsMapper, the third argument.
     */
    private final Provider formatterProvider;

    private final Provider prefsProvider;

    /**
     * Never called directly here: get() wraps it in a Lazy for the canAddFavoriteGroupUseCase
     * parameter.
     */
    private final Provider schedulerProvider;

    /**
     * Supplies the BriefSummaryService.
     */
    private final Provider analyticsProvider;

    /**
     * Supplies the SubscriptionBilling.
     */
    private final Provider settingsProvider;

    /**
     * Supplies the TransactionRepository, the last argument.
     */
    private final Provider adsProvider;

    public ProfitLossPresenter_Factory(Provider resourcesProvider, Provider dataProvider,
                                       Provider formatterProvider, Provider prefsProvider,
                                       Provider schedulerProvider, Provider analyticsProvider,
                                       Provider settingsProvider, Provider adsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.dataProvider = dataProvider;
        this.formatterProvider = formatterProvider;
        this.prefsProvider = prefsProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
    }

    public static ProfitLossPresenter_Factory create(Provider resourcesProvider, Provider dataProvider,
                                                     Provider formatterProvider, Provider prefsProvider,
                                                     Provider schedulerProvider, Provider analyticsProvider,
                                                     Provider settingsProvider, Provider adsProvider) {
        return new ProfitLossPresenter_Factory (resourcesProvider, dataProvider, formatterProvider, prefsProvider, schedulerProvider, analyticsProvider, settingsProvider,
                adsProvider);
    }

    /**
     * Takes already resolved values, so callers can skip the providers; the Lazy is passed through
     * unresolved.
     */
    public static PortfolioPerformanceViewModel newInstance(Resources resources, ActionsDialogContract actionsDialogContract,
                                                            BriefItemsMapper briefItemsMapper, ProfitLossPrefs prefs,
                                                            Lazy canAddFavoriteGroupUseCase,
                                                            BriefSummaryService briefSummaryService,
                                                            SubscriptionBilling subscriptionBilling,
                                                            TransactionRepository transactionRepository) {
        return new PortfolioPerformanceViewModel(resources, actionsDialogContract, briefItemsMapper, prefs, canAddFavoriteGroupUseCase, briefSummaryService, subscriptionBilling,
                transactionRepository);
    }

    @Override
    public PortfolioPerformanceViewModel get() {
        // Provider order here must match the constructor order. Because the providers are raw, a
        // swapped provider shows up as a ClassCastException at this call rather than at compile
        // time. The Lazy calls the fifth provider at most once, on its first get().
        return newInstance((Resources) resourcesProvider.get(), (ActionsDialogContract) dataProvider.get(),
                (BriefItemsMapper) formatterProvider.get(), (ProfitLossPrefs) prefsProvider.get(),
                DoubleCheck.lazy(schedulerProvider), (BriefSummaryService) analyticsProvider.get(),
                (SubscriptionBilling) settingsProvider.get(), (TransactionRepository) adsProvider.get());
    }
}
