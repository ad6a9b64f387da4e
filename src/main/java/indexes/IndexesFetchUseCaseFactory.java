/*
 * Dagger factory that builds a new IndexesFetchUseCase from four providers. Each get() call pulls
 * one value from every provider and hands them to the static provideIndexesFetchUseCase. create
 * wraps the providers without reading them.
 */
package indexes;

import app.ads2.AdController;
import app.marketdata.SymbolSource;
import app.products.RemoteConfigManager;

import dagger.internal.Factory;

import indices.IndicesProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexesFetchUseCaseFactory implements Factory<IndexesFetchUseCase> {
  private final Provider<SymbolSource> indexesProvider;

  private final Provider<IndicesProvider> repoProvider;

  private final Provider<AdController> adControllerProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  public IndexesFetchUseCaseFactory(Provider<SymbolSource> indexesProvider,
      Provider<IndicesProvider> repoProvider, Provider<AdController> adControllerProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    this.indexesProvider = indexesProvider;
    this.repoProvider = repoProvider;
    this.adControllerProvider = adControllerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public IndexesFetchUseCase get() {
    // Providers are read in constructor-argument order. Nothing is cached, so every call returns a
    // new use case and re-reads all four providers.
    return provideIndexesFetchUseCase(indexesProvider.get(), repoProvider.get(), adControllerProvider.get(), remoteConfigProvider.get());
  }

  // Only stores the providers; none of them is queried until get() runs.
  public static IndexesFetchUseCaseFactory create(Provider<SymbolSource> indexesProvider,
      Provider<IndicesProvider> repoProvider, Provider<AdController> adControllerProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    return new IndexesFetchUseCaseFactory(indexesProvider, repoProvider, adControllerProvider, remoteConfigProvider);
  }

  // Lets callers that already hold the four dependencies build the use case without any Provider
  // wrappers.
  public static IndexesFetchUseCase provideIndexesFetchUseCase(SymbolSource indexesProvider,
      IndicesProvider repo, AdController adController, RemoteConfigManager remoteConfig) {
    return new IndexesFetchUseCase(indexesProvider, repo, adController, remoteConfig);
  }
}
