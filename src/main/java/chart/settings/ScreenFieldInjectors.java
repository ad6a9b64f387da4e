package chart.settings;

import app.ticker.navigation.TickerNavigator;

import app.viewmodel.ViewModelFactory;

/**
 * Sets EvnoNixFragment fields. The parameter type decides the field: injectRouter sets
 * tickerNavigator and injectAnalytics sets viewModelFactory.
 */
public abstract class ScreenFieldInjectors {
    public static void injectRouter(EvnoNixFragment evnoNixFragment, TickerNavigator tickerNavigator) {
        evnoNixFragment.tickerNavigator = tickerNavigator;
    }

    public static void injectAnalytics(EvnoNixFragment evnoNixFragment, ViewModelFactory viewModelFactory) {
        evnoNixFragment.viewModelFactory = viewModelFactory;
    }
}
