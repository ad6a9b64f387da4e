/*
 * Dagger factory that creates a new YahooPrefs from the provided Context on every get call;
 * nothing is cached.
 */
package app.yahoo2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YahooPrefsFactory implements Factory<YahooPrefs> {
  private final Provider<Context> contextProvider;

  public YahooPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static YahooPrefsFactory create(Provider<Context> contextProvider) {
    return new YahooPrefsFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static YahooPrefs provideYahooPrefs(Context context) {
    return new YahooPrefs(context);
  }

  @Override
  public YahooPrefs get() {
    return provideYahooPrefs(contextProvider.get());
  }
}
