/*
 * Preference store named yahoo that exposes a single string value, crumb, through getCrumb and
 * setCrumb.
 */
package app.yahoo2;

import android.content.Context;

import app.ui.TextUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;

import preferences.PreferenceStore;

public final class YahooPrefs extends PreferenceStore {
    /**
     * Property reference passed with each read and write of crumbPref; index 0 is the crumb
     * property.
     */
    static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(YahooPrefs.class, "crumb", "getCrumb()Ljava/lang/String;", 0))
    };

    /**
     * Preference stored under the key crumb, whose default comes from TextUtilsKt.emptySuffix.
     */
    private final StringPreference crumbPref =
            new StringPreference("crumb", TextUtilsKt.emptySuffix(StringCompanionObject.INSTANCE));

    public YahooPrefs(Context context) {
        super(context, "yahoo");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final String getCrumb() {
        return crumbPref.getValue(this, properties[0]);
    }

    /**
     * Writes through crumbPref using the same property reference as getCrumb.
     */
    public final void setCrumb(String str) {
        crumbPref.setString(this, properties[0], str);
    }
}
