/*
 * Converts holdings between the domain Holding model and the HoldingEntity storage row through one
 * shared stateless instance. The ticker is not stored in the entity, so toModel takes it as a
 * separate argument.
 */
package mapper;

import app.model3.Ticker2;

import app.transaction2.Holding;

import com.velleto.investgeros.storage.data.entity.HoldingEntity;

import dy.Intrinsics;

public final class HoldingMapper {
    public static final HoldingMapper instance = new HoldingMapper();

    private HoldingMapper() {
    }

    public final HoldingEntity toEntity(Holding holding) {
        Intrinsics.g(holding, "holding");
        // The model's average open price fills the entity slot that toModel later reads back as
        // the average purchase price; the ticker object is dropped.
        return new HoldingEntity(holding.getId(), holding.getPortfolioId(), holding.getTickerId(), holding.getAverageOpenPrice(), holding.getAmountOfOpened(), holding.getFirstOpenedDate(), holding.getCalculationDate());
    }

    public final Holding toModel(HoldingEntity entity, Ticker2 ticker) {
        Intrinsics.g(entity, "entity");
        // The ticker argument is inserted as given; the ticker id still comes from the entity, not
        // from the ticker.
        return new Holding(entity.getId(), entity.getPortfolioId(), entity.getTickerId(), ticker, entity.getAveragePurchasePrice(), entity.getAmountOfOpened(), entity.getFirstOpenedDate(), entity.getCalculationDate());
    }
}
