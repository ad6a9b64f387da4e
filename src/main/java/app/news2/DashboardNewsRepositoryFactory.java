/*
 * Dagger factory that creates a new DashboardNewsRepository on each get(), reached through a
 * single factory instance built on the first call to instance().
 */
package app.news2;

import dagger.internal.Factory;

public final class DashboardNewsRepositoryFactory implements Factory {
  private static abstract class Holder {
    private static final DashboardNewsRepositoryFactory INSTANCE = new DashboardNewsRepositoryFactory();
  }

  public static DashboardNewsRepositoryFactory instance() {
    return Holder.INSTANCE;
  }

  public static DashboardNewsRepository newRepository() {
    return new DashboardNewsRepository();
  }

  @Override 
  public DashboardNewsRepository get() {
    return newRepository();
  }
}
