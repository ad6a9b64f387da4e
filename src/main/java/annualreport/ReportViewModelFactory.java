/*
 * Dagger factory that builds an AnnualReportViewModel from eleven providers. create mirrors the
 * constructor and newInstance mirrors the view model's constructor. get joins them by fetching
 * each provider and casting its value by position.
 */
package annualreport;

import android.content.res.Resources;

import app.analytics.AdEventListener;
import app.ads2.AdController;
import app.annualreport.AnnualReportLoader;
import app.annualreport.PeriodItemsBuilder;
import app.annualreport.PortfolioSummaryBuilder;
import app.performance.AnnualReportService;
import account2.SubscriptionBilling;
import calculations.TransactionRepository;
import com.velleto.investgeros.portfolio.revenue.data.AnnualReportPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation4.ActionsDialogContract;

public final class ReportViewModelFactory implements Factory {
    /**
     * Raw Provider fields carry no type, so each value's type is checked only by the casts in get.
     */
    private final Provider analyticsProvider;
    private final Provider calculatorProvider;
    private final Provider clockProvider;
    private final Provider dataSourceProvider;
    private final Provider formatterProvider;
    private final Provider mapperProvider;
    private final Provider prefsProvider;
    private final Provider presenterProvider;
    private final Provider repositoryProvider;
    private final Provider resourcesProvider;
    private final Provider settingsProvider;

    /**
     * Argument order is the contract: get reads the i-th provider as the i-th view model argument,
     * whatever its parameter name says. Swapping two arguments still compiles, but get then fails
     * with a ClassCastException.
     */
    public ReportViewModelFactory(Provider resources, Provider settings, Provider repository, Provider prefs,
                                  Provider mapper, Provider presenter, Provider formatter, Provider calculator,
                                  Provider analytics, Provider clock, Provider dataSource) {
        this.resourcesProvider = resources;
        this.settingsProvider = settings;
        this.repositoryProvider = repository;
        this.prefsProvider = prefs;
        this.mapperProvider = mapper;
        this.presenterProvider = presenter;
        this.formatterProvider = formatter;
        this.calculatorProvider = calculator;
        this.analyticsProvider = analytics;
        this.clockProvider = clock;
        this.dataSourceProvider = dataSource;
    }

    /**
     * Static entry point that only forwards to the constructor, keeping the same argument order.
     */
    public static ReportViewModelFactory create(Provider resources, Provider settings, Provider repository, Provider prefs, Provider mapper, Provider presenter, Provider formatter, Provider calculator, Provider analytics, Provider clock, Provider dataSource) {
        return new ReportViewModelFactory(resources, settings, repository, prefs, mapper, presenter, formatter, calculator, analytics, clock, dataSource);
    }

    /**
     * Builds the view model without any providers, for use where all eleven dependencies are
     * already at hand.
     */
    public static AnnualReportViewModel newInstance(Resources resources, AdEventListener adEventListener, ActionsDialogContract actionsDialogContract, AnnualReportPrefs annualReportPrefs, AnnualReportService annualReportService, PeriodItemsBuilder periodItemsBuilder, AnnualReportLoader annualReportLoader, PortfolioSummaryBuilder portfolioSummaryBuilder, AdController adController, SubscriptionBilling subscriptionBilling, TransactionRepository transactionRepository) {
        return new AnnualReportViewModel(resources, adEventListener, actionsDialogContract, annualReportPrefs, annualReportService, periodItemsBuilder, annualReportLoader, portfolioSummaryBuilder, adController, subscriptionBilling, transactionRepository);
    }

    /**
     * Each call builds a new view model and calls get on all eleven providers again. Types come
     * from the casts, not the field names: for example settingsProvider must yield an
     * AdEventListener, clockProvider a SubscriptionBilling and dataSourceProvider a
     * TransactionRepository.
     */
    @Override
    public AnnualReportViewModel get() {
        return newInstance((Resources) this.resourcesProvider.get(), (AdEventListener) this.settingsProvider.get(), (ActionsDialogContract) this.repositoryProvider.get(), (AnnualReportPrefs) this.prefsProvider.get(), (AnnualReportService) this.mapperProvider.get(), (PeriodItemsBuilder) this.presenterProvider.get(), (AnnualReportLoader) this.formatterProvider.get(), (PortfolioSummaryBuilder) this.calculatorProvider.get(), (AdController) this.analyticsProvider.get(), (SubscriptionBilling) this.clockProvider.get(), (TransactionRepository) this.dataSourceProvider.get());
    }
}
