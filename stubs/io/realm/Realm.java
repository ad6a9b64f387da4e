// Stand-in for Realm's io.realm.Realm (the served realm-android-library needs Android's native core).
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for Realm (the served realm-android-library needs Android's native core): a handle on an in-memory
 * database (RealmStore) named by a configuration under the app's files folder. The first open makes the database
 * and runs the configuration's initial data; an open with a higher schema version runs its migration.
 */
public class Realm implements Closeable {
    /** Work done in one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final RealmStore store;
    private boolean closed;

    Realm(RealmStore store) {
        this.store = store;
    }

    /** Databases live under the context's files folder; a new folder starts with none. */
    public static synchronized void init(Context context) {
        File dir = context.getFilesDir();
        if (!dir.equals(filesDir)) {
            STORES.clear();
            filesDir = dir;
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (filesDir == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        String path = new File(filesDir, defaultConfiguration.name).getPath();
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore();
            STORES.put(path, store);
            store.create(defaultConfiguration);
        } else if (store.version < defaultConfiguration.schemaVersion) {
            store.migrate(defaultConfiguration);
        }
        return new Realm(store);
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, store.table(clazz));
    }

    /** Runs the work in a write transaction; if it throws, every change it made is rolled back. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        try {
            store.save();
            try {
                transaction.execute(this);
                store.commit();
            } catch (Throwable e) {
                store.rollback();
                throw e;
            }
        } finally {
            store.writeLock.unlock();
        }
    }

    private Object copy(Object object, boolean update) {
        checkOpen();
        store.checkWrite();
        return store.copyIn(object, update, new IdentityHashMap<>());
    }

    /** Stores a copy of the object; an object with a stored primary key is refused. */
    public void insert(RealmModel object) {
        copy(object, false);
    }

    /** Stores a copy of the object, or updates the stored object with its primary key. */
    public void insertOrUpdate(RealmModel object) {
        copy(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            copy(object, true);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        return (E) copy(object, false);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return (E) copy(object, true);
    }

    @Override
    public void close() {
        closed = true;
    }
}
