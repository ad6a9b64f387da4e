/*
 * Supplies PortfolioNavigator objects. getInstance returns one shared factory, created when the
 * nested Holder class is first used. newNavigator and get return a new navigator on each call, so
 * navigators from this factory are never shared.
 */
package app.navigation5;

import dv.d_2;

/**
 * Provides new [PortfolioNavigator] instances
 */
public final class PortfolioNavigatorFactory implements d_2 {

    public static PortfolioNavigatorFactory getInstance() {
        return Holder.getInstance();
    }

    public static PortfolioNavigator newNavigator() {
        return new PortfolioNavigator();
    }

    @Override
    public PortfolioNavigator get() {
        return newNavigator();
    }

    private static abstract class Holder {
        private static final PortfolioNavigatorFactory INSTANCE = new PortfolioNavigatorFactory();

        static PortfolioNavigatorFactory getInstance() {
            return INSTANCE;
        }
    }

}
