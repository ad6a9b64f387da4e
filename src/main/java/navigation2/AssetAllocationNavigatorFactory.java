/*
 * Dagger factory for AssetAllocationNavigator, which has no dependencies. create() returns one
 * shared factory kept in a holder class that loads on first use, while get() builds a fresh
 * navigator on every call.
 */
package navigation2;

import dagger.internal.Factory;

public final class AssetAllocationNavigatorFactory implements Factory {
    public static AssetAllocationNavigatorFactory create() {
        return InstanceHolder.getInstance();
    }

    public static AssetAllocationNavigator newInstance() {
        return new AssetAllocationNavigator();
    }

    @Override
    public AssetAllocationNavigator get() {
        return newInstance();
    }

    private static abstract class InstanceHolder {

        private static final AssetAllocationNavigatorFactory instance = new AssetAllocationNavigatorFactory();

        static AssetAllocationNavigatorFactory getInstance() {
            return instance;
        }
    }
}
