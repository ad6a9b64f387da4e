/*
 * Dagger factory that, despite its name, builds a StreamPickerController from a NavigationHost,
 * asking the provider for a host value on every get call.
 */
package app.providers;

import app.navigation4.NavigationHost;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UseCaseProviderFactory implements Factory<StreamPickerController> {
  private final Provider<NavigationHost> navigationHostProvider;

  public UseCaseProviderFactory(Provider<NavigationHost> navigationHostProvider) {
    this.navigationHostProvider = navigationHostProvider;
  }

  @Override
  public StreamPickerController get() {
    return newInstance(navigationHostProvider.get());
  }

  public static UseCaseProviderFactory create(
      Provider<NavigationHost> navigationHostProvider) {
    // Wraps the provider without resolving it; get does the resolution.
    return new UseCaseProviderFactory(navigationHostProvider);
  }

  public static StreamPickerController newInstance(NavigationHost navigationHost) {
    return new StreamPickerController(navigationHost);
  }
}
