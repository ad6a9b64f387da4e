/*
 * Builds CashTransactionsViewModel instances for dependency injection from eleven raw Providers.
 * create only stores the providers, and newInstance calls the constructor with values already
 * resolved. get pulls fresh values on every call and builds a new view model each time. Five
 * providers are not resolved right away; they are wrapped so the view model decides when to create
 * them. The providers are untyped, so the argument order in get must match newInstance and the
 * constructor. A mismatch fails only at run time, with a cast error.
 */
package app.cashtransactions;

import app.analytics.AdEventListener;

import android.content.res.Resources;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.navigation.TransactionsController;

import oj.CrashReporter;
import oj.FieldsPresenter;

import calculations.TransactionRepository;

public final class CashFlowPresenterFactory implements Factory {
    /**
     * Each provider's required type is fixed by its position in get(), not by its field name. For
     * example, settingsProvider must yield an AdEventListener and formatterProvider a
     * CrashReporter.
     */
    private final Provider resourcesProvider;
    private final Provider settingsProvider;
    private final Provider userProvider;
    private final Provider currencyProvider;
    private final Provider formatterProvider;
    /**
     * These five back the Lazy arguments, so their values are only requested when the view model
     * first calls get on them.
     */
    private final Provider firstPresenterProvider;
    private final Provider secondPresenterProvider;
    private final Provider thirdPresenterProvider;
    private final Provider fourthPresenterProvider;
    private final Provider fifthPresenterProvider;
    private final Provider repoProvider;

    public CashFlowPresenterFactory(Provider resourcesProvider,
                                    Provider settingsProvider,
                                    Provider userProvider,
                                    Provider currencyProvider,
                                    Provider formatterProvider,
                                    Provider firstPresenterProvider,
                                    Provider secondPresenterProvider,
                                    Provider thirdPresenterProvider,
                                    Provider fourthPresenterProvider,
                                    Provider fifthPresenterProvider,
                                    Provider repoProvider) {
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.currencyProvider = currencyProvider;
        this.formatterProvider = formatterProvider;
        this.firstPresenterProvider = firstPresenterProvider;
        this.secondPresenterProvider = secondPresenterProvider;
        this.thirdPresenterProvider = thirdPresenterProvider;
        this.fourthPresenterProvider = fourthPresenterProvider;
        this.fifthPresenterProvider = fifthPresenterProvider;
        this.repoProvider = repoProvider;
    }

    /**
     * Does no work beyond storing the providers, so nothing is resolved until get() runs.
     */
    public static CashFlowPresenterFactory create(Provider resourcesProvider,
                                                  Provider settingsProvider,
                                                  Provider userProvider,
                                                  Provider currencyProvider,
                                                  Provider formatterProvider,
                                                  Provider firstPresenterProvider,
                                                  Provider secondPresenterProvider,
                                                  Provider thirdPresenterProvider,
                                                  Provider fourthPresenterProvider,
                                                  Provider fifthPresenterProvider,
                                                  Provider repoProvider) {

        return new CashFlowPresenterFactory(resourcesProvider,
                settingsProvider,
                userProvider,
                currencyProvider,
                formatterProvider,
                firstPresenterProvider,
                secondPresenterProvider,
                thirdPresenterProvider,
                fourthPresenterProvider,
                fifthPresenterProvider,
                repoProvider);
    }

    /**
     * Takes already-resolved values and passes them to the view model constructor in the same
     * order. get() is the only caller shown here.
     */
    public static CashTransactionsViewModel newInstance(Resources resources,
                                                        AdEventListener preferences,
                                                        FieldsPresenter user,
                                                        TransactionsController updateCurrency,
                                                        CrashReporter extensionReporter,
                                                        Lazy firstPresenter,
                                                        Lazy secondPresenter,
                                                        Lazy thirdPresenter,
                                                        Lazy fourthPresenter,
                                                        Lazy fifthPresenter,
                                                        TransactionRepository repo) {

        return new CashTransactionsViewModel(resources,
                preferences,
                user,
                updateCurrency,
                extensionReporter,
                firstPresenter,
                secondPresenter,
                thirdPresenter,
                fourthPresenter,
                fifthPresenter,
                repo);
    }

    /**
     * Each call resolves the six eager providers immediately and creates a new view model. Nothing
     * is cached in this factory, so any reuse of instances must come from the providers
     * themselves.
     */
    @Override
    public CashTransactionsViewModel get() {

        return newInstance((Resources) resourcesProvider.get(),
                (AdEventListener) settingsProvider.get(),
                (FieldsPresenter) userProvider.get(),
                (TransactionsController) currencyProvider.get(),
                (CrashReporter) formatterProvider.get(),
                DoubleCheck.lazy(firstPresenterProvider),
                DoubleCheck.lazy(secondPresenterProvider),
                DoubleCheck.lazy(thirdPresenterProvider),
                DoubleCheck.lazy(fourthPresenterProvider),
                DoubleCheck.lazy(fifthPresenterProvider),
                (TransactionRepository) repoProvider.get());
    }


}
