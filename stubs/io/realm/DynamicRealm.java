package io.realm;

/**
 * Stand-in for Realm's DynamicRealm (the served realm-android-library needs Android's native core): the database as
 * a migration sees it, its classes and objects named by strings.
 */
public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    /** Adds an object with the given primary key, its other fields at their defaults. */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmStore.Table table = RealmSchema.table(store, className);
        if (table.primaryKey == null) {
            throw new IllegalArgumentException(className + " has no primary key");
        }
        if (table.byKey.containsKey(primaryKeyValue)) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue + " in " + className);
        }
        DynamicRealmObject object = new DynamicRealmObject(store, table);
        for (java.util.Map.Entry<String, Class<?>> field : table.fieldTypes.entrySet()) {
            object.values.put(field.getKey(), RealmStore.defaultValue(field.getValue(), false));
        }
        object.values.put(table.primaryKey, primaryKeyValue);
        store.add(table, object);
        return object;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, RealmSchema.table(store, className));
    }
}
