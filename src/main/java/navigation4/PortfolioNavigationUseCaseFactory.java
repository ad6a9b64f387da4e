/*
 * Dagger factory for PortfolioNavigationUseCase: get takes an AppPortfolioNavigator from its
 * Provider on each call and wraps it in a new use case, and newInstance does the same from a ready
 * navigator.
 */
package navigation4;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioNavigationUseCaseFactory implements Factory<PortfolioNavigationUseCase> {
  private final Provider appPortfolioNavigatorProvider;

  public PortfolioNavigationUseCaseFactory(Provider appPortfolioNavigatorProvider) {
    this.appPortfolioNavigatorProvider = appPortfolioNavigatorProvider;
  }

  public static PortfolioNavigationUseCaseFactory create(
      Provider appPortfolioNavigatorProvider) {
    return new PortfolioNavigationUseCaseFactory(appPortfolioNavigatorProvider);
  }

  public static PortfolioNavigationUseCase newInstance(
      AppPortfolioNavigator appPortfolioNavigator) {
    return new PortfolioNavigationUseCase(appPortfolioNavigator);
  }

  @Override
  public PortfolioNavigationUseCase get() {
    // The Provider is raw, so a wrongly bound type fails only here, as a ClassCastException.
    return newInstance((AppPortfolioNavigator) appPortfolioNavigatorProvider.get());
  }
}
