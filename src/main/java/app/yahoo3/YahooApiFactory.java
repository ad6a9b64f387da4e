/*
 * Yields the YahooApi by taking a builder from the injected provider on each get() and passing it
 * to YahooModule.provideYahooApi. That method builds from the builder and creates the interface,
 * so every call builds anew from whatever builder the provider returns.
 */
package app.yahoo3;

import a30.e0_2;

import app.yahoo.YahooApi;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class YahooApiFactory implements d_2<YahooApi> {
  private final YahooModule module;

  private final a_2<e0_2.b_2> retrofitBuilderProvider;

  public YahooApiFactory(YahooModule module, a_2<e0_2.b_2> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public YahooApi get() {
    return provideYahooApi(module, retrofitBuilderProvider.get());
  }

  public static YahooApiFactory create(YahooModule module,
                                       a_2<e0_2.b_2> retrofitBuilderProvider) {
    return new YahooApiFactory(module, retrofitBuilderProvider);
  }

  public static YahooApi provideYahooApi(YahooModule instance,
                                         e0_2.b_2 retrofitBuilder) {
    return (YahooApi) h_2.e(instance.provideYahooApi(retrofitBuilder));
  }
}
