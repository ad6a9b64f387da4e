package app.transactions2;

import calculations.TransactionRepository;
import dy.s_2;
import app.reactive.w_2;
import app.reactive.x_2;

/**
 * A query service extracts an amount of a ticker in a portfolio
 */
public final class TickerAmountQuery {
	private final w_2 storageScheduler;
	private final TransactionRepository transactionRepo;

	/**
	 * Constructs a new instance of the {@link TickerAmountQuery}
	 *
	 * @param storageScheduler a scheduler for the storage work
	 * @param transactionRepo  a repository of transactions
	 */
	public TickerAmountQuery(w_2 storageScheduler, TransactionRepository transactionRepo) {
		s_2.g(storageScheduler, "storageScheduler");
		s_2.g(transactionRepo, "transactionRepo");
		this.storageScheduler = storageScheduler;
		this.transactionRepo = transactionRepo;
	}

	/**
	 * Observe the amount of a ticker in a portfolio, summed over its transactions that are not closed
	 *
	 * @param portfolioId a portfolio identifier
	 * @param tickerId    a ticker identifier
	 * @return An amount of the ticker in a portfolio
	 */
	public x_2<Float> observeTickerAmount(String portfolioId, String tickerId) {
		s_2.g(portfolioId, "portfolioId");
		s_2.g(tickerId, "tickerId");

		x_2 observeTickerTransactions = this.transactionRepo.observeTickerTransactions(portfolioId, tickerId);
		w_2 scheduler = this.storageScheduler;
		// The storage scheduler is applied before jx.a_2.a(). Swapping the two calls changes which
		// one the later steps see.
		x_2 useScheduler = observeTickerTransactions.J(scheduler);
		w_2 defaultScheduler = jx.a_2.a();
		x_2 useScheduler2 = useScheduler.A(defaultScheduler);
		final cy.l_2 function1 = AmountSumMapper.instance;

		// Each list of ticker transactions is reduced to one Float through AmountSumMapper's
		// shared instance.
		x_2 map = useScheduler2.z(it -> TickerAmountQuery.mapAmount(function1, it));
		return map;
	}

	private static final Float mapAmount(cy.l_2 function, Object obj) {
		s_2.g(function, "$tmp0");
		// The mapper's result is cast to Float. The stream therefore emits Float values only.
		return (Float) function.invoke(obj);
	}

}
