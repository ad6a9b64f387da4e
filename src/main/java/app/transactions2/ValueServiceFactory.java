package app.transactions2;

import app.cache.PortfolioHoldingUpdater;
import calculations.TransactionRepository;

/**
 * Creates {@link SaveTransactionUseCase} instances with a provided {@link TransactionRepository}
 * and {@link PortfolioHoldingUpdater} instances
 */
public final class ValueServiceFactory implements dv.d_2 {
	private final mx.a_2 repoProvider;
	private final mx.a_2 serviceProvider;

	/**
	 * Constructs a new instance of {@link ValueServiceFactory}
	 *
	 * @param repoProvider    a repository instance provider
	 * @param serviceProvider a holding updater provider
	 */
	public ValueServiceFactory(mx.a_2 repoProvider, mx.a_2 serviceProvider) {
		// Both providers are only stored. Nothing is resolved until get is called.
		this.repoProvider = repoProvider;
		this.serviceProvider = serviceProvider;
	}

	/**
	 * Creates a new instance of {@link ValueServiceFactory}
	 *
	 * @param repoProvider    a repository instance provider
	 * @param serviceProvider a holding updater provider
	 * @return A new instance of {@link ValueServiceFactory}
	 */
	public static ValueServiceFactory create(mx.a_2 repoProvider, mx.a_2 serviceProvider) {
		return new ValueServiceFactory(repoProvider, serviceProvider);
	}

	/**
	 * Creates a new instance of {@link SaveTransactionUseCase}
	 *
	 * @param repository         a transaction repository instance
	 * @param portfolioUpdateSrv a holding data updater instance
	 */
	public static SaveTransactionUseCase newInstance(TransactionRepository repository, PortfolioHoldingUpdater portfolioUpdateSrv) {
		// Builds the use case straight from instances, without going through the providers.
		return new SaveTransactionUseCase(repository, portfolioUpdateSrv);
	}

	/**
	 * Each call asks the repository provider, then the updater provider, and returns a new use
	 * case. A value of the wrong type throws ClassCastException.
	 */
	@Override
	public SaveTransactionUseCase get() {
		return newInstance((TransactionRepository) repoProvider.get(), (PortfolioHoldingUpdater) serviceProvider.get());
	}
}
