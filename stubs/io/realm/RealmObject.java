package io.realm;

/**
 * Stand-in for Realm's RealmObject (the served realm-android-library needs Android's native core). A stored object
 * is the instance the in-memory database holds (see RealmStore); one that is not stored is unmanaged.
 */
public abstract class RealmObject implements RealmModel {
    /** The database holding this object; null while unmanaged. */
    transient RealmStore realmStore;
    /** Set once the object is deleted; links to it are dropped when the write transaction commits. */
    transient boolean realmDeleted;

    /** Deletes this stored object; needs a write transaction. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException(realmDeleted ? "Object is no longer valid to operate on."
                    : "Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realmStore.delete(java.util.Collections.singletonList(this));
    }
}
