/*
 * Builds a new DashboardViewModel on each get() from two stored sources, cast to DalvaVanPrefs and
 * Calculator and passed through the static provideInstance to the constructor; newInstance only
 * wraps the sources.
 */
package app.portfolio.di;

import calculations.Calculator;

import com.velleto.investgeros.portfolio.core.data.prefs.DalvaVanPrefs;

public final class DalvaVanProvider implements dv.d_2 {
  private final mx.a_2  prefsProvider;

  private final mx.a_2  repoProvider;

  public DalvaVanProvider(mx.a_2  prefsProvider, mx.a_2  repoProvider) {
    this.prefsProvider = prefsProvider;
    this.repoProvider = repoProvider;
  }

  public static DalvaVanProvider  newInstance(mx.a_2  prefs, mx.a_2  repo) {
    return new DalvaVanProvider(prefs, repo);
  }

  /**
   * Each call creates a separate DashboardViewModel; nothing is kept between calls.
   */
  public static DashboardViewModel provideInstance(DalvaVanPrefs prefs, Calculator repo) {
    return new DashboardViewModel(prefs, repo);
  }

  @Override
  public DashboardViewModel get() {
    // Despite its name, repoProvider must supply a Calculator; prefsProvider supplies the
    // DalvaVanPrefs.
    return provideInstance(
        (DalvaVanPrefs) prefsProvider.get(),
        (Calculator) repoProvider.get()
    );
  }
}
