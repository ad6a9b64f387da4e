/*
 * Supplies PriceHistoryReader instances for injection, and get builds a fresh reader on every
 * call. The provider itself is a single instance, created lazily when the nested Holder class is
 * first used.
 */
package app.history;

import dv.d_2;

public final class PriceHistoryReaderProvider implements d_2 {
    public static PriceHistoryReaderProvider getInstance() {
        return Holder.getInstance();
    }

    public static PriceHistoryReader create() {
        return new PriceHistoryReader();
    }

    @Override
    public PriceHistoryReader get() {
        return create();
    }

    private abstract static class Holder {
        private static final PriceHistoryReaderProvider INSTANCE = new PriceHistoryReaderProvider();

        static PriceHistoryReaderProvider getInstance() {
            return INSTANCE;
        }
    }
}
