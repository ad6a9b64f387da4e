/*
 * Dagger factory for AddExchangeViewModel; the Router and TradePairCreator are resolved at once,
 * while the third dependency arrives as a Lazy.
 */
package app.exchange;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<AddExchangeViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<TradePairCreator> presenterProvider;

  /**
   * Raw type; get wraps it as a Lazy.
   */
  private final Provider scopeProvider;

  public PresenterFactory(Provider<Router> routerProvider,
      Provider<TradePairCreator> presenterProvider,
      Provider scopeProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.scopeProvider = scopeProvider;
  }

  public static PresenterFactory create(Provider<Router> routerProvider,
      Provider<TradePairCreator> presenterProvider,
      Provider scopeProvider) {
    return new PresenterFactory(routerProvider, presenterProvider, scopeProvider);
  }

  public static AddExchangeViewModel newInstance(Router router, TradePairCreator presenter,
      Lazy scope) {
    return new AddExchangeViewModel(router, presenter, scope);
  }

  @Override
  public AddExchangeViewModel get() {
    // DoubleCheck.lazy makes the first Lazy.get call the provider and later calls return that
    // cached value; a fresh Lazy is made per view model.
    return newInstance(routerProvider.get(), presenterProvider.get(), DoubleCheck.lazy(scopeProvider));
  }
}
