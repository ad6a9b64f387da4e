/*
 * Maps the Ticker2 domain model to the TickerEntity storage row and back, handing the nested bond
 * to BondMapper. Market region, currency and market are stored as their ids and turned back into
 * their types through each type's Companion.fromId on read. On write the entity also gets a search
 * string built from symbol and company name, which toModel does not read back.
 */
package app.mapping;

import app.market.Currency2;
import app.market.Exchange2;

import app.model3.Bond;
import app.model3.Ticker2;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.storage.data.entity.BondEntity;
import com.velleto.investgeros.storage.data.entity.TickerEntity;

import kotlin.jvm.internal.Intrinsics;

public final class TickerMapper {
    public static final TickerMapper INSTANCE = new TickerMapper();

    private TickerMapper() {
    }

    public final TickerEntity toEntity(Ticker2 model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String id = model.getId();
        // The ticker id is passed as the bond's key, so a stored bond carries the same id as its
        // ticker row.
        BondMapper bondMapper = BondMapper.INSTANCE;
        Bond bond = model.getBond();
        return new TickerEntity(
                model.getSymbol(),
                model.getCompanyName(),
                model.getMarketRegion().getId(),
                model.getCurrency().getId(),
                model.getLastPrice(),
                model.getLastDatetime(),
                model.getPriceChange(),
                model.getMarket().getId(),
                model.getPriceHint(),
                bondMapper.toEntity(id, bond),
                model.getSyncDatetime(),
                model.getId(),
                model.getExchange(),
                app.ui.TextUtilsKt.toLowerCaseLocale(model.getSymbol()) + " " + app.ui.TextUtilsKt.toLowerCaseLocale(model.getCompanyName())
        );
    }

    public final Ticker2 toModel(TickerEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Region, currency and market ids written by toEntity are turned back into their types
        // here.
        Exchange2 exchange = Exchange2.Companion.fromId(entity.getMarketRegionId());
        app.market.Currency2 currency = Currency2.Companion.fromId(entity.getCurrencyId());
        Market market = Market.Companion.fromId(entity.getMarketId());
        BondMapper bondMapper = BondMapper.INSTANCE;
        BondEntity bond = entity.getBond();
        return new Ticker2(
                entity.getSymbol(),
                entity.getCompanyName(),
                exchange,
                currency,
                entity.getLastPrice(),
                entity.getLastDatetime(),
                entity.getPriceChange(),
                market,
                entity.getPriceHint(),
                bondMapper.toModel(bond),
                entity.getSyncDatetime(),
                entity.getExchange(),
                entity.getId()
        );
    }
}
