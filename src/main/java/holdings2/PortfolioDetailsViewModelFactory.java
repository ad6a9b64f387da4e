/*
 * Builds a HoldingsViewModel from twenty-three providers. Thirteen are read with get() and cast to
 * their parameter types on every call; the other ten go through c_2.a, so the view model receives
 * av.a_2 values for them rather than resolved instances. Each get() call creates a new view model,
 * and the constructor, create and newInstance all take the providers in one shared positional
 * order.
 */
package holdings2;

import android.content.res.Resources;

import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs;

import app.ads2.AdController;
import app.analytics.AdEventListener;
import app.portfolio.di.TransactionSync;
import app.portfolio3.HoldingsListBuilder;
import app.portfolio3.MissingTickersRestorer;
import account2.KeyValueStore;
import account2.SubscriptionBilling;
import app.marketdata2.UpdatePricesService;
import calculations.HoldingRepository;
import calculations.TransactionRepository;
import navigation2.PortfolioNavigator;

import dv.c_2;
import dv.d_2;

import mx.a_2;

public final class PortfolioDetailsViewModelFactory implements d_2 {
    /**
     * Every field is final and set once in the constructor; each holds a provider that get() reads
     * or forwards on each call, never caching the result.
     */
    private final a_2 allocationProvider;
    private final a_2 axisProvider;
    private final a_2 chartProvider;
    private final a_2 couponsProvider;
    private final a_2 currencyProvider;
    private final a_2 dividendsProvider;
    private final a_2 formatterProvider;
    private final a_2 holdingsProvider;
    private final a_2 labelProvider;
    private final a_2 marketProvider;
    private final a_2 maturityProvider;
    private final a_2 modeProvider;
    private final a_2 periodProvider;
    private final a_2 pricesProvider;
    private final a_2 prefsProvider;
    private final a_2 rangeProvider;
    private final a_2 ratesProvider;
    private final a_2 repoProvider;
    private final a_2 resourcesProvider;
    private final a_2 rowProvider;
    private final a_2 settingsProvider;
    private final a_2 summaryProvider;
    private final a_2 yieldProvider;

    /**
     * Names are positional labels, not types: pricesProvider supplies the AdController,
     * allocationProvider the AdEventListener, settingsProvider the TransactionSync, ratesProvider
     * the PortfolioNavigator, summaryProvider the MissingTickersRestorer, repoProvider the
     * HoldingsListBuilder, dividendsProvider the HoldingRepository, chartProvider the
     * SubscriptionBilling, axisProvider the KeyValueStore, modeProvider the TransactionRepository
     * and formatterProvider the UpdatePricesService.
     */
    public PortfolioDetailsViewModelFactory(a_2 pricesProvider, a_2 holdingsProvider, a_2 currencyProvider, a_2 allocationProvider, a_2 marketProvider, a_2 settingsProvider, a_2 periodProvider, a_2 ratesProvider, a_2 rangeProvider, a_2 summaryProvider, a_2 rowProvider, a_2 repoProvider, a_2 dividendsProvider, a_2 couponsProvider, a_2 maturityProvider, a_2 prefsProvider, a_2 yieldProvider, a_2 resourcesProvider, a_2 labelProvider, a_2 chartProvider, a_2 axisProvider, a_2 modeProvider, a_2 formatterProvider) {
        this.pricesProvider = pricesProvider;
        this.holdingsProvider = holdingsProvider;
        this.currencyProvider = currencyProvider;
        this.allocationProvider = allocationProvider;
        this.marketProvider = marketProvider;
        this.settingsProvider = settingsProvider;
        this.periodProvider = periodProvider;
        this.ratesProvider = ratesProvider;
        this.rangeProvider = rangeProvider;
        this.summaryProvider = summaryProvider;
        this.rowProvider = rowProvider;
        this.repoProvider = repoProvider;
        this.dividendsProvider = dividendsProvider;
        this.couponsProvider = couponsProvider;
        this.maturityProvider = maturityProvider;
        this.prefsProvider = prefsProvider;
        this.yieldProvider = yieldProvider;
        this.resourcesProvider = resourcesProvider;
        this.labelProvider = labelProvider;
        this.chartProvider = chartProvider;
        this.axisProvider = axisProvider;
        this.modeProvider = modeProvider;
        this.formatterProvider = formatterProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same twenty-three providers in
     * the same order.
     */
    public static PortfolioDetailsViewModelFactory create(a_2 pricesProvider, a_2 holdingsProvider, a_2 currencyProvider, a_2 allocationProvider, a_2 marketProvider, a_2 settingsProvider, a_2 periodProvider, a_2 ratesProvider, a_2 rangeProvider, a_2 summaryProvider, a_2 rowProvider, a_2 repoProvider, a_2 dividendsProvider, a_2 couponsProvider, a_2 maturityProvider, a_2 prefsProvider, a_2 yieldProvider, a_2 resourcesProvider, a_2 labelProvider, a_2 chartProvider, a_2 axisProvider, a_2 modeProvider, a_2 formatterProvider) {
        return new PortfolioDetailsViewModelFactory(pricesProvider, holdingsProvider, currencyProvider, allocationProvider, marketProvider, settingsProvider, periodProvider, ratesProvider, rangeProvider, summaryProvider, rowProvider, repoProvider, dividendsProvider, couponsProvider, maturityProvider, prefsProvider, yieldProvider, resourcesProvider, labelProvider, chartProvider, axisProvider, modeProvider, formatterProvider);
    }

    /**
     * Ten parameters share the type av.a_2, so swapping two of them here or in get() compiles
     * without error and silently wires the wrong dependency; keep the order identical in every
     * list.
     */
    public static HoldingsViewModel newInstance(AdController pricesProvider, av.a_2 holdingsProvider, av.a_2 currencyProvider, AdEventListener allocationProvider, av.a_2 marketProvider, TransactionSync settingsProvider, av.a_2 periodProvider, PortfolioNavigator ratesProvider, av.a_2 rangeProvider, MissingTickersRestorer summaryProvider, av.a_2 rowProvider, HoldingsListBuilder repoProvider, HoldingRepository dividendsProvider, av.a_2 couponsProvider, av.a_2 maturityProvider, PortfolioPrefs prefsProvider, av.a_2 yieldProvider, Resources resourcesProvider, av.a_2 labelProvider, SubscriptionBilling chartProvider, KeyValueStore axisProvider, TransactionRepository modeProvider, UpdatePricesService formatterProvider) {
        // Passes all twenty-three values straight through in the same order, adding no checks of
        // its own.
        return new HoldingsViewModel(pricesProvider, holdingsProvider, currencyProvider, allocationProvider, marketProvider, settingsProvider, periodProvider, ratesProvider, rangeProvider, summaryProvider, rowProvider, repoProvider, dividendsProvider, couponsProvider, maturityProvider, prefsProvider, yieldProvider, resourcesProvider, labelProvider, chartProvider, axisProvider, modeProvider, formatterProvider);
    }

    @Override
    public HoldingsViewModel get() {
        // The ten c_2.a arguments are holdings, currency, market, period, range, row, coupons,
        // maturity, yield and label; they are not resolved through get() here. Java evaluates
        // arguments left to right, so the first provider yielding the wrong type throws
        // ClassCastException before any later provider is read.
        return newInstance((AdController) this.pricesProvider.get(), c_2.a(this.holdingsProvider), c_2.a(this.currencyProvider), (AdEventListener) this.allocationProvider.get(), c_2.a(this.marketProvider), (TransactionSync) this.settingsProvider.get(), c_2.a(this.periodProvider), (PortfolioNavigator) this.ratesProvider.get(), c_2.a(this.rangeProvider), (MissingTickersRestorer) this.summaryProvider.get(), c_2.a(this.rowProvider), (HoldingsListBuilder) this.repoProvider.get(), (HoldingRepository) this.dividendsProvider.get(), c_2.a(this.couponsProvider), c_2.a(this.maturityProvider), (PortfolioPrefs) this.prefsProvider.get(), c_2.a(this.yieldProvider), (Resources) this.resourcesProvider.get(), c_2.a(this.labelProvider), (SubscriptionBilling) this.chartProvider.get(), (KeyValueStore) this.axisProvider.get(), (TransactionRepository) this.modeProvider.get(), (UpdatePricesService) this.formatterProvider.get());
    }
}
