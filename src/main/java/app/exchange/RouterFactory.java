/*
 * Dagger factory that makes a new Router per get call around the provided NavigationHost.
 */
package app.exchange;

import app.navigation4.NavigationHost;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouterFactory implements Factory<Router> {
  private final Provider<NavigationHost> navigatorProvider;

  public RouterFactory(Provider<NavigationHost> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static RouterFactory create(Provider<NavigationHost> navigatorProvider) {
    return new RouterFactory(navigatorProvider);
  }

  public static Router newInstance(NavigationHost navigator) {
    return new Router(navigator);
  }

  @Override
  public Router get() {
    // A null host from the provider fails in Router's constructor check.
    return newInstance(navigatorProvider.get());
  }
}
