/*
 * Dagger factory for DashboardNavigator with no dependencies. One factory instance is shared, and
 * each get call builds a new navigator.
 */
package app.ui.navigation;

import dagger.internal.Factory;

public final class DashboardNavigatorFactory implements Factory<DashboardNavigator> {
  @Override
  public DashboardNavigator get() {
    return newInstance();
  }

  public static DashboardNavigatorFactory getInstance() {
    return Holder.getInstance();
  }

  public static DashboardNavigator newInstance() {
    return new DashboardNavigator();
  }

  /**
   * The holder class is initialised only when getInstance first runs, so the shared instance is
   * created lazily and only once.
   */
  private static abstract class Holder {
    private static final DashboardNavigatorFactory instance = new DashboardNavigatorFactory();

    static DashboardNavigatorFactory getInstance() {
      return instance;
    }
  }
}
