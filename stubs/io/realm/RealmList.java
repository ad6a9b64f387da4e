// Stand-in for Realm's io.realm.RealmList (the served realm-android-library needs Android's native core).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Realm's RealmList (the served realm-android-library needs Android's native core). The list of a
 * stored object is stored with it; objects added to it are stored when the write transaction commits.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }

    /** Deletes the list's objects from the database and empties the list; needs a write transaction. */
    public void deleteAllFromRealm() {
        RealmStore.deleteAll(new ArrayList<>(this));
        clear();
    }
}
