/*
 * Dagger factory for SyncEventBus whose single factory instance sits in a nested Holder class; get
 * and create both return a new SyncEventBus on every call.
 */
package sync.events;

import dagger.internal.Factory;

public final class SyncEventBusFactory implements Factory<SyncEventBus> {

    private static abstract class Holder {
        private static final SyncEventBusFactory INSTANCE = new SyncEventBusFactory();

        static SyncEventBusFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SyncEventBusFactory getInstance() {
        return Holder.getInstance();
    }

    public static SyncEventBus create() {
        return new SyncEventBus();
    }

    @Override
    public SyncEventBus get() {
        return create();
    }
}
