/*
 * Injection factory for FragmentHost with no inputs. getInstance returns one shared factory,
 * created the first time SingletonHolder is loaded. Each get() or createHost() returns a new
 * FragmentHost whose activity is still unset.
 */
package app.navigation3;

import dagger.internal.Factory;

public final class FragmentHostFactory implements Factory {

    private static final class SingletonHolder {
        private static final FragmentHostFactory INSTANCE = new FragmentHostFactory();

        private SingletonHolder() {
        }
    }

    public static FragmentHostFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static FragmentHost createHost() {
        return new FragmentHost();
    }

    @Override
    public FragmentHost get() {
        return createHost();
    }
}
