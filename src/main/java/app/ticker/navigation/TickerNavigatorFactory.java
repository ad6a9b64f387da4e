/*
 * Supplies TickerNavigator instances to Dagger. The factory is a lazily built singleton held in
 * SingletonHolder, while get() and createNavigator() return a new navigator on each call.
 */
package app.ticker.navigation;

import dagger.internal.Factory;

public final class TickerNavigatorFactory implements Factory {
    public static TickerNavigatorFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static TickerNavigator createNavigator() {
        return new TickerNavigator();
    }

    @Override
    public TickerNavigator get() {
        return createNavigator();
    }

    private abstract static class SingletonHolder {
        private static final TickerNavigatorFactory INSTANCE = new TickerNavigatorFactory();

        static TickerNavigatorFactory getInstance() {
            return INSTANCE;
        }
    }
}
