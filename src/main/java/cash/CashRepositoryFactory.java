/*
 * Creates a new CashRepository on each get call, giving it the ErrorLogger taken from
 * loggerProvider. The static create and provideCashRepository methods offer the same steps without
 * an existing instance.
 */
package cash;

import app.analytics.ErrorLogger;

import dv.d_2;

import mx.a_2;

public final class CashRepositoryFactory implements d_2 {
	private final a_2 loggerProvider;

	public CashRepositoryFactory(a_2 loggerProvider) {
		this.loggerProvider = loggerProvider;
	}

	public static CashRepositoryFactory create(a_2 loggerProvider) {
		return new CashRepositoryFactory(loggerProvider);
	}

	public static CashRepository provideCashRepository(ErrorLogger logger) {
		return new CashRepository(logger);
	}

	@Override
	public CashRepository get() {
		return provideCashRepository((ErrorLogger) this.loggerProvider.get());
	}
}
