// Stand-in for Realm's native storage core (the served realm-android-library runs only on Android).
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm's native storage core (the served realm-android-library runs only on Android): one database,
 * held in memory. It keeps the stored objects of each class in a table, reads and writes their fields by name, lets
 * one write transaction run at a time and rolls it back when it is cancelled. When a transaction commits, objects
 * that were put into a stored object's link or list are stored too, and links to deleted objects are dropped.
 */
final class RealmStore {
    /** One class of stored objects: entity instances, or DynamicRealmObjects while a migration runs. */
    static final class Table {
        String name;
        Class<?> type;
        String primaryKey;
        /** Field types of a table known only to a migration. */
        final Map<String, Class<?>> fieldTypes = new LinkedHashMap<>();
        final List<Object> rows = new ArrayList<>();
        final Map<Object, Object> byKey = new HashMap<>();

        Table(String name, Class<?> type) {
            this.name = name;
            this.type = type;
            if (type != null) {
                for (Field field : fields(type).values()) {
                    if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                        primaryKey = field.getName();
                    }
                }
            }
        }

        void indexKeys() {
            byKey.clear();
            if (primaryKey != null) {
                for (Object row : rows) {
                    byKey.put(get(row, primaryKey), row);
                }
            }
        }
    }

    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    final Map<String, Table> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    long version;
    /** Rows and field values as they were when the running write transaction began. */
    private Map<Table, List<Object>> savedRows;
    private Map<Object, Object[]> savedValues;

    // ---- fields by name

    static Map<String, Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> c = t; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.putIfAbsent(field.getName(), field);
                    }
                }
            }
            return fields;
        });
    }

    static Object get(Object row, String name) {
        if (row instanceof DynamicRealmObject) {
            return ((DynamicRealmObject) row).get(name);
        }
        Field field = fields(row.getClass()).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + row.getClass().getSimpleName());
        }
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + type.getName() + " needs a constructor without arguments", e);
        }
    }

    /**
     * The value a field gets where none is set: zero for primitive numbers, and for nullable fields null, unless
     * required, when numbers get zero and strings "". Lists start empty.
     */
    static Object defaultValue(Class<?> type, boolean required) {
        if (type == RealmList.class) return new RealmList<>();
        if (!required && !type.isPrimitive()) return null;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == float.class || type == Float.class) return 0f;
        if (type == double.class || type == Double.class) return 0d;
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == String.class) return "";
        return null;
    }

    // ---- tables and rows

    synchronized Table table(Class<?> type) {
        Table table = tables.get(type.getSimpleName());
        // Any class gets a table on first use in this stub, unlike Realm, which refuses a class
        // that is not part of the configuration's schema.
        if (table == null) {
            table = new Table(type.getSimpleName(), type);
            tables.put(table.name, table);
        }
        return table;
    }

    synchronized List<Object> rows(Table table) {
        return new ArrayList<>(table.rows);
    }

    private Table tableOf(Object row) {
        return row instanceof DynamicRealmObject ? ((DynamicRealmObject) row).table : table(row.getClass());
    }

    synchronized void add(Table table, Object row) {
        table.rows.add(row);
        if (table.primaryKey != null) {
            table.byKey.put(get(row, table.primaryKey), row);
        }
        ((RealmObject) row).realmStore = this;
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Deletes the stored objects among the given ones from their tables. */
    void delete(Collection<?> objects) {
        checkWrite();
        Map<Table, Set<Object>> gone = new LinkedHashMap<>();
        for (Object object : objects) {
            if (object instanceof RealmObject && ((RealmObject) object).realmStore == this) {
                gone.computeIfAbsent(tableOf(object), t -> Collections.newSetFromMap(new IdentityHashMap<>())).add(object);
            }
        }
        synchronized (this) {
            for (Map.Entry<Table, Set<Object>> entry : gone.entrySet()) {
                Table table = entry.getKey();
                table.rows.removeIf(entry.getValue()::contains);
                for (Object row : entry.getValue()) {
                    if (table.primaryKey != null) {
                        table.byKey.remove(get(row, table.primaryKey), row);
                    }
                    ((RealmObject) row).realmStore = null;
                    ((RealmObject) row).realmDeleted = true;
                }
            }
        }
    }

    /** Deletes the given objects from the database that holds them. */
    static void deleteAll(Collection<?> objects) {
        for (Object object : objects) {
            if (object instanceof RealmObject && ((RealmObject) object).realmStore != null) {
                ((RealmObject) object).realmStore.delete(objects);
                return;
            }
        }
    }

    /**
     * Stores a copy of an unmanaged object, with the objects it links, and returns the stored copy. An object with
     * a primary key that is already stored updates the stored one when update is set, else it is refused.
     */
    Object copyIn(Object source, boolean update, Map<Object, Object> done) {
        if (((RealmObject) source).realmStore == this) {
            return source;
        }
        Object target = done.get(source);
        if (target != null) {
            return target;
        }
        Table table = table(source.getClass());
        if (table.primaryKey != null) {
            Object key = get(source, table.primaryKey);
            synchronized (this) {
                target = table.byKey.get(key);
            }
            if (target != null && !update) {
                // Realm refuses a duplicate primary key with RealmPrimaryKeyConstraintException;
                // this stub throws a plain IllegalArgumentException.
                throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + table.name);
            }
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(source.getClass());
        }
        done.put(source, target);
        for (Field field : fields(source.getClass()).values()) {
            Object value;
            try {
                value = field.get(source);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value instanceof RealmObject) {
                value = copyIn(value, update, done);
            } else if (value instanceof RealmList || (value == null && field.getType() == RealmList.class)) {
                List<Object> items = new ArrayList<>();
                for (Object item : value == null ? Collections.emptyList() : (List<?>) value) {
                    items.add(item instanceof RealmObject ? copyIn(item, update, done) : item);
                }
                Object list = created ? null : get(target, field.getName());
                if (list == null) {
                    list = new RealmList<>();
                }
                ((RealmList<Object>) list).clear();
                ((RealmList<Object>) list).addAll(items);
                value = list;
            }
            set(field, target, value);
        }
        if (created) {
            add(table, target);
        }
        return target;
    }

    // ---- write transactions

    /** Remembers the rows and their field values, so that the transaction that begins can be rolled back. */
    synchronized void save() {
        savedRows = new HashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Table table : tables.values()) {
            savedRows.put(table, new ArrayList<>(table.rows));
            Collection<Field> fields = fields(table.type).values();
            for (Object row : table.rows) {
                Object[] values = new Object[fields.size()];
                int i = 0;
                for (Field field : fields) {
                    Object value = get(row, field.getName());
                    values[i++] = value instanceof RealmList ? new Object[]{value, new ArrayList<>((List<?>) value)} : value;
                }
                savedValues.put(row, values);
            }
        }
    }

    synchronized void rollback() {
        for (Table table : tables.values()) {
            for (Object row : table.rows) {
                ((RealmObject) row).realmStore = null;
            }
            table.rows.clear();
            List<Object> rows = savedRows.get(table);
            if (rows != null) {
                table.rows.addAll(rows);
            }
            for (Object row : table.rows) {
                Object[] values = savedValues.get(row);
                int i = 0;
                for (Field field : fields(table.type).values()) {
                    Object value = values[i++];
                    if (value instanceof Object[]) {
                        RealmList<Object> list = (RealmList<Object>) ((Object[]) value)[0];
                        list.clear();
                        list.addAll((List<?>) ((Object[]) value)[1]);
                        value = list;
                    }
                    set(field, row, value);
                }
                ((RealmObject) row).realmStore = this;
                ((RealmObject) row).realmDeleted = false;
            }
            table.indexKeys();
        }
        savedRows = null;
        savedValues = null;
    }

    /** Stores the unmanaged objects that stored objects now link, and drops their links to deleted objects. */
    void commit() {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<Table> tables;
        synchronized (this) {
            tables = new ArrayList<>(this.tables.values());
        }
        for (Table table : tables) {
            List<Field> links = new ArrayList<>();
            for (Field field : fields(table.type).values()) {
                if (RealmObject.class.isAssignableFrom(field.getType()) || field.getType() == RealmList.class) {
                    links.add(field);
                }
            }
            if (links.isEmpty()) {
                continue;
            }
            for (Object row : rows(table)) {
                for (Field field : links) {
                    Object value = get(row, field.getName());
                    if (field.getType() == RealmList.class) {
                        if (value == null) {
                            set(field, row, new RealmList<>());
                            continue;
                        }
                        for (ListIterator<Object> items = ((List<Object>) value).listIterator(); items.hasNext(); ) {
                            Object item = items.next();
                            Object stored = stored(item, done);
                            if (stored == null) {
                                items.remove();
                            } else if (stored != item) {
                                items.set(stored);
                            }
                        }
                    } else if (value != null && stored(value, done) != value) {
                        set(field, row, stored(value, done));
                    }
                }
            }
        }
        synchronized (this) {
            savedRows = null;
            savedValues = null;
        }
    }

    private Object stored(Object value, Map<Object, Object> done) {
        if (!(value instanceof RealmObject)) {
            return value;
        }
        return ((RealmObject) value).realmDeleted ? null : copyIn(value, true, done);
    }

    // ---- opening and migrating

    /** Makes the new database: a table for each class of the configuration, then the configuration's initial data. */
    void create(RealmConfiguration configuration) {
        version = configuration.schemaVersion;
        for (Class<?> type : configuration.classes()) {
            table(type);
        }
        if (configuration.initialData != null) {
            new Realm(this).executeTransaction(configuration.initialData);
        }
    }

    /** Runs the configuration's migration over the stored objects as DynamicRealmObjects, then stores them as entities. */
    void migrate(RealmConfiguration configuration) {
        // Realm reports a missing migration with RealmMigrationNeededException; this stub throws
        // IllegalStateException instead.
        if (configuration.migration == null) {
            throw new IllegalStateException("Migration is required: schema version " + version + " is opened as "
                    + configuration.schemaVersion + " and the configuration has no migration.");
        }
        writeLock.lock();
        try {
            synchronized (this) {
                toDynamic();
                configuration.migration.migrate(new DynamicRealm(this), version, configuration.schemaVersion);
                toTyped(configuration.classes());
            }
            version = configuration.schemaVersion;
        } finally {
            writeLock.unlock();
        }
    }

    private void toDynamic() {
        Map<Object, Object> dynamic = new IdentityHashMap<>();
        for (Table table : tables.values()) {
            for (Object row : table.rows) {
                dynamic.put(row, new DynamicRealmObject(this, table));
            }
        }
        for (Table table : tables.values()) {
            for (Field field : fields(table.type).values()) {
                table.fieldTypes.put(field.getName(), field.getType());
            }
            for (ListIterator<Object> rows = table.rows.listIterator(); rows.hasNext(); ) {
                Object row = rows.next();
                DynamicRealmObject object = (DynamicRealmObject) dynamic.get(row);
                for (String name : table.fieldTypes.keySet()) {
                    object.values.put(name, convert(get(row, name), null, dynamic));
                }
                ((RealmObject) row).realmStore = null;
                rows.set(object);
            }
            table.type = null;
            table.indexKeys();
        }
    }

    private void toTyped(List<Class<?>> classes) {
        Map<Object, Object> typed = new IdentityHashMap<>();
        Map<Table, Class<?>> types = new LinkedHashMap<>();
        for (Class<?> type : classes) {
            Table table = tables.get(type.getSimpleName());
            if (table != null) {
                types.put(table, type);
                for (Object row : table.rows) {
                    typed.put(row, newInstance(type));
                }
            }
        }
        for (Map.Entry<Table, Class<?>> entry : types.entrySet()) {
            for (Object row : entry.getKey().rows) {
                Map<String, Object> values = ((DynamicRealmObject) row).values;
                for (Field field : fields(entry.getValue()).values()) {
                    Object value = convert(values.get(field.getName()), field.getType(), typed);
                    if (value != null) {
                        set(field, typed.get(row), value);
                    }
                }
            }
        }
        tables.clear();
        for (Class<?> type : classes) {
            Table table = table(type);
            for (Map.Entry<Table, Class<?>> entry : types.entrySet()) {
                if (entry.getValue() == type) {
                    for (Object row : entry.getKey().rows) {
                        add(table, typed.get(row));
                    }
                }
            }
        }
    }

    /** A field value carried between entity and dynamic rows: links and list items mapped, numbers fitted to type. */
    private static Object convert(Object value, Class<?> type, Map<Object, Object> rows) {
        if (value instanceof RealmObject) {
            return rows.get(value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (List<?>) value) {
                Object mapped = convert(item, null, rows);
                if (mapped != null) {
                    list.add(mapped);
                }
            }
            return list;
        }
        if (value instanceof Number && type != null) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
        }
        return value;
    }
}
