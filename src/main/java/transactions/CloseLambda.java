/*
 * Closes an amount of one ticker in one portfolio against its open transactions, working on the
 * Realm that RealmTransactor.transact passes to invoke. Open entries are walked oldest first. Each
 * entry that fits inside the remaining amount is closed whole, and the first larger one is split
 * through TransactionCloser. It returns the amount left unclosed together with the id of an
 * affected entry. The absolute transaction fee is charged on only one closing.
 */
package transactions;

import com.velleto.investgeros.storage.data.entity.TransactionEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Iterator;

import app.model2.LabeledValue;
import app.model2.PricePoint;

import app.storage.realm.RealmQueriesKt;

import app.transaction2.BrokerFee;

import transaction.TransactionType;

final class CloseLambda extends Lambda implements Function1 {
    final BrokerFee $closeFee;
    final PricePoint $closePrice;
    final String $portfolioId;
    final String $tickerId;
    final Float $tradeTax;
    final TransactionCloser this$0;

    CloseLambda(BrokerFee $closeFee, PricePoint $closePrice, String $portfolioId, String $tickerId, TransactionCloser $receiver, Float $tradeTax) {
        super(1);
        this.$closeFee = $closeFee;
        this.$closePrice = $closePrice;
        this.$portfolioId = $portfolioId;
        this.$tickerId = $tickerId;
        this.this$0 = $receiver;
        this.$tradeTax = $tradeTax;
    }

    // Closes open transactions in open-date order until the closing amount is used up.
    public final LabeledValue closeOpenEntries(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // A copy of the close fee, so zeroing its absolute transaction fee below leaves the
        // caller's object unchanged.
        BrokerFee updateFee = BrokerFee.copy$default(this.$closeFee, 0.0f, 0.0f, 0.0f, 7, null);
        // The signed amount to close must have the opposite sign to the open entries. A negative
        // value closes long entries and a positive value closes short ones.
        float remainingAmount = this.$closePrice.getX();
        String createdEntityId = null;
        // A closeDate of 0 marks an entry as open. Sorting by openDate ascending closes the oldest
        // entries first.
        RealmResults<TransactionEntity> openTransactions = RealmQueriesKt.transactions(realm).equalTo("portfolioId", this.$portfolioId).and().equalTo("tickerId", this.$tickerId).and().equalTo("closeDate", (Long) 0L).sort("openDate", Sort.ASCENDING).findAll();
        Iterator<TransactionEntity> it = openTransactions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            TransactionEntity transactionEntity = it.next();
            if (remainingAmount != 0.0f) {
                Intrinsics.checkNotNullExpressionValue(transactionEntity, "transactionEntity");
                // Dividend entries are skipped without using any of the amount.
                if (transactionEntity.getTransactionTypeId() == TransactionType.DIVIDEND.getId()) {
                    continue;
                } else {
                    boolean buyingClose = transactionEntity.getAmount() > 0.0f && remainingAmount < 0.0f;
                    boolean sellingClose = transactionEntity.getAmount() < 0.0f && remainingAmount > 0.0f;
                    // The walk stops at the first entry whose sign does not oppose the remaining
                    // amount. For example, an entry of 10 with a remaining amount of -4 passes,
                    // while 10 with 4 stops the loop.
                    if (!buyingClose && !sellingClose) {
                        break;
                    }
                    // An entry larger than what remains is split. For example, an entry of 10 with
                    // -4 remaining yields a new closed entry of 4, leaves 6 open, and ends the
                    // walk with 0.
                    if (Math.abs(transactionEntity.getAmount()) > Math.abs(remainingAmount)) {
                        createdEntityId = TransactionCloser.applyCloseForId(this.this$0, realm, remainingAmount, transactionEntity, this.$closePrice, updateFee, this.$tradeTax);
                        remainingAmount = 0.0f;
                        break;
                    } else {
                        // The whole entry is closed. For example, an entry of 3 with -4 remaining
                        // leaves -1, and the walk moves on to the next oldest entry.
                        remainingAmount += transactionEntity.getAmount();
                        TransactionCloser.applyClose(this.this$0, realm, transactionEntity, this.$closePrice, updateFee, this.$tradeTax);
                        // After the first full close the absolute transaction fee is zeroed, so
                        // later closings in the same call, including a final split, are not
                        // charged it again.
                        updateFee.setTransactionFeeAbsolute(0.0f);
                        if (createdEntityId == null) {
                            createdEntityId = transactionEntity.getId();
                        }
                    }
                }
            } else {
                break;
            }
        }
        // The id is the new split entry's id if a split happened, otherwise the first fully closed
        // entry's id, or null when nothing was closed. A non-zero amount means the open entries
        // did not cover it.
        return new LabeledValue(remainingAmount, createdEntityId);
    }

    @Override
    public Object invoke(Object obj) {
        return closeOpenEntries((Realm) obj);
    }
}
