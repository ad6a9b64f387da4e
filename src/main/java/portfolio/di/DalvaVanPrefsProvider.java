package portfolio.di;

import android.content.Context;

import com.velleto.investgeros.portfolio.core.data.prefs.DalvaVanPrefs;

import dagger.internal.Factory;

import mx.a_2;

/**
 * Dagger factory that builds a new DalvaVanPrefs on every get call; nothing is cached here.
 */
public final class DalvaVanPrefsProvider implements Factory<DalvaVanPrefs> {
  private final a_2 contextProvider;

  public DalvaVanPrefsProvider(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DalvaVanPrefs get() {
    // The cast expects the provider to yield a Context; any other type throws ClassCastException.
    return provide((Context) contextProvider.get());
  }

  public static DalvaVanPrefsProvider create(a_2 contextProvider) {
    return new DalvaVanPrefsProvider(contextProvider);
  }

  public static DalvaVanPrefs provide(Context context) {
    return new DalvaVanPrefs(context);
  }
}
