/*
 * Dagger factory whose get() builds a new NotesRepository on every call, while create() always
 * returns the same factory, held lazily by the nested holder class.
 */
package app.notes2;

import dagger.internal.Factory;

public final class CashProviderA implements Factory {
    @Override
    public NotesRepository get() {
        return providesCashRepository();
    }

    public static CashProviderA create() {
        return InstanceHolder.INSTANCE;
    }

    public static NotesRepository providesCashRepository() {
        return new NotesRepository();
    }

    private static abstract class InstanceHolder {
        private static final CashProviderA INSTANCE = new CashProviderA();
    }
}
