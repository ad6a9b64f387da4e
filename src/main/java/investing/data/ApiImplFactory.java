/*
 * Dagger factory that builds an InvestingMarketProvider from a Context, an ErrorLogger and the two
 * Retrofit service interfaces. Each get() call reads all four providers and constructs a new
 * instance. Nothing here keeps the result.
 */
package investing.data;

import android.content.Context;

import app.analytics.ErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiImplFactory implements Factory<InvestingMarketProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorLogger> clientProvider;

  private final Provider<ChartSearchApi> mobileApiProvider;

  private final Provider<ScreenApi> webApiProvider;

  public ApiImplFactory(Provider<Context> contextProvider, Provider<ErrorLogger> clientProvider,
      Provider<ChartSearchApi> mobileApiProvider, Provider<ScreenApi> webApiProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public InvestingMarketProvider get() {
    // A fresh provider value is requested for each argument on every call, so no instance is
    // shared between calls unless the providers themselves share one.
    return provideImpl(contextProvider.get(), clientProvider.get(), mobileApiProvider.get(), webApiProvider.get());
  }

  public static ApiImplFactory create(Provider<Context> contextProvider,
      Provider<ErrorLogger> clientProvider, Provider<ChartSearchApi> mobileApiProvider,
      Provider<ScreenApi> webApiProvider) {
    return new ApiImplFactory(contextProvider, clientProvider, mobileApiProvider, webApiProvider);
  }

  // Arguments reach the constructor in the order context, logger, ChartSearchApi, ScreenApi. The
  // two API parameters have different types, so swapping them would not compile.
  public static InvestingMarketProvider provideImpl(Context context, ErrorLogger remoteService,
      ChartSearchApi mobileApi, ScreenApi webApi) {
    return new InvestingMarketProvider(context, remoteService, mobileApi, webApi);
  }
}
