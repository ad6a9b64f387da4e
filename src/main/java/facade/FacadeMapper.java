/*
 * Presents a MarketRepository as a MarketProvider by returning the very same object, with no
 * wrapper.
 */
package facade;

import app.marketdata.MarketProvider;

import app.markets.repository.MarketRepository;

public final class FacadeMapper {
   public final MarketProvider toFacade(MarketRepository impl) {
      return impl;
   }
}
