/*
 * Supplies one shared InstanceProvider through a nested holder class, while get() builds a new
 * DashboardRepository on every call instead of reusing one.
 */
package app.dashboard3;

import dv.d_2;

public final class InstanceProvider implements d_2 {
    public static InstanceProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DashboardRepository createHolder() {
        return new DashboardRepository();
    }

    @Override
    public DashboardRepository get() {
        return createHolder();
    }

    /**
     * The JVM initializes this class, and so creates the instance, only when getInstance first
     * touches it.
     */
    private static abstract class InstanceHolder {
        private static final InstanceProvider instance = new InstanceProvider();

        static InstanceProvider getInstance() {
            return instance;
        }
    }
}
