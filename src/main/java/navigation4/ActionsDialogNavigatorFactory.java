/*
 * Dagger factory with no dependencies: create returns one shared factory kept in a lazily loaded
 * holder class, while get and newInstance build a new ActionsDialogNavigator on every call.
 */
package navigation4;

import dagger.internal.Factory;

public final class ActionsDialogNavigatorFactory implements Factory<ActionsDialogNavigator> {

    private static final class InstanceHolder {
        private static final ActionsDialogNavigatorFactory instance = new ActionsDialogNavigatorFactory();
    }

    public static ActionsDialogNavigatorFactory create() {
        return InstanceHolder.instance;
    }

    public static ActionsDialogNavigator newInstance() {
        return new ActionsDialogNavigator();
    }

    @Override
    public ActionsDialogNavigator get() {
        return newInstance();
    }
}
