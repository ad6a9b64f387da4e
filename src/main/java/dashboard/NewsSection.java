/*
 * Single-constant enum whose id mirrors its ordinal, so NEWS_CAPTION has id 0.
 */
package dashboard;

public enum NewsSection {
    NEWS_CAPTION;

    private final int id = ordinal();

    public final int getId() {
        return id;
    }
}
