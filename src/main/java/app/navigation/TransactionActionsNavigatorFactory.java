/*
 * Dagger factory with no inputs. create returns one lazily initialized shared factory from the
 * nested holder class, and every get() or newInstance call builds a fresh
 * TransactionActionsNavigator, so this factory shares no navigator state.
 */
package app.navigation;

import dagger.internal.Factory;

public final class TransactionActionsNavigatorFactory implements Factory<TransactionActionsNavigator> {

    private static abstract class InstanceHolder {
        private static final TransactionActionsNavigatorFactory instance = new TransactionActionsNavigatorFactory();

        static TransactionActionsNavigatorFactory getInstance() {
            return instance;
        }
    }

    @Override
    public TransactionActionsNavigator get() {
        return newInstance();
    }

    public static TransactionActionsNavigatorFactory create() {
        return InstanceHolder.getInstance();
    }

    public static TransactionActionsNavigator newInstance() {
        return new TransactionActionsNavigator();
    }
}
