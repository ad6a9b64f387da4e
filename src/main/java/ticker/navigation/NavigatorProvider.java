/*
 * Dagger factory for TickerNavigatorImpl, built like TickerNavigatorProvider: one shared factory
 * instance from a holder class, and a fresh navigator from every get() call.
 */
package ticker.navigation;

import dagger.internal.Factory;

public final class NavigatorProvider implements Factory {
    public static NavigatorProvider getInstance() {
        return NavigatorProvider.NavigatorHolder.getInstance();
    }

    public static TickerNavigatorImpl createNavigator() {
        return new TickerNavigatorImpl();
    }

    @Override
    public TickerNavigatorImpl get() {
        return createNavigator();
    }

    /**
     * Class initialization creates the shared instance only when getInstance is first called.
     */
    private abstract static class NavigatorHolder {
        private static final NavigatorProvider INSTANCE = new NavigatorProvider();

        static NavigatorProvider getInstance() {
            return INSTANCE;
        }
    }
}
