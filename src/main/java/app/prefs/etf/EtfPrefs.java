/*
 * Keeps a country choice, as a Market2, in a preference store opened with the name "etf".
 * getCountry and setCountry both go through one EnumPreference built from "country" and
 * Market2.USA, and both use the same propertyDelegates entry, so a value that is set is the value
 * later read. The constructor runs super first, as Java requires, and only then passes context to
 * s_2.g.
 */
package app.prefs.etf;

import android.content.Context;

import app.market.Market2;
import app.settings.store.CountryStore;

import dy.l0_2;
import dy.s_2;
import dy.x_2;

import ky.j_2;

import preferences.PreferenceStore;

public final class EtfPrefs extends PreferenceStore implements CountryStore {

    /**
     * Static single-entry delegate table built once for the class. Index 0 describes the country
     * property and is the only index the accessors use.
     */
    static final j_2[] propertyDelegates = new j_2[]{
            l0_2.e(
                    new x_2(
                            EtfPrefs.class, "country", "getCountry()Lcom/velleto/investgeros/markets/data/type/Country;", 0
                    )
            )
    };

    /**
     * Property delegate for {@link #country}
     */
    private final EnumPreference country = new EnumPreference("country", Market2.USA);

    public EtfPrefs(final Context context) {
        super(context, "etf");
        s_2.g(context, "context");
    }

    /**
     * The value goes through the same delegate slot that getCountry reads.
     */
    @Override
    public void setCountry(Market2 value) {
        // The value goes to s_2.g under the name "<set-?>" before it is written through the
        // delegate.
        s_2.g(value, "<set-?>");
        this.country.setEnum(this, propertyDelegates[0], value);
    }

    @Override
    public Market2 getCountry() {
        // If the delegate yields an object that is not a Market2, the cast throws
        // ClassCastException.
        return (Market2) this.country.getValue(this, propertyDelegates[0]);
    }

}
