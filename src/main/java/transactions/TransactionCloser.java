/*
 * Closes open positions of a ticker. closeTransactions hands a CloseLambda to RealmTransactor and
 * passes its LabeledValue result back through the coroutine continuation. The lambda calls back
 * through the two static accessors. updateClosedEntity marks a whole entry closed and records its
 * close fee and tax. insertRemainder inserts the closed share of a larger entry as a new
 * transaction and shrinks the original.
 */
package transactions;

import com.velleto.investgeros.storage.data.entity.BrokerFeeEntity;
import com.velleto.investgeros.storage.data.entity.TransactionEntity;

import database.RealmTransactor;

import io.realm.Realm;

import mapper.TransactionMapper;

import app.model2.LabeledValue;
import app.model2.PricePoint;

import app.storage.IdProvider;

import app.transaction2.BrokerFee;
import app.transaction2.Transaction;

import kotlin.coroutines.Continuation;

public final class TransactionCloser {
    // Accessors used by the realm transaction lambda.
    public static final void applyClose(TransactionCloser closer, Realm realm, TransactionEntity entity, PricePoint price, BrokerFee brokerFee, Float tax) {
        closer.updateClosedEntity(realm, entity, price, brokerFee, tax);
    }

    public static final String applyCloseForId(TransactionCloser closer, Realm realm, float remainingAmount, TransactionEntity entity, PricePoint price, BrokerFee brokerFee, Float tax) {
        return closer.insertRemainder(realm, remainingAmount, entity, price, brokerFee, tax);
    }

    public final Object closeTransactions(String portfolioId, String tickerId, PricePoint price, BrokerFee fee, Float tax, Continuation<? super LabeledValue> $completion) {
        // The Object return follows the Kotlin suspend convention: it is either the result or the
        // coroutine suspension marker.
        return RealmTransactor.INSTANCE.transact(new CloseLambda(fee, price, portfolioId, tickerId, this, tax), $completion);
    }

    private final void updateClosedEntity(Realm realm, TransactionEntity entity, PricePoint price, BrokerFee brokerFee, Float tax) {
        // With a non-zero close date, the entry no longer matches the open-entry query in
        // CloseLambda.
        entity.setCloseDate(price.getTimestamp());
        entity.setClosePrice(price.getY());
        // A null fee leaves any existing close fee untouched.
        if (brokerFee != null) {
            BrokerFeeEntity closeFeeEntity = entity.getClosedBrokerFee();
            if (closeFeeEntity != null) {
                // An existing close fee entity is overwritten in place with all three fee values.
                closeFeeEntity.setTransactionFeeAbsolute(brokerFee.getTransactionFeeAbsolute());
                closeFeeEntity.setTransactionFeePercent(brokerFee.getTransactionFeePercent());
                closeFeeEntity.setSecurityFeeAbsolute(brokerFee.getSecurityFeeAbsolute());
            } else {
                BrokerFeeEntity brokerFeeEntity = TransactionMapper.instance.toBrokerFeeEntity(brokerFee);
                // copyToRealm returns the managed copy, and that copy is what gets linked to the
                // entity.
                BrokerFeeEntity copyToRealm = realm.copyToRealm(brokerFeeEntity);
                entity.setClosedBrokerFee(copyToRealm);
            }
        }
        // A null tax keeps the entry's current income tax.
        if (tax != null) {
            entity.setIncomeTax(tax.floatValue());
        }
    }

    // Splits the entity: the closed part is inserted as a new transaction, the rest stays open.
    private final String insertRemainder(Realm realm, float remainingAmount, TransactionEntity transactionEntity, PricePoint price, BrokerFee brokerFee, Float tax) {
        String newId = IdProvider.INSTANCE.getId();
        Transaction sourceTransaction = TransactionMapper.instance.toModel(transactionEntity);
        // The closed part gets a new id and an amount of minus the remaining amount, so -4 gives
        // 4. Its close price and time come from price. Its tax is the given tax or the source's
        // tax. Its close fee is the given fee or, when none is given, the source's open fee.
        Transaction closedPart = Transaction.copy$default(sourceTransaction, newId, null, null, null, null, -remainingAmount, 0.0f, 0L, price.getY(), price.getTimestamp(), null, tax != null ? tax.floatValue() : sourceTransaction.getIncomeTax(), BrokerFee.copy$default(sourceTransaction.getOpenBrokerFee(), 0.0f, 0.0f, 0.0f, 5, null), brokerFee == null ? sourceTransaction.getOpenBrokerFee() : brokerFee, null, 0L, 50398, null);
        TransactionEntity newOpened = TransactionMapper.instance.toEntity(closedPart);
        realm.insert(newOpened);
        // The source keeps the unclosed rest. For example, 10 plus a remaining amount of -4 leaves
        // 6 open.
        transactionEntity.setAmount(sourceTransaction.getAmount() + remainingAmount);
        // Returns the inserted entity's id, which CloseLambda passes back as its result id.
        return newOpened.getId();
    }
}
