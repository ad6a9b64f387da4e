/*
 * Supplies SynoVelSource objects through get(), which delegates to createRepository. The shared
 * provider is held in a nested class, so it is created when getInstance() first touches
 * InstanceHolder. JVM class initialization makes that creation happen once.
 */
package synovel;

import dv.d_2;

/**
 * There is one shared provider instance, but every get() creates a new SynoVelSource.
 */
public final class SynoVelSourceProvider implements d_2 {

    private abstract static class InstanceHolder {
        private static final SynoVelSourceProvider instance = new SynoVelSourceProvider();

        static SynoVelSourceProvider provideInstance() {
            return instance;
        }
    }

    public static SynoVelSourceProvider getInstance() {
        return InstanceHolder.provideInstance();
    }

    @Override
    public SynoVelSource get() {
        return createRepository();
    }

    /**
     * Static, so callers can build a source without going through the provider.
     */
    public static SynoVelSource createRepository() {
        return new SynoVelSource();
    }
}
