/*
 * Dagger factory for TickerNavigator. The factory is a singleton created lazily through a nested
 * holder class, but get() builds a new navigator on every call, so each injection gets its own
 * instance with no activity set.
 */
package ticker.dispatch;

import dagger.internal.Factory;

public final class TickerNavigatorProvider implements Factory {
    public static TickerNavigatorProvider getInstance() {
        return TickerNavigatorProvider.TickerNavigatorHolder.getInstance();
    }

    public static TickerNavigator createNavigator() {
        return new TickerNavigator();
    }

    @Override
    public TickerNavigator get() {
        return createNavigator();
    }

    /**
     * The JVM initializes this class, and so creates the shared factory, only on the first
     * getInstance call.
     */
    private abstract static class TickerNavigatorHolder {
        private static final TickerNavigatorProvider INSTANCE = new TickerNavigatorProvider();

        static TickerNavigatorProvider getInstance() {
            return INSTANCE;
        }
    }
}
