package app.transactions2;

import calculations.TransactionRepository;

/**
 * Create {@link TransactionUseCase} instances with an injected {@link TransactionRepository}
 */
public final class TransactionUseCaseFactory implements dv.d_2 {
	private final mx.a_2 provider;

	/**
	 * The provider is only stored. No repository is fetched until get is called.
	 */
	public TransactionUseCaseFactory(mx.a_2 provider) {
		this.provider = provider;
	}

	/**
	 * Create a factory that provides instances of {@link TransactionUseCase}.
	 *
	 * @param provider a transaction repository instance provider
	 * @return A factory of {@link TransactionUseCase} instances
	 */
	public static TransactionUseCaseFactory create(mx.a_2 provider) {
		return new TransactionUseCaseFactory(provider);
	}

	/**
	 * Create a new instance of {@link TransactionUseCase}
	 *
	 * @param repository an instance of {@link TransactionRepository}
	 * @return A new instance of {@link TransactionUseCase}
	 */
	public static TransactionUseCase newInstance(TransactionRepository repository) {
		return new TransactionUseCase(repository);
	}

	/**
	 * Each call fetches a repository from the provider and builds a new use case. A provider value
	 * of another type fails the cast.
	 */
	@Override
	public TransactionUseCase get() {
		return newInstance((TransactionRepository) provider.get());
	}
}
