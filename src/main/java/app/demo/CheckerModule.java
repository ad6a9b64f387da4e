/*
 * Dagger factory whose get builds a new FirstExecuteChecker on every call, while the factory
 * itself is one shared instance.
 */
package app.demo;

import dagger.internal.Factory;

public final class CheckerModule implements Factory<FirstExecuteChecker> {
  @Override
  public FirstExecuteChecker get() {
    return CheckerModule.createChecker();
  }

  public static CheckerModule getInstance() {
    return CheckerModule.SingletonHolder.getInstance();
  }

  public static FirstExecuteChecker createChecker() {
    return new FirstExecuteChecker();
  }

  /**
   * INSTANCE is created lazily, when getInstance first loads this holder class.
   */
  private static abstract class SingletonHolder {
    private static final CheckerModule INSTANCE = new CheckerModule();

    static CheckerModule getInstance() {
      return INSTANCE;
    }
  }
}
