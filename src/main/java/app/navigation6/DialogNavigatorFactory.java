/*
 * Dagger factory that builds a new DialogNavigator on every get call and caches none of them. One
 * shared factory instance is kept in a holder class that is initialized lazily.
 */
package app.navigation6;

import dagger.internal.Factory;

public final class DialogNavigatorFactory implements Factory<DialogNavigator> {
  public static DialogNavigatorFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static DialogNavigator create() {
    return new DialogNavigator();
  }

  @Override
  public DialogNavigator get() {
    return create();
  }

  private static abstract class InstanceHolder {
    private static final DialogNavigatorFactory INSTANCE = new DialogNavigatorFactory();

    static DialogNavigatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
