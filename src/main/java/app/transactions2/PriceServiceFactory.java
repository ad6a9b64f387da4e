package app.transactions2;

import app.cache.PortfolioHoldingUpdater;
import calculations.TransactionRepository;

/**
 * Creates {@link DeleteTransactionUseCase} instances with a provided {@link TransactionRepository}
 * and {@link PortfolioHoldingUpdater} instances
 */
public final class PriceServiceFactory implements dv.d_2 {
	private final mx.a_2 repoProvider;
	private final mx.a_2 serviceProvider;

	/**
	 * Constructs a new instance of {@link PriceServiceFactory}
	 *
	 * @param repoProvider    a repository instance provider
	 * @param serviceProvider a holding updater provider
	 */
	public PriceServiceFactory(mx.a_2 repoProvider, mx.a_2 serviceProvider) {
		// Both providers are only stored. Nothing is resolved until get is called.
		this.repoProvider = repoProvider;
		this.serviceProvider = serviceProvider;
	}

	/**
	 * Creates a new instance of {@link PriceServiceFactory}
	 *
	 * @param repoProvider    a repository instance provider
	 * @param serviceProvider a holding updater provider
	 * @return A new instance of {@link PriceServiceFactory}
	 */
	public static PriceServiceFactory create(mx.a_2 repoProvider, mx.a_2 serviceProvider) {
		return new PriceServiceFactory(repoProvider, serviceProvider);
	}

	/**
	 * Creates a new instance of {@link DeleteTransactionUseCase}
	 *
	 * @param repository         a transaction repository instance
	 * @param portfolioUpdateSrv a holding data updater instance
	 */
	public static DeleteTransactionUseCase newInstance(TransactionRepository repository, PortfolioHoldingUpdater portfolioUpdateSrv) {
		// Builds the use case straight from instances, without going through the providers.
		return new DeleteTransactionUseCase(repository, portfolioUpdateSrv);
	}

	/**
	 * Each call asks the repository provider, then the updater provider, and returns a new use
	 * case. A value of the wrong type throws ClassCastException.
	 */
	@Override
	public DeleteTransactionUseCase get() {
		return newInstance((TransactionRepository) repoProvider.get(), (PortfolioHoldingUpdater) serviceProvider.get());
	}
}
