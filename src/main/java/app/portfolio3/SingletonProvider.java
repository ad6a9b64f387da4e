/*
 * Factory for AllocationCalculator with no dependencies. get and the static create each return a
 * new calculator, while getInstance returns the single SingletonProvider kept in SingletonHolder.
 */
package app.portfolio3;

import dv.d_2;

public final class SingletonProvider implements d_2<AllocationCalculator> {
  public SingletonProvider() {
  }
  public static SingletonProvider getInstance() {
    return SingletonHolder.getInstance();
  }
  public static AllocationCalculator create() {
    return new AllocationCalculator();
  }
  /**
   * Only the factory is shared; every call still yields a separate AllocationCalculator.
   */
  public AllocationCalculator get() {
    return create();
  }

  // Holds the shared factory instance, created when first requested.
  private abstract static class SingletonHolder {
    private static final SingletonProvider instance = new SingletonProvider();

    static SingletonProvider getInstance() {
      return instance;
    }
  }
}
