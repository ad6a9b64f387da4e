/*
 * Dagger factory that builds a new TickersSeeder from a Context and a RestoreImporter each time
 * get is called.
 */
package app.demo;

import android.content.Context;

import app.export.RestoreImporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<TickersSeeder> {
  private final Provider<Context> contextProvider;

  private final Provider<RestoreImporter> configProvider;

  public ContextFactory(Provider<Context> contextProvider,
      Provider<RestoreImporter> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static ContextFactory create(Provider<Context> contextProvider,
      Provider<RestoreImporter> configProvider) {
    return new ContextFactory(contextProvider, configProvider);
  }

  public static TickersSeeder newInstance(Context context, RestoreImporter config) {
    return new TickersSeeder(context, config);
  }

  @Override
  public TickersSeeder get() {
    // Nothing is cached: two calls yield two seeders, even when the providers return the same
    // instances.
    return newInstance(contextProvider.get(), configProvider.get());
  }
}
