/*
 * Dagger factory with no dependencies: create hands out one shared instance from a holder class,
 * and each get call builds a new AppPortfolioNavigator.
 */
package navigation4;

import dagger.internal.Factory;

public final class AppPortfolioNavigatorFactory implements Factory<AppPortfolioNavigator> {

    private static final class InstanceHolder {
        private static final AppPortfolioNavigatorFactory instance = new AppPortfolioNavigatorFactory();
    }

    public static AppPortfolioNavigatorFactory create() {
        return InstanceHolder.instance;
    }

    public static AppPortfolioNavigator newInstance() {
        return new AppPortfolioNavigator();
    }

    @Override
    public AppPortfolioNavigator get() {
        return newInstance();
    }
}
