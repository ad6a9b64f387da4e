/*
 * Dagger factory, kept as one shared instance, that returns a new TransactionRepository on every
 * get() call.
 */
package calculations;

import dagger.internal.Factory;

public final class SortProvider implements Factory {

	public static SortProvider getInstance() {
		return SortProvider.Holder.instance();
	}

	public static TransactionRepository createSorter() {
		return new TransactionRepository();
	}

	@Override
	public TransactionRepository get() {
		return createSorter();
	}

	/**
	 * The holder class defers creating INSTANCE until getInstance first touches it, and JVM class
	 * initialization runs that only once.
	 */
	private static abstract class Holder {
		private static final SortProvider INSTANCE = new SortProvider();

		static SortProvider instance() {
			return INSTANCE;
		}
	}
}
