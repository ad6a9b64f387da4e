/*
 * Dagger factory for MainNavigator. It holds one provider each for the country, ticker and dialog
 * navigators. Every get call asks all three providers again and builds a new MainNavigator, so it
 * shares navigator instances only where those providers do. The static newInstance builds one
 * directly from ready navigators.
 */
package navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.countries.CountryNavigator;
import ticker.dispatch.TickerNavigator;
import app.navigation6.DialogNavigator;

public final class NavigatorFactory implements Factory<MainNavigator> {
    private final Provider<CountryNavigator> countryPickerNavigatorProvider;
    private final Provider<DialogNavigator> favoriteNavigatorProvider;
    private final Provider<TickerNavigator> tickerNavigatorProvider;

    /**
     * Argument order is country, ticker, dialog, the same order MainNavigator's constructor takes.
     * Swapping the last two would not compile, because the provider types differ.
     */
    public NavigatorFactory(Provider<CountryNavigator> provider, Provider<TickerNavigator> provider2, Provider<DialogNavigator> provider3) {
        this.countryPickerNavigatorProvider = provider;
        this.tickerNavigatorProvider = provider2;
        this.favoriteNavigatorProvider = provider3;
    }

    public static NavigatorFactory create(Provider<CountryNavigator> countryPickerNavigator, Provider<TickerNavigator> tickerNavigator, Provider<DialogNavigator> favoriteNavigator) {
        return new NavigatorFactory(countryPickerNavigator, tickerNavigator, favoriteNavigator);
    }

    public static MainNavigator newInstance(CountryNavigator countryPickerNavigator, TickerNavigator tickerNavigator, DialogNavigator favoriteNavigator) {
        return new MainNavigator(countryPickerNavigator, tickerNavigator, favoriteNavigator);
    }

    @Override
    public MainNavigator get() {
        // Providers are resolved in country, ticker, dialog order, matching the newInstance
        // parameters.
        return newInstance(this.countryPickerNavigatorProvider.get(), this.tickerNavigatorProvider.get(), this.favoriteNavigatorProvider.get());
    }
}
