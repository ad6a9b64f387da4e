/*
 * Supplies FragmentNavigator objects. create returns one shared factory held in a holder class,
 * which the JVM initializes on first access. get and createNavigator build a new navigator on each
 * call, so this factory never hands out the same navigator twice.
 */
package app.portfolio.details2;

import dv.d_2;

public final class NavigatorFactory implements d_2 {
    @Override
    public FragmentNavigator get() {
        return createNavigator();
    }

    public static NavigatorFactory create() {
        return NavigatorFactory.InstanceHolder.instance();
    }

    public static FragmentNavigator createNavigator() {
        return new FragmentNavigator();
    }

    private abstract static class InstanceHolder {
        private static final NavigatorFactory INSTANCE = new NavigatorFactory();

        static NavigatorFactory instance() {
            return INSTANCE;
        }
    }
}
