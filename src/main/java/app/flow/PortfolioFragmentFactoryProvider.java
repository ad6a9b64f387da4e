/*
 * Injection factory for PortfolioFragmentFactory. The provider itself is a lazily created
 * singleton, while every get() returns a new factory.
 */
package app.flow;

import dagger.internal.Factory;

public final class PortfolioFragmentFactoryProvider implements Factory {

  public static PortfolioFragmentFactoryProvider getInstance() {
    return Holder.getInstance();
  }

  @Override
  public PortfolioFragmentFactory get() {
    return createFactory();
  }

  public static PortfolioFragmentFactory createFactory() {
    return new PortfolioFragmentFactory();
  }

  /**
   * The JVM creates the instance when Holder is first used, on the first getInstance() call. Class
   * initialization makes that thread-safe without locks.
   */
  private static final class Holder {

    private static final PortfolioFragmentFactoryProvider instance = new PortfolioFragmentFactoryProvider();

    static PortfolioFragmentFactoryProvider getInstance() {
      return instance;
    }
  }
}
