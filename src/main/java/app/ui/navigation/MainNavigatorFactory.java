/*
 * Dagger factory for MainNavigator that holds three a_2 providers. On each get call it reads one
 * value from each provider and builds a new MainNavigator from them. The static create and
 * newInstance do the same two steps without needing a factory instance.
 */
package app.ui.navigation;

import dagger.internal.Factory;
import mx.a_2;
import navigation4.NavigationEvents;
import ticker.dispatch.TickerNavigator;

public final class MainNavigatorFactory implements Factory<MainNavigator> {
  private final a_2 tickerNavigatorProvider;

  private final a_2 portfolioNavigatorProvider;

  private final a_2 dashboardNavigatorProvider;

  public MainNavigatorFactory(a_2 tickerNavigatorProvider,
      a_2 portfolioNavigatorProvider,
      a_2 dashboardNavigatorProvider) {
    this.tickerNavigatorProvider = tickerNavigatorProvider;
    this.portfolioNavigatorProvider = portfolioNavigatorProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
  }

  @Override
  public MainNavigator get() {
    // Each value is cast to its parameter type, so a provider of the wrong type throws
    // ClassCastException. A null value fails in the MainNavigator constructor's checks instead.
    return newInstance((TickerNavigator) tickerNavigatorProvider.get(),
        (NavigationEvents) portfolioNavigatorProvider.get(),
        (DashboardNavigator) dashboardNavigatorProvider.get());
  }

  public static MainNavigatorFactory create(a_2 tickerNavigatorProvider,
      a_2 portfolioNavigatorProvider,
      a_2 dashboardNavigatorProvider) {
    return new MainNavigatorFactory(tickerNavigatorProvider, portfolioNavigatorProvider, dashboardNavigatorProvider);
  }

  public static MainNavigator newInstance(TickerNavigator tickerNavigator, NavigationEvents portfolioNavigator,
      DashboardNavigator dashboardNavigator) {
    return new MainNavigator(tickerNavigator, portfolioNavigator, dashboardNavigator);
  }
}
