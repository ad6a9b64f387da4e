// Stand-in for Realm's io.realm.RealmResults (the served realm-android-library needs Android's native core).
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults (the served realm-android-library needs Android's native core): the objects a
 * query found, in its order.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final List<Object> rows;

    RealmResults(List<Object> rows) {
        this.rows = rows;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes the objects found, which leaves the results empty; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        boolean any = !rows.isEmpty();
        RealmStore.deleteAll(rows);
        rows.clear();
        return any;
    }
}
