package app.util;

import holdings.HoldingRepository;

public final class DefaultInstanceProvider {
    public static final DefaultInstanceProvider instance = new DefaultInstanceProvider();

    private DefaultInstanceProvider() {
    }

    /**
     * Returns a new repository on every call; nothing is cached.
     */
    public final HoldingRepository createDefault() {
        return new HoldingRepository();
    }
}
