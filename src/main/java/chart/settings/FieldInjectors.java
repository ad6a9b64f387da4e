/*
 * Static setters that fill TickerChartTab fields, one field per method. Each method assigns its
 * argument straight to the field with no checks, so a null argument is stored as null. The field
 * set follows the parameter type, not the method name: injectFormatter, for example, stores a
 * NavigationHost in rootNavigator.
 */
package chart.settings;

import app.ui.chart.ChartRangeController;
import app.ui.chart.ChartViewModel;
import app.ui.chart.TickerPricesViewModel;
import app.ui.chart.EvnoNixViewModel;

import app.viewmodel.ViewModelFactory;

import account2.KeyValueStore;
import account2.VibroController;

import app.navigation4.NavigationHost;

import app.ticker.navigation.TickerChartNavigator;

public abstract class FieldInjectors {
    /**
     * Stores the ViewModelFactory in chartLinesViewModelFactory.
     */
    public static void injectNavigator(TickerChartTab tickerChartTab, ViewModelFactory viewModelFactory) {
        tickerChartTab.chartLinesViewModelFactory = viewModelFactory;
    }

    public static void injectPresenter(TickerChartTab tickerChartTab, ChartPrefs chartPrefs) {
        tickerChartTab.chartPrefs = chartPrefs;
    }

    public static void injectSettings(TickerChartTab tickerChartTab, ChartViewModel chartViewModel) {
        tickerChartTab.chartViewModel = chartViewModel;
    }

    /**
     * The TickerPricesViewModel goes into lastPriceViewModel.
     */
    public static void injectInteractor(TickerChartTab tickerChartTab, TickerPricesViewModel tickerPricesViewModel) {
        tickerChartTab.lastPriceViewModel = tickerPricesViewModel;
    }

    /**
     * The EvnoNixViewModel is stored as loadingViewModel.
     */
    public static void injectRepository(TickerChartTab tickerChartTab, EvnoNixViewModel evnoNixViewModel) {
        tickerChartTab.loadingViewModel = evnoNixViewModel;
    }

    /**
     * The ChartRangeController goes into rangeIntervalViewModel.
     */
    public static void injectMapper(TickerChartTab tickerChartTab, ChartRangeController chartRangeController) {
        tickerChartTab.rangeIntervalViewModel = chartRangeController;
    }

    public static void injectFormatter(TickerChartTab tickerChartTab, NavigationHost navigationHost) {
        tickerChartTab.rootNavigator = navigationHost;
    }

    /**
     * The KeyValueStore goes into tapTargetHintController, while injectFactory and injectTracker
     * below set tickerChartNavigator and vibroController.
     */
    public static void injectLogger(TickerChartTab tickerChartTab, KeyValueStore keyValueStore) {
        tickerChartTab.tapTargetHintController = keyValueStore;
    }

    public static void injectFactory(TickerChartTab tickerChartTab, TickerChartNavigator tickerChartNavigator) {
        tickerChartTab.tickerChartNavigator = tickerChartNavigator;
    }

    public static void injectTracker(TickerChartTab tickerChartTab, VibroController vibroController) {
        tickerChartTab.vibroController = vibroController;
    }
}
