package app.config;

public abstract class StringIds {
    /**
     * Compile-time constants are copied into callers, and edits take effect only after recompiling
     * them.
     */
    public static final int FIRST = 2131558452;
    public static final int SECOND = 2131558517;
}
