/*
 * Dagger factory that produces a new NewsCacheRepository per get(), reached through a single
 * factory instance created by the holder class on first use.
 */
package app.news2;

import dagger.internal.Factory;

public final class NewsCacheRepositoryFactory implements Factory {
  private static abstract class Holder {
    private static final NewsCacheRepositoryFactory INSTANCE = new NewsCacheRepositoryFactory();
  }

  public static NewsCacheRepositoryFactory instance() {
    return Holder.INSTANCE;
  }

  public static NewsCacheRepository newRepository() {
    return new NewsCacheRepository();
  }

  @Override 
  public NewsCacheRepository get() {
    return newRepository();
  }
}
