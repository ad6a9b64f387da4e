/*
 * Dagger factory that builds a new NewsSyncer around the provided NewsCacheRepository on each get
 * call.
 */
package app.demo;

import app.news2.NewsCacheRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsSyncerFactory implements Factory<NewsSyncer> {
  private final Provider<NewsCacheRepository> repoProvider;

  public NewsSyncerFactory(Provider<NewsCacheRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static NewsSyncerFactory create(Provider<NewsCacheRepository> repoProvider) {
    return new NewsSyncerFactory(repoProvider);
  }

  public static NewsSyncer newInstance(NewsCacheRepository repo) {
    return new NewsSyncer(repo);
  }

  @Override
  public NewsSyncer get() {
    // The provider is read per call; a null repository fails in the NewsSyncer constructor's
    // parameter check.
    return newInstance(repoProvider.get());
  }
}
