// Stand-in for Realm's io.realm.DynamicRealmObject (the served realm-android-library needs Android's native core).
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Realm's DynamicRealmObject (the served realm-android-library needs Android's native core): a stored
 * object read and written by field name while a migration runs.
 */
public class DynamicRealmObject extends RealmObject {
    RealmStore.Table table;
    final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(RealmStore store, RealmStore.Table table) {
        this.realmStore = store;
        this.table = table;
    }

    Object get(String fieldName) {
        if (!values.containsKey(fieldName)) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName + " in " + table.name);
        }
        return values.get(fieldName);
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) get(fieldName)).intValue();
    }

    public long getLong(String fieldName) {
        return ((Number) get(fieldName)).longValue();
    }

    public float getFloat(String fieldName) {
        return ((Number) get(fieldName)).floatValue();
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return (RealmList<DynamicRealmObject>) get(fieldName);
    }

    public void set(String fieldName, Object value) {
        get(fieldName);
        values.put(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        set(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }

    /** The field's list gets the given objects; null leaves it empty. */
    public void setList(String fieldName, RealmList<DynamicRealmObject> list) {
        RealmList<DynamicRealmObject> items = new RealmList<>();
        if (list != null) {
            items.addAll(list);
        }
        set(fieldName, items);
    }
}
