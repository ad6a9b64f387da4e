package app.products;

/**
 * Holds the resource id passed to setDefaultsAsync in RemoteConfigManager.configure().
 */
public abstract class RemoteConfigDefaults {
    // XML resource holding the remote config defaults
    public static final int defaultsResId = 2132213761;
}
