/*
 * Converts trades between the Transaction model and the TransactionEntity storage row through one
 * shared stateless instance. Market region and transaction type are stored as int ids, and the
 * currency is stored as its name(). toModel restores these values through lookups on their
 * companions. The open and close broker fees are nested BrokerFeeEntity objects, and toModel
 * replaces each missing one with a zero fee.
 */
package mapper;

import app.market.Currency2;
import app.market.Exchange2;

import app.transaction2.BrokerFee;
import app.transaction2.Transaction;

import com.velleto.investgeros.storage.data.entity.BrokerFeeEntity;
import com.velleto.investgeros.storage.data.entity.TransactionEntity;

import dy.Intrinsics;

import transaction.TransactionType;

public final class TransactionMapper {
    public static final TransactionMapper instance = new TransactionMapper();

    private TransactionMapper() {
    }

    public final BrokerFeeEntity toBrokerFeeEntity(BrokerFee fee) {
        Intrinsics.g(fee, "fee");
        // Used by toEntity for both the open and the closed fee; the three values are copied
        // unchanged.
        return new BrokerFeeEntity(fee.getTransactionFeePercent(), fee.getTransactionFeeAbsolute(), fee.getSecurityFeeAbsolute());
    }

    public final TransactionEntity toEntity(Transaction model) {
        Intrinsics.g(model, "model");
        String id = model.getId();
        String tickerId = model.getTickerId();
        String portfolioId = model.getPortfolioId();
        // The exchange is persisted by id only, and toModel rebuilds it with Exchange2.getById.
        int id2 = model.getMarketRegion().getId();
        String symbol = model.getSymbol();
        float amount = model.getAmount();
        float openPrice = model.getOpenPrice();
        long openDate = model.getOpenDate();
        float closePrice = model.getClosePrice();
        long closeDate = model.getCloseDate();
        Currency2 currency = model.getCurrency();
        Currency2 definedCurrency;
        String currencyName;
        // A name is written only when definedOrNull returns a currency; a missing currency and one
        // for which definedOrNull returns null both store a null name.
        if (currency != null && (definedCurrency = currency.definedOrNull()) != null) {
            currencyName = definedCurrency.name();
        } else {
            currencyName = null;
        }
        // Each fee goes through toBrokerFeeEntity separately, and the transaction type is stored
        // as its id, which toModel turns back with fromId.
        return new TransactionEntity(id, tickerId, portfolioId, id2, symbol, amount, openPrice, openDate, closePrice, closeDate, currencyName, model.getIncomeTax(), toBrokerFeeEntity(model.getOpenBrokerFee()), toBrokerFeeEntity(model.getClosedBrokerFee()), model.getTransactionType().getId(), model.getCreated());
    }

    public final BrokerFee toBrokerFeeModel(BrokerFeeEntity entity) {
        Intrinsics.g(entity, "entity");
        return new BrokerFee(entity.getTransactionFeePercent(), entity.getTransactionFeeAbsolute(), entity.getSecurityFeeAbsolute());
    }

    public final Transaction toModel(TransactionEntity entity) {
        BrokerFee openFee;
        BrokerFee closedFee;
        Intrinsics.g(entity, "entity");
        BrokerFeeEntity openBrokerFee = entity.getOpenBrokerFee();
        // A missing open fee becomes a BrokerFee whose three values are all 0.
        if (openBrokerFee == null || (openFee = instance.toBrokerFeeModel(openBrokerFee)) == null) {
            openFee = new BrokerFee(0.0f, 0.0f, 0.0f, 7, null);
        }
        BrokerFeeEntity closedBrokerFee = entity.getClosedBrokerFee();
        // The closed fee falls back on its own, so a row may keep one fee while the other becomes
        // zero.
        if (closedBrokerFee == null || (closedFee = instance.toBrokerFeeModel(closedBrokerFee)) == null) {
            closedFee = new BrokerFee(0.0f, 0.0f, 0.0f, 7, null);
        }
        String id = entity.getId();
        String tickerId = entity.getTickerId();
        String portfolioId = entity.getPortfolioId();
        // The stored region id is resolved back into an Exchange2 here.
        Exchange2 byId = Exchange2.Companion.getById(entity.getMarketRegionId());
        String symbol = entity.getSymbol();
        float amount = entity.getAmount();
        float openPrice = entity.getOpenPrice();
        long openDate = entity.getOpenDate();
        float closePrice = entity.getClosePrice();
        long closeDate = entity.getCloseDate();
        String currency2 = entity.getCurrency();
        // A stored name is looked up with getById and then passed through definedOrNull, so the
        // model can hold a null currency even when a name was stored.
        Currency2 definedOrNull = currency2 != null ? Currency2.Companion.getById(currency2).definedOrNull() : null;
        float incomeTax = entity.getIncomeTax();
        TransactionType.Companion companion = TransactionType.Companion;
        // The stored type id is mapped back to a TransactionType by fromId.
        return new Transaction(id, tickerId, portfolioId, byId, symbol, amount, openPrice, openDate, closePrice, closeDate, definedOrNull, incomeTax, openFee, closedFee, companion.fromId(entity.getTransactionTypeId()), entity.getCreated());
    }
}
