/*
 * Dagger factory for MarketUpdatedPairStorage. create returns one shared factory held by
 * InstanceHolder, while get and newInstance build a new storage on every call.
 */
package app.marketdata2;

import dagger.internal.Factory;

public final class MarketUpdatedPairStorageFactory implements Factory<MarketUpdatedPairStorage> {
  @Override
  public MarketUpdatedPairStorage get() {
    return newInstance();
  }

  public static MarketUpdatedPairStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketUpdatedPairStorage newInstance() {
    return new MarketUpdatedPairStorage();
  }

  private static final class InstanceHolder {
    private static final MarketUpdatedPairStorageFactory INSTANCE = new MarketUpdatedPairStorageFactory();
  }
}
