/*
 * Dagger factory that exposes the InvestingMarketProvider as a MarketProvider through
 * NetworkModule.bindApi, which returns its argument unchanged.
 */
package investing.data;

import app.marketdata.MarketProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiFactory implements Factory<MarketProvider> {
  private final NetworkModule module;

  private final Provider<InvestingMarketProvider> implProvider;

  public ApiFactory(NetworkModule module, Provider<InvestingMarketProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MarketProvider get() {
    return provideApi(module, implProvider.get());
  }

  public static ApiFactory create(NetworkModule module,
      Provider<InvestingMarketProvider> implProvider) {
    return new ApiFactory(module, implProvider);
  }

  public static MarketProvider provideApi(NetworkModule instance,
      InvestingMarketProvider impl) {
    // checkNotNullFromProvides throws if bindApi yields null, so a null implementation fails here
    // rather than at a later use site.
    return Preconditions.checkNotNullFromProvides(instance.bindApi(impl));
  }
}
