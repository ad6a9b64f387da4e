/*
 * Dagger factory that exposes a MarketRepository as the MarketProvider. Each get() pulls a
 * repository from the provider and passes it through FacadeMapper.toFacade. The static
 * provideFacade holds the same logic for callers that already have both objects.
 */
package facade;

import app.marketdata.MarketProvider;

import app.markets.repository.MarketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FacadeFactory implements Factory<MarketProvider> {
   private final FacadeMapper facadeMapper;
   private final Provider<MarketRepository> implProvider;

   public FacadeFactory(FacadeMapper facadeMapper, Provider<MarketRepository> implProvider) {
      this.facadeMapper = facadeMapper;
      this.implProvider = implProvider;
   }

   public static FacadeFactory create(FacadeMapper facadeMapper, Provider<MarketRepository> implProvider) {
      return new FacadeFactory(facadeMapper, implProvider);
   }

   public static MarketProvider provideFacade(FacadeMapper facadeMapper, MarketRepository impl) {
      // checkNotNullFromProvides throws a NullPointerException if toFacade returns null, so a null
      // never enters the graph.
      return (MarketProvider)Preconditions.checkNotNullFromProvides(facadeMapper.toFacade(impl));
   }

   @Override
   public MarketProvider get() {
      return provideFacade(this.facadeMapper, (MarketRepository)this.implProvider.get());
   }
}
