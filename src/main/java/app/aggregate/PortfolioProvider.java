/*
 * Dagger factory for PortfolioTransactionsRepository with no dependencies; the factory itself is a
 * lazily created singleton, while each get() builds a new repository.
 */
package app.aggregate;

import dagger.internal.Factory;

public final class PortfolioProvider implements Factory<PortfolioTransactionsRepository> {

  @Override
  public PortfolioTransactionsRepository get() {
    return newInstance();
  }

  public static PortfolioProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static PortfolioTransactionsRepository newInstance() {
    return new PortfolioTransactionsRepository();
  }

  /**
   * Class initialization creates INSTANCE once, on first access, without explicit locking.
   */
  private static final class SingletonHolder {
    private static final PortfolioProvider INSTANCE = new PortfolioProvider();

    private static PortfolioProvider getInstance() {
      return INSTANCE;
    }
  }
}
