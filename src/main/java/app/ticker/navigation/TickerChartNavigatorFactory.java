/*
 * Supplies TickerChartNavigator instances to Dagger. The factory itself is a singleton, but get()
 * builds a new navigator on every call.
 */
package app.ticker.navigation;

import dagger.internal.Factory;

public final class TickerChartNavigatorFactory implements Factory {
    public static TickerChartNavigatorFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static TickerChartNavigator createNavigator() {
        return new TickerChartNavigator();
    }

    @Override
    public TickerChartNavigator get() {
        return createNavigator();
    }

    /**
     * The holder class is initialised on the first getInstance call, so INSTANCE is created lazily
     * and only once, with JVM class initialisation guarding concurrent first calls.
     */
    private abstract static class SingletonHolder {
        private static final TickerChartNavigatorFactory INSTANCE = new TickerChartNavigatorFactory();

        static TickerChartNavigatorFactory getInstance() {
            return INSTANCE;
        }
    }
}
