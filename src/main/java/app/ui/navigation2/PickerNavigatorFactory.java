/*
 * Supplies PickerNavigator instances, which need no dependencies. getInstance() returns one shared
 * factory kept in a nested holder class, which Java initializes on first access. get() and
 * createNavigator() build a new navigator on every call.
 */
package app.ui.navigation2;

import dagger.internal.Factory;

public final class PickerNavigatorFactory implements Factory {

    public static PickerNavigatorFactory getInstance() {
        return Holder.getInstance();
    }

    public static PickerNavigator createNavigator() {
        return new PickerNavigator();
    }

    @Override
    public PickerNavigator get() {
        return createNavigator();
    }

    private static abstract class Holder {

        private static final PickerNavigatorFactory INSTANCE = new PickerNavigatorFactory();

        static PickerNavigatorFactory getInstance() {
            return INSTANCE;
        }
    }
}
