package app.transactions2;

import calculations.TransactionRepository;
import app.pairs.CurrencyPairRepo;

/**
 * Creates {@link LoadTransactionsUseCase} instances with a provided {@link TransactionRepository}
 * and {@link CurrencyPairRepo} instances
 */
public final class PortfolioServiceFactory implements dv.d_2 {
	private final mx.a_2 repoProvider;
	private final mx.a_2 settingsProvider;

	/**
	 * Constructs a new instance of {@link PortfolioServiceFactory}
	 *
	 * @param repoProvider     a repository instance provider
	 * @param settingsProvider a currency pair repository provider
	 */
	public PortfolioServiceFactory(mx.a_2 repoProvider, mx.a_2 settingsProvider) {
		// Both providers are only stored. Nothing is resolved until get is called.
		this.repoProvider = repoProvider;
		this.settingsProvider = settingsProvider;
	}

	/**
	 * Creates a new instance of {@link PortfolioServiceFactory}
	 *
	 * @param repoProvider     a repository instance provider
	 * @param settingsProvider a currency pair repository provider
	 * @return A new instance of {@link PortfolioServiceFactory}
	 */
	public static PortfolioServiceFactory create(mx.a_2 repoProvider, mx.a_2 settingsProvider) {
		return new PortfolioServiceFactory(repoProvider, settingsProvider);
	}

	/**
	 * Creates a new instance of {@link LoadTransactionsUseCase}
	 *
	 * @param repository a transaction repository instance
	 * @param settings   a currency pair repository instance
	 */
	public static LoadTransactionsUseCase newInstance(TransactionRepository repository, CurrencyPairRepo settings) {
		// Builds the use case straight from instances, without going through the providers.
		return new LoadTransactionsUseCase(repository, settings);
	}

	/**
	 * Each call asks the repository provider, then the currency pair provider, and returns a new
	 * use case. A value of the wrong type throws ClassCastException.
	 */
	@Override
	public LoadTransactionsUseCase get() {
		return newInstance((TransactionRepository) repoProvider.get(), (CurrencyPairRepo) settingsProvider.get());
	}
}
