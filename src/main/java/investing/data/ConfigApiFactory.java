/*
 * Dagger factory that exposes the InvestingMarketProvider as a SearchProvider through
 * NetworkModule.bindConfigApi.
 */
package investing.data;

import app.marketdata.SearchProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigApiFactory implements Factory<SearchProvider> {
  private final NetworkModule module;

  private final Provider<InvestingMarketProvider> implProvider;

  public ConfigApiFactory(NetworkModule module,
      Provider<InvestingMarketProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SearchProvider get() {
    return provideConfigApi(module, implProvider.get());
  }

  public static ConfigApiFactory create(NetworkModule module,
      Provider<InvestingMarketProvider> implProvider) {
    return new ConfigApiFactory(module, implProvider);
  }

  public static SearchProvider provideConfigApi(NetworkModule instance,
      InvestingMarketProvider impl) {
    // bindConfigApi returns its argument, so this yields the very object implProvider returned,
    // seen through the SearchProvider interface. A null there trips the not-null check.
    return Preconditions.checkNotNullFromProvides(instance.bindConfigApi(impl));
  }
}
