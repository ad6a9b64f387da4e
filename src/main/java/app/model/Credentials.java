/*
 * Holds three strings and checks whether they are filled in. isValidPair needs the secondary and
 * tertiary values to be non-empty, and isValidTriple needs all three.
 */
package app.model;

import android.text.TextUtils;

public final class Credentials {
    private final String primary;
    private final String secondary;
    private final String tertiary;
    private static final Credentials EMPTY = new Credentials("", "", "");

    public Credentials(final String primary, final String secondary, final String tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * A null input returns false. This class does not override equals, so the EMPTY check only
     * matches the EMPTY instance itself. The emptiness tests therefore decide the result for every
     * other object.
     */
    public static boolean isValidPair(final Credentials credentials) {
        return (credentials != null)
                && !credentials.equals(EMPTY)
                && !TextUtils.isEmpty(credentials.getTertiary())
                && !TextUtils.isEmpty(credentials.getSecondary());
    }

    public static boolean isValidTriple(final Credentials credentials) {
        return (credentials != null)
                && !credentials.equals(EMPTY)
                && !TextUtils.isEmpty(credentials.getPrimary())
                && !TextUtils.isEmpty(credentials.getTertiary())
                && !TextUtils.isEmpty(credentials.getSecondary());
    }

    public String getPrimary() {
        return primary;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getTertiary() {
        return tertiary;
    }
}
