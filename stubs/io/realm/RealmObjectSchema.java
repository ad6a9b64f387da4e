// Stand-in for Realm's io.realm.RealmObjectSchema (the served realm-android-library needs Android's native core).
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Realm's RealmObjectSchema (the served realm-android-library needs Android's native core): one class
 * as a migration sees it; each change applies to the class's stored objects at once.
 */
public class RealmObjectSchema {
    /** Work done on each object of a class by transform. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    private final RealmStore.Table table;

    RealmObjectSchema(RealmStore store, RealmStore.Table table) {
        this.store = store;
        this.table = table;
    }

    /**
     * Any field type is accepted in this stub, unlike Realm, whose addField rejects types it
     * cannot store.
     */
    private RealmObjectSchema add(String fieldName, Class<?> type) {
        if (table.fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + fieldName);
        }
        table.fieldTypes.put(fieldName, type);
        for (Object row : table.rows) {
            ((DynamicRealmObject) row).values.put(fieldName, RealmStore.defaultValue(type, false));
        }
        return this;
    }

    private void check(String fieldName) {
        if (!table.fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + table.name + "': " + fieldName);
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return add(fieldName, fieldType);
    }

    /**
     * In this stub the objectSchema argument is ignored here and in addRealmListField, unlike
     * Realm, where the new field links to objects of that class.
     */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, DynamicRealmObject.class);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, RealmList.class);
    }

    public RealmObjectSchema removeField(String fieldName) {
        check(fieldName);
        table.fieldTypes.remove(fieldName);
        for (Object row : table.rows) {
            ((DynamicRealmObject) row).values.remove(fieldName);
        }
        if (fieldName.equals(table.primaryKey)) {
            table.primaryKey = null;
            table.indexKeys();
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        check(currentFieldName);
        Map<String, Class<?>> types = new LinkedHashMap<>();
        table.fieldTypes.forEach((name, type) -> types.put(name.equals(currentFieldName) ? newFieldName : name, type));
        table.fieldTypes.clear();
        table.fieldTypes.putAll(types);
        for (Object row : table.rows) {
            Map<String, Object> values = ((DynamicRealmObject) row).values;
            values.put(newFieldName, values.remove(currentFieldName));
        }
        if (currentFieldName.equals(table.primaryKey)) {
            table.primaryKey = newFieldName;
        }
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        check(fieldName);
        table.primaryKey = fieldName;
        table.indexKeys();
        return this;
    }

    /** A field made required gets zero or "" where it holds null. */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        check(fieldName);
        // Making a field nullable does nothing in this stub, unlike Realm, which lets the field
        // hold null afterwards.
        if (!nullable) {
            for (Object row : table.rows) {
                Map<String, Object> values = ((DynamicRealmObject) row).values;
                if (values.get(fieldName) == null) {
                    values.put(fieldName, RealmStore.defaultValue(table.fieldTypes.get(fieldName), true));
                }
            }
            table.indexKeys();
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (Object row : new ArrayList<>(table.rows)) {
            if (((DynamicRealmObject) row).realmStore == store) {
                function.apply((DynamicRealmObject) row);
            }
        }
        return this;
    }
}
