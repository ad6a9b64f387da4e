/*
 * Dagger factory, kept as one shared instance, that returns a new HoldingRepository on every get()
 * call.
 */
package calculations;

import dagger.internal.Factory;

public final class FilterProvider implements Factory {

	public static FilterProvider getInstance() {
		return FilterProvider.Holder.instance();
	}

	public static HoldingRepository createFilter() {
		return new HoldingRepository();
	}

	@Override
	public HoldingRepository get() {
		return createFilter();
	}

	/**
	 * The holder class defers creating INSTANCE until getInstance first touches it, and JVM class
	 * initialization runs that only once.
	 */
	private static abstract class Holder {
		private static final FilterProvider INSTANCE = new FilterProvider();

		static FilterProvider instance() {
			return INSTANCE;
		}
	}
}
