/*
 * Dagger factory for PortfolioDetailsFlowNavigator, which has no dependencies. create() returns
 * one shared factory kept in a holder class that loads on first use, while get() builds a new
 * navigator on each call.
 */
package navigation2;

import dagger.internal.Factory;

public final class PortfolioDetailsFlowNavigatorFactory implements Factory {
    public static PortfolioDetailsFlowNavigatorFactory create() {
        return InstanceHolder.getInstance();
    }

    public static PortfolioDetailsFlowNavigator newInstance() {
        return new PortfolioDetailsFlowNavigator();
    }

    @Override
    public PortfolioDetailsFlowNavigator get() {
        return newInstance();
    }

    private static abstract class InstanceHolder {

        private static final PortfolioDetailsFlowNavigatorFactory instance = new PortfolioDetailsFlowNavigatorFactory();

        static PortfolioDetailsFlowNavigatorFactory getInstance() {
            return instance;
        }
    }
}
