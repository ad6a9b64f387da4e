/*
 * Dagger factory for NoteListNavigator, which needs no dependencies. create returns one shared
 * factory instance, while every get builds a new navigator.
 */
package app.navigation2;

import dagger.internal.Factory;

public final class NoteListNavigatorFactory implements Factory<NoteListNavigator> {

    public static NoteListNavigatorFactory create() {
        return InstanceHolder.instance();
    }

    public static NoteListNavigator provide() {
        return new NoteListNavigator();
    }

    @Override
    public NoteListNavigator get() {
        return provide();
    }

    /**
     * The holder class defers creating the shared factory until create first runs, and relies on
     * JVM class initialization for one-time, thread-safe setup.
     */
    private abstract static class InstanceHolder {
        private static final NoteListNavigatorFactory INSTANCE = new NoteListNavigatorFactory();

        static NoteListNavigatorFactory instance() {
            return INSTANCE;
        }
    }
}
