/*
 * Maps portfolios between the Portfolio model and the PortfolioEntity storage form through one
 * shared stateless instance. The broker fee travels as a nested BrokerFeeEntity. The currency is
 * stored only as its id, and toModel resolves it again through Currency2.getByIdOrDefault. Both
 * directions copy the remaining fields in the same order.
 */
package mapper;

import app.market.Currency2;

import app.transaction2.BrokerFee;
import app.transaction2.Portfolio;

import com.velleto.investgeros.storage.data.entity.BrokerFeeEntity;
import com.velleto.investgeros.storage.data.entity.PortfolioEntity;

import dy.Intrinsics;

public final class PortfolioMapper {
    public static final PortfolioMapper instance = new PortfolioMapper();

    private PortfolioMapper() {
    }

    public final BrokerFeeEntity toBrokerFeeEntity(BrokerFee brokerFee) {
        Intrinsics.g(brokerFee, "brokerFee");
        // The three fee parts are copied one to one, with no rounding or conversion.
        return new BrokerFeeEntity(brokerFee.getTransactionFeePercent(), brokerFee.getTransactionFeeAbsolute(), brokerFee.getSecurityFeeAbsolute());
    }

    public final PortfolioEntity toEntity(Portfolio model) {
        Intrinsics.g(model, "model");
        // Only the currency's id is written, so model.getCurrency() must return a value here; the
        // broker fee is converted by the same shared instance.
        return new PortfolioEntity(model.getId(), model.getTitle(), model.getIncomeTax(), instance.toBrokerFeeEntity(model.getBrokerFee()), model.getCurrency().getId(), model.getOrder(), model.getMarketValue(), model.getMarketValueChange(), model.getDailyChange(), model.getCalculationDate(), model.getUpdated(), model.getCreated());
    }

    public final Portfolio toModel(PortfolioEntity entity) {
        Intrinsics.g(entity, "entity");
        BrokerFeeEntity brokerFeeEntity = entity.getBrokerFee();
        // A stored portfolio may have no broker fee. In that case each of the three fee parts
        // falls back to 0, so a missing fee reads back as an all-zero BrokerFee rather than null.
        float transactionFeePercent = brokerFeeEntity != null ? brokerFeeEntity.getTransactionFeePercent() : 0.0f;
        BrokerFeeEntity brokerFeeEntity2 = entity.getBrokerFee();
        float transactionFeeAbsolute = brokerFeeEntity2 != null ? brokerFeeEntity2.getTransactionFeeAbsolute() : 0.0f;
        BrokerFeeEntity brokerFeeEntity3 = entity.getBrokerFee();
        // The currency id is resolved through getByIdOrDefault; the other values are passed in the
        // order toEntity reads them from the model.
        return new Portfolio(entity.getId(), entity.getTitle(), entity.getIncomeTax(), new BrokerFee(transactionFeePercent, transactionFeeAbsolute, brokerFeeEntity3 != null ? brokerFeeEntity3.getSecurityFeeAbsolute() : 0.0f), Currency2.Companion.getByIdOrDefault(entity.getCurrencyId()), entity.getOrder(), entity.getMarketValue(), entity.getMarketValueChange(), entity.getDailyChange(), entity.getCalculationDate(), entity.getUpdated(), entity.getCreated());
    }
}
