/*
 * Opens one private SharedPreferences file named by the subclass and offers inner delegate
 * classes, each bound to a single key, that read with a fallback default through a() and write
 * through b(). Primitive and enum values go straight into the file, while ObjectPreference,
 * MapPreference and SetPreference store the string made by the bt.d_2 held in gsonLazy and parse
 * it back with i or j. Because the delegates are inner classes, each reads and writes the file of
 * the store that created it. Writes use apply(), which updates the in-memory values at once and
 * writes to disk in the background.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dy.s_2;

import gy.d_2;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KProperty;

import px.k_2;
import px.l_2;

public abstract class PreferenceStore {
    private final SharedPreferences preferences;
    private final k_2 gsonLazy;

    public PreferenceStore(Context context, String fileName) {
        s_2.g(context, "context");
        s_2.g(fileName, "fileName");
        // MODE_PRIVATE keeps the file to this app, and every delegate of this instance shares this
        // one handle.
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Only getGson() reads this, and only the JSON-backed delegates call getGson().
        gsonLazy = l_2.a(GsonProvider.INSTANCE);
    }

    private final bt.d_2 getGson() {
        return (bt.d_2) gsonLazy.getValue();
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    /**
     * Stores the constant's name() as a string, so renaming a constant sends values saved under
     * the old name back to the default.
     */
    public final class EnumPreference<T extends Enum<T>> implements d_2<Object, T> {
        private final String key;
        private final T defaultValue;

        public EnumPreference(String name, T default_) {
            s_2.g(name, "name");
            s_2.g(default_, "default");
            this.key = name;
            this.defaultValue = default_;
        }

        @Override
        public T a(Object thisRef, KProperty property) {
            Enum match;
            s_2.g(property, "property");
            String string = preferences.getString(key, null);
            if (string != null) {
                // getDeclaringClass() yields the enum type even for a constant with its own body,
                // whose getClass() would be an anonymous subclass.
                Enum[] enumConstants = (Enum[]) defaultValue.getDeclaringClass().getEnumConstants();
                if (enumConstants != null) {
                    s_2.f(enumConstants, "enumConstants");
                    Enum[] constants = enumConstants;
                    int length = constants.length;
                    int index = 0;
                    // Linear scan for an exact, case-sensitive name match; with constants LIGHT
                    // and DARK, a stored "DARK" returns DARK while "dark" or a removed name ends
                    // with match null.
                    while (true) {
                        if (index >= length) {
                            match = null;
                            break;
                        }
                        match = constants[index];
                        if (s_2.b(match.name(), string)) {
                            break;
                        }
                        index++;
                    }
                } else {
                    match = null;
                }
                if (match != null) {
                    return (T) match;
                }
            }
            // Reached when the key is absent or no constant matched.
            return defaultValue;
        }

        public void setEnum(Object thisRef, KProperty property, Enum value) {
            s_2.g(property, "property");
            s_2.g(value, "value");
            preferences.edit().putString(key, value.name()).apply();
        }

        @Override
        public void b(Object thisRef, KProperty property, Object value) {
            setEnum(thisRef, property, (Enum) value);
        }
    }

    /**
     * A null default makes the property nullable: writing null removes the key, and reading an
     * absent key then gives null.
     */
    public final class IntPreference implements d_2<Object, Integer> {
        private final String key;
        private final Integer defaultValue;

        public IntPreference(String name, Integer default_) {
            s_2.g(name, "name");
            this.key = name;
            this.defaultValue = default_;
        }

        @Override
        public Integer a(Object thisRef, KProperty property) {
            s_2.g(property, "property");
            Number number = this.defaultValue;
            // With default 5 and no stored key the result is 5; with default null the contains
            // check separates an absent key, which gives null, from a stored value, so the 0
            // passed to getInt is never returned for a missing key.
            return (number == null) ? (!preferences.contains(key) ? null : Integer.valueOf(preferences.getInt(key, 0))) : Integer.valueOf(preferences.getInt(key, number.intValue()));
        }

        public void setInt(Object thisRef, KProperty property, Integer value) {
            s_2.g(property, "property");
            if (value != null) {
                value.intValue();
                preferences.edit().putInt(key, value.intValue()).apply();
            } else {
                preferences.edit().remove(key).apply();
            }
        }

        @Override
        public void b(Object thisRef, KProperty property, Object value) {
            setInt(thisRef, property, (Integer) value);
        }
    }

    public final class LongPreference implements d_2<Object, Long> {
        private final String key;
        private final long defaultValue;

        public LongPreference(String name, long default_) {
            s_2.g(name, "name");
            this.key = name;
            this.defaultValue = default_;
        }

        @Override
        public Long a(Object thisRef, KProperty property) {
            s_2.g(property, "property");
            return Long.valueOf(preferences.getLong(key, defaultValue));
        }

        public void setLong(Object thisRef, KProperty property, long value) {
            s_2.g(property, "property");
            preferences.edit().putLong(key, value).apply();
        }

        @Override
        public void b(Object thisRef, KProperty property, Object value) {
            // Unboxing through Number means a null value fails with a NullPointerException instead
            // of clearing the key.
            setLong(thisRef, property, ((Number) value).longValue());
        }
    }

    public final class StringPreference implements d_2<Object, String> {
        private final String key;
        private final String defaultValue;

        /**
         * string is the default and may be null, in which case an absent key reads back as null.
         */
        public StringPreference(String name, String string) {
            s_2.g(name, "name");
            this.key = name;
            this.defaultValue = string;
        }

        @Override
        public String a(Object thisRef, KProperty property) {
            s_2.g(property, "property");
            return preferences.getString(key, defaultValue);
        }

        public void setString(Object thisRef, KProperty property, String value) {
            s_2.g(property, "property");
            // The Android editor treats putString with null like remove, so setting null clears
            // the key.
            preferences.edit().putString(key, value).apply();
        }

        @Override
        public void b(Object thisRef, KProperty property, Object value) {
            setString(thisRef, property, (String) value);
        }
    }

    public final class BooleanPreference implements d_2<Object, Boolean> {
        private final String key;
        private final boolean defaultValue;

        public BooleanPreference(String name, boolean defaultValue) {
            s_2.g(name, "name");
            this.key = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public Boolean a(Object thisRef, KProperty property) {
            s_2.g(property, "property");
            return Boolean.valueOf(preferences.getBoolean(key, defaultValue));
        }

        public void setBoolean(Object thisRef, KProperty property, boolean value) {
            s_2.g(property, "property");
            preferences.edit().putBoolean(key, value).apply();
        }

        @Override
        public void b(Object thisRef, KProperty property, Object value) {
            // As with LongPreference, a null value fails on unboxing rather than clearing the key.
            setBoolean(thisRef, property, ((Boolean) value).booleanValue());
        }
    }

    /**
     * Stores any object as a JSON string; the public constructor passes no class and no default,
     * so an absent key reads as null.
     */
    public final class ObjectPreference<T> implements d_2<Object, T> {
        private final String key;
        private final Class clazz;
        private final Type type;
        private final Object defaultValue;

        private ObjectPreference(String key, Class clazz, Type type, Object defaultValue) {
            this.key = key;
            this.clazz = clazz;
            this.type = type;
            this.defaultValue = defaultValue;
        }

        public ObjectPreference(String name, Type type) {
            this(name, null, type, null);
            s_2.g(name, "name");
            s_2.g(type, "type");
        }

        @Override
        @SuppressWarnings("unchecked")
        public T a(Object thisRef, KProperty property) {
            s_2.g(property, "property");

            String json = preferences.getString(key, null);
            if (json != null) {
                // Prefer the raw class when one is given, otherwise fall back to the full type
                Object obj = clazz == null ? null : getGson().i(json, clazz);
                if (obj == null) {
                    obj = getGson().j(json, type);
                    s_2.f(obj, "gson.fromJson(json, type)");
                }
                if (obj != null) {
                    return (T) obj;
                }
            }
            // Reached only when the key is absent or both parses gave null; defaultValue is null
            // when built through the public constructor.
            return (T) defaultValue;
        }

        @Override
        public void b(Object thisRef, KProperty property, Object value) {
            s_2.g(property, "property");
            // Null clears the key so a later read falls back to defaultValue; any other value
            // replaces the stored string with the one from s(value).
            if (value != null) {
                preferences.edit().putString(key, getGson().s(value)).apply();
            } else {
                preferences.edit().remove(key).apply();
            }
        }
    }

    /**
     * type is passed to j as given, so it must carry the key and value types the caller expects;
     * the parsed result is cast without a check.
     */
    public final class MapPreference<K, V> implements d_2<Object, Map<K, V>> {
        private final String key;
        private final Type type;
        private final Map<K, V> defaultValue;

        public MapPreference(String name, Type type, Map<K, V> default_) {
            s_2.g(name, "name");
            s_2.g(type, "type");
            s_2.g(default_, "default");
            this.key = name;
            this.type = type;
            this.defaultValue = default_;
        }

        @Override
        public Map<K, V> a(Object thisRef, KProperty property) {
            s_2.g(property, "property");
            String string = preferences.getString(key, null);
            Map<K, V> map = string != null ? (Map<K, V>) getGson().j(string, this.type) : null;

            // The same default instance is returned on every fallback, so a caller that mutates it
            // changes what later fallbacks return.
            return map == null ? defaultValue : map;
        }

        public void setMap(Object thisRef, KProperty property, Map value) {
            s_2.g(property, "property");
            s_2.g(value, "value");
            // The whole map is serialized and replaces the previous string; nothing is merged with
            // the stored entries.
            preferences.edit().putString(this.key, getGson().s(value)).apply();
        }

        @Override
        public void b(Object thisRef, KProperty property, Object value) {
            setMap(thisRef, property, (Map) value);
        }
    }

    /**
     * Same storage scheme as MapPreference, applied to a set.
     */
    public final class SetPreference<T> implements d_2<Object, Set<T>> {
        private final String key;
        private final Type type;
        private final Set<T> defaultValue;

        public SetPreference(String name, Type type, Set<T> default_) {
            s_2.g(name, "name");
            s_2.g(type, "type");
            s_2.g(default_, "default");
            this.key = name;
            this.type = type;
            this.defaultValue = default_;
        }

        @Override
        public Set<T> a(Object thisRef, KProperty property) {
            s_2.g(property, "property");
            String string = preferences.getString(key, null);
            Set<T> set = string != null ? (Set<T>) getGson().j(string, this.type) : null;

            // Falls back to the shared default instance when the key is absent or parsing yields
            // null.
            return set == null ? defaultValue : set;
        }

        public void setSet(Object thisRef, KProperty property, Set value) {
            s_2.g(property, "property");
            s_2.g(value, "value");
            preferences.edit().putString(this.key, getGson().s(value)).apply();
        }

        @Override
        public void b(Object thisRef, KProperty property, Object value) {
            setSet(thisRef, property, (Set) value);
        }
    }
}
