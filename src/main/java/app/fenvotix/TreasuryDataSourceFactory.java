/*
 * Lets Dagger build TreasuryDataSource from an injected FenvoTixApi provider: create wraps the
 * provider, and get passes the provider's value to createSource.
 */
package app.fenvotix;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new TreasuryDataSource from the provider's current
 * FenvoTixApi.
 */
public final class TreasuryDataSourceFactory implements Factory {
  private final Provider apiProvider;

  public TreasuryDataSourceFactory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static TreasuryDataSourceFactory create(Provider apiProvider){
    return new TreasuryDataSourceFactory (apiProvider);
  }

  /**
   * Being static, this can build a source from an API instance without a factory.
   */
  public static TreasuryDataSource createSource(FenvoTixApi apiProvider){
    return new TreasuryDataSource(apiProvider);
  }

  @Override
  public TreasuryDataSource get(){
    return createSource((FenvoTixApi)apiProvider.get());
  }

}
