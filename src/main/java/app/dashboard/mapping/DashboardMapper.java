/*
 * Converts a stored dashboard entity into a Dashboard model. mapDashboard copies the composite id,
 * then maps each of the three optional nested parts (portfolio, ticker and DalvaVan) through its
 * own mapper, and turns the stored size into a CellSpan. A part that is missing on the entity
 * stays null in the model. The class holds no state and is reached through the single INSTANCE.
 */
package app.dashboard.mapping;

import app.market.Currency2;

import com.velleto.investgeros.storage.data.entity.DalvaVanEntity;
import com.velleto.investgeros.storage.data.entity.DashboardEntity;
import com.velleto.investgeros.storage.data.entity.PortfolioEntity;
import com.velleto.investgeros.storage.data.entity.TickerEntity;

import app.transaction2.DalvaVanData;
import app.transaction2.Portfolio;

import app.dashboard2.CellSpan;
import app.dashboard2.Dashboard;

import app.mapping.TickerMapper;

import app.model3.Ticker2;

import kotlin.jvm.internal.Intrinsics;

import mapper.PortfolioMapper;

public final class DashboardMapper {
   public static final DashboardMapper INSTANCE = new DashboardMapper();

   private DashboardMapper() {
   }

   /**
    * Builds DalvaVanData field by field. The stored currency id is resolved through
    * Currency2.Companion.fromId, and the portfolios value is passed on unchanged.
    */
   private final DalvaVanData mapDalvaVan(DalvaVanEntity entity) {
      return new DalvaVanData(entity.getId(), entity.getMarketValue(), entity.getAllTimeChange(), entity.getDailyChange(), Currency2.Companion.fromId(entity.getCurrency()), entity.getPortfolios());
   }

   public final Dashboard mapDashboard(DashboardEntity entity) {
      Intrinsics.checkNotNullParameter(entity, "entity");
      String compositeId = entity.getCompositeId();
      PortfolioEntity portfolioEntity = entity.getPortfolio();
      Portfolio portfolio;
      // Each nested part is optional on the entity, so each one is null-checked before mapping and
      // a missing part is stored as null rather than passed to a mapper.
      if (portfolioEntity != null) {
         portfolio = PortfolioMapper.instance.toModel(portfolioEntity);
      } else {
         portfolio = null;
      }

      TickerEntity tickerEntity = entity.getTicker();
      Ticker2 ticker;
      if (tickerEntity != null) {
         ticker = TickerMapper.INSTANCE.toModel(tickerEntity);
      } else {
         ticker = null;
      }

      DalvaVanEntity dalvaVanEntity = entity.getDalvaVan();
      DalvaVanData dalvaVan;
      if (dalvaVanEntity != null) {
         dalvaVan = this.mapDalvaVan(dalvaVanEntity);
      } else {
         dalvaVan = null;
      }

      // The fifth constructor argument is always null on this path, and the entity's size is
      // turned into a CellSpan by fromSpanSize.
      return new Dashboard(compositeId, portfolio, ticker, dalvaVan, null, CellSpan.Companion.fromSpanSize(entity.getSize()));
   }
}
