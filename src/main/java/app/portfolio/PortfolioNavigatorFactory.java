/*
 * Dagger factory with no inputs. create returns one shared factory, initialized on first access
 * through the holder class, and each get() returns a new PortfolioNavigator with no activity set.
 */
package app.portfolio;

import dagger.internal.Factory;

public final class PortfolioNavigatorFactory implements Factory<PortfolioNavigator> {

    private static abstract class InstanceHolder {
        private static final PortfolioNavigatorFactory instance = new PortfolioNavigatorFactory();

        static PortfolioNavigatorFactory getInstance() {
            return instance;
        }
    }

    @Override
    public PortfolioNavigator get() {
        return newInstance();
    }

    public static PortfolioNavigatorFactory create() {
        return InstanceHolder.getInstance();
    }

    public static PortfolioNavigator newInstance() {
        return new PortfolioNavigator();
    }
}
