/*
 * Dagger factory that hands out a new CountryNavigator on every get(); the factory itself is one
 * shared instance, created on first use.
 */
package app.countries;

import dagger.internal.Factory;

public final class CountryNavigatorFactory implements Factory {
  private static abstract class Holder {
    /**
     * Created once, on the first call to instance(), under the JVM's class-initialization lock.
     */
    private static final CountryNavigatorFactory INSTANCE = new CountryNavigatorFactory();
  }

  public static CountryNavigatorFactory instance() {
    return Holder.INSTANCE;
  }

  public static CountryNavigator newNavigator() {
    return new CountryNavigator();
  }

  @Override // dagger.internal.Factory, javax.inject.Provider
  public CountryNavigator get() {
    return newNavigator();
  }
}
