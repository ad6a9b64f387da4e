/*
 * Dagger factory that creates a new CommoditiesTickerSource on each get call, using the Context
 * taken from contextProvider.
 */
package app.data.commodities;

import android.content.Context;

import dagger.internal.Factory;
import mx.a_2;

public final class CommoditiesTickerSourceFactory implements Factory<CommoditiesTickerSource> {
  private final a_2 contextProvider;

  public CommoditiesTickerSourceFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommoditiesTickerSource get() {
    // The cast assumes the provider yields a Context; any other value throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static CommoditiesTickerSourceFactory create(a_2 contextProvider) {
    return new CommoditiesTickerSourceFactory(contextProvider);
  }

  public static CommoditiesTickerSource newInstance(Context context) {
    return new CommoditiesTickerSource(context);
  }
}
