/*
 * A single-key property delegate whose stored type is picked at runtime: reads follow the class of
 * the default value and writes follow the class of the value being written, covering Long, String,
 * Integer, Boolean and Float. Any other class fails with IllegalArgumentException, and so does
 * writing null, while a null default reads the key as a string.
 */
package preferences;

import android.content.SharedPreferences;

import dy.s_2;

import gy.d_2;

import kotlin.reflect.KProperty;

public final class SharedPreferenceDelegate<T> implements d_2<Object, T> {
    private final String key;
    private final SharedPreferences preferences;
    private final Object defaultValue;

    public SharedPreferenceDelegate(String name, SharedPreferences prefs, Object defaultValue) {
        s_2.g(name, "name");
        s_2.g(prefs, "prefs");
        this.key = name;
        this.preferences = prefs;
        this.defaultValue = defaultValue;
    }

    private final Object readValue(String key, Object defaultValue) {
        Object value;
        // A null default skips the typed branches and reads the key as a string with a null
        // fallback.
        if (defaultValue != null) {
            if (defaultValue instanceof Long) {
                // Each getter throws ClassCastException if the key holds another type, such as a
                // stored String read with a Long default.
                value = preferences.getLong(key, ((Number) defaultValue).longValue());
            } else if (defaultValue instanceof String) {
                value = preferences.getString(key, (String) defaultValue);
                s_2.d(value);
            } else if (defaultValue instanceof Integer) {
                value = preferences.getInt(key, ((Number) defaultValue).intValue());
            } else if (defaultValue instanceof Boolean) {
                value = preferences.getBoolean(key, (Boolean) defaultValue);
            } else {
                // Types outside the five supported ones, such as Double, are rejected before any
                // read.
                if (!(defaultValue instanceof Float)) {
                    throw new IllegalArgumentException("This type cannot be saved into Preferences");
                }
                value = preferences.getFloat(key, ((Number) defaultValue).floatValue());
            }
            if (value != null) {
                return value;
            }
        }
        return preferences.getString(key, null);
    }

    private final void writeValue(String key, Object value) {
        SharedPreferences.Editor edit = preferences.edit();
        // The five types are disjoint, so the order of the checks does not change which put runs;
        // a null value matches none of them.
        SharedPreferences.Editor obj = value instanceof Long
                ? edit.putLong(key, ((Number) value).longValue())
                : value instanceof String
                ? edit.putString(key, (String) value)
                : value instanceof Integer
                ? edit.putInt(key, ((Number) value).intValue())
                : value instanceof Boolean
                ? edit.putBoolean(key, (Boolean) value)
                : value instanceof Float
                ? edit.putFloat(key, ((Number) value).floatValue())
                : null;
        if (obj == null) {
            throw new IllegalArgumentException("This type cannot be saved into Preferences");
        }
        obj.apply();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T a(Object thisRef, KProperty property) {
        s_2.g(property, "property");
        // The value is cast to T without a check, so a type mismatch shows up only where the
        // caller uses the result.
        return (T) readValue(this.key, this.defaultValue);
    }

    @Override
    public void b(Object thisRef, KProperty property, Object value) {
        s_2.g(property, "property");
        writeValue(this.key, value);
    }
}
