package io.realm;

/**
 * Stand-in for Realm's RealmSchema (the served realm-android-library needs Android's native core): the classes of
 * the database as a migration sees them.
 */
public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    static RealmStore.Table table(RealmStore store, String className) {
        RealmStore.Table table = store.tables.get(className);
        if (table == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        return table;
    }

    /** The class of that name, or null when the database has none. */
    public RealmObjectSchema get(String className) {
        RealmStore.Table table = store.tables.get(className);
        return table == null ? null : new RealmObjectSchema(store, table);
    }

    public RealmObjectSchema create(String className) {
        if (store.tables.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmStore.Table table = new RealmStore.Table(className, null);
        store.tables.put(className, table);
        return new RealmObjectSchema(store, table);
    }

    public void rename(String oldClassName, String newClassName) {
        RealmStore.Table table = table(store, oldClassName);
        if (store.tables.containsKey(newClassName)) {
            throw new IllegalArgumentException("Class already exists: " + newClassName);
        }
        store.tables.remove(oldClassName);
        table.name = newClassName;
        store.tables.put(newClassName, table);
    }
}
