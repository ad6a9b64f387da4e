/*
 * Dagger factory for DialogNavigator, kept as one shared instance in a holder class that is
 * initialised on first provideInstance. Each get still builds a new DialogNavigator.
 */
package annualreport;

import dagger.internal.Factory;

public final class NavigatorProvider implements Factory {

    private static abstract class InstanceHolder {
        private static final NavigatorProvider INSTANCE = new NavigatorProvider();

        static NavigatorProvider getInstance() {
            return INSTANCE;
        }
    }

    public static NavigatorProvider provideInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public DialogNavigator get() {
        return createNavigator();
    }

    public static DialogNavigator createNavigator() {
        return new DialogNavigator();
    }
}
