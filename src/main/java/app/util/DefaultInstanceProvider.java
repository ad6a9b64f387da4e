package app.util;

import bt.d_2;

public final class DefaultInstanceProvider {
    public static final DefaultInstanceProvider instance = new DefaultInstanceProvider();

    private DefaultInstanceProvider() {
    }

    /**
     * Returns a new Gson on every call; nothing is cached.
     */
    public final d_2 createDefault() {
        return new d_2();
    }
}
