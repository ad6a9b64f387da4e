/*
 * TickerRepository holds this supplier in its marketIds field and exposes the result through
 * getMarketIds.
 */
package app.search2;

import app.market.Exchange2;

import cy.a_2;

import dy.u_2;

// Market regions excluded from the local ticker search
final class MarketIdsSupplier extends u_2 implements a_2 {
  public static final MarketIdsSupplier INSTANCE = new MarketIdsSupplier();

  MarketIdsSupplier() {
    super(0);
  }

  /**
   * Builds a new ten-element array on each call, so a caller that changes the array does not
   * affect later calls.
   */
  @Override
  public final Integer[] invoke() {
    return new Integer[]{Exchange2.YAHOO.getId(), Exchange2.LONDON.getId(),
            Exchange2.PRIVIVIO.getId(), Exchange2.INDICES.getId(),
            Exchange2.INVESTING.getId(), Exchange2.MOEX.getId(),
            Exchange2.MOEX_EURO.getId(), Exchange2.MOEX_EUROBONDS.getId(),
            Exchange2.MOEX_OFZ.getId(), Exchange2.COINGECKO.getId()};
  }
}
