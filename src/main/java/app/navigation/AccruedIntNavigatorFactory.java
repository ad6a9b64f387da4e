/*
 * Stateless Dagger factory for DialogNavigator. create hands out one shared factory held in a
 * nested holder class, which the JVM initializes on first access, while get() builds a new
 * navigator on each call.
 */
package app.navigation;

import dagger.internal.Factory;

public final class AccruedIntNavigatorFactory implements Factory<DialogNavigator> {

    private static abstract class InstanceHolder {
        private static final AccruedIntNavigatorFactory instance = new AccruedIntNavigatorFactory();

        static AccruedIntNavigatorFactory getInstance() {
            return instance;
        }
    }

    @Override
    public DialogNavigator get() {
        return newInstance();
    }

    public static AccruedIntNavigatorFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DialogNavigator newInstance() {
        return new DialogNavigator();
    }
}
