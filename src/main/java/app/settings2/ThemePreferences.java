/*
 * Keeps a theme mode id as an Integer in an IntPreference created with key "mode_id" and the
 * number 2, inside a PreferenceStore built with the name "theme". getModeId and setModeId both
 * hand this object and delegatedProperties[0], the array's only entry, to that IntPreference.
 */
package app.settings2;

import android.content.Context;

import dy.l0_2;
import dy.s_2;
import dy.x_2;

import ky.j_2;

import preferences.PreferenceStore;

public final class ThemePreferences extends PreferenceStore {
    private final IntPreference modeIdPreference;
    static final j_2[] delegatedProperties = new j_2[]{l0_2.e(new x_2(ThemePreferences.class, "modeId", "getModeId()Ljava/lang/Integer;", 0))};

    public ThemePreferences(Context context) {
        super(context, "theme");
        s_2.g(context, "context");

        this.modeIdPreference = new IntPreference("mode_id", 2);
    }

    public final Integer getModeId() {
        return this.modeIdPreference.getValue(this, delegatedProperties[0]);
    }

    public final void setModeId(Integer value) {
        this.modeIdPreference.setInt(this, delegatedProperties[0], value);
    }
}
