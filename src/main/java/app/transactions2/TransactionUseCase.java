package app.transactions2;

import com.velleto.investgeros.core.exceptions.NotSupportedTransactionTypeException;

import calculations.TransactionRepository;
import dy.s_2;
import app.transaction2.BrokerFee;
import app.transaction2.Transaction;
import px.g0_2;
import app.storage.IdProvider;
import transaction.TransactionType;

/**
 * Derives accrued interest and dividend transactions from buy and sell transactions
 */
public final class TransactionUseCase {
	private final TransactionRepository transactionRepo;

	/**
	 * Constructs a new instance of {@link TransactionUseCase}
	 *
	 * @param transactionRepo a transaction repository instance
	 */
	public TransactionUseCase(TransactionRepository transactionRepo) {
		s_2.g(transactionRepo, "transactionRepo");
		this.transactionRepo = transactionRepo;
	}

	/**
	 * Creates and saves an ACCRUED_INT transaction for a BUY transaction
	 * or a DIVIDEND transaction for a SELL transaction.
	 * Nothing is created when the price is null or zero.
	 *
	 * @param transaction  the source transaction
	 * @param currAmount   the amount of the new transaction
	 * @param price        the value of the new transaction
	 * @param continuation the coroutine continuation
	 */
	public Object applyTransaction(Transaction transaction, float currAmount, Float price, kotlin.coroutines.Continuation continuation) {
		// A null price returns before any copy or save. So does a price for which s_2.a(price,
		// 0.0F) holds.
		if (price == null || s_2.a(price, 0.0F)) return g0_2.a;

		Transaction copyWithDefaults;
		switch (transaction.getTransactionType()) {
			case ACCRUED_INT:
			case DIVIDEND:
			// These derived types produce nothing. Deriving again from a derived transaction saves
			// nothing.
			case EXCHANGE:
				// No derived transaction for these types
				copyWithDefaults = null;
				break;
			case BUY: {
				// Each call draws a new ID. Calling twice for the same source saves two separate
				// transactions.
				String generateModelId = IdProvider.INSTANCE.getId();
				BrokerFee brokerFee = new BrokerFee(0.0F, 0.0F, 0.0F, 7, null);
				long openDate = transaction.getOpenDate();
				// currAmount and price go in the slots after the four nulls. The open date is
				// carried over from the source, and the type becomes ACCRUED_INT.
				copyWithDefaults = Transaction.copy$default(transaction, generateModelId, null, null, null, null,
					currAmount, price, 0L, 0.0F, openDate, null, 0.0F, brokerFee, null, TransactionType.ACCRUED_INT, 0L,
					44190, null);
				break;
			}

			case SELL: {
				String generateModelId = IdProvider.INSTANCE.getId();
				BrokerFee brokerFee = new BrokerFee(0.0F, 0.0F, 0.0F, 7, null);
				long openDate2 = transaction.getOpenDate();
				long openDate3 = transaction.getOpenDate();
				// Unlike BUY, price goes after the first open date, and the slot BUY gives price
				// gets 0. The fee moves one slot later. The type becomes DIVIDEND.
				copyWithDefaults = Transaction.copy$default(transaction, generateModelId, null, null, null, null,
					currAmount, 0.0F, openDate2, price, openDate3, null, 0.0F, null, brokerFee, TransactionType.DIVIDEND, 0L,
					39966, null);
				break;
			}

			default:
				// Any type not listed above fails here, before anything is saved.
				throw new NotSupportedTransactionTypeException(transaction.getTransactionType());
		}

		if (copyWithDefaults == null) return g0_2.a;

		Object saveTransactions = this.transactionRepo.saveTransactions(new Transaction[]{copyWithDefaults}, continuation);
		// Only a result equal to ux.b_2.d() reaches the caller. Any other save result is replaced
		// by g0_2.a.
		return saveTransactions != ux.b_2.d() ? g0_2.a : saveTransactions;
	}
}
