/*
 * Caches load paths by the triple of data, resource and transcode class, and stores the shared
 * EMPTY value when a triple is put with no path, so isEmptyPath can recognise it later. Lookups
 * lock the map itself and recycle one Bound key between calls.
 */
package app.registry;

import androidx.collection.a_2;

import com.bumptech.glide.load.engine.i_2;
import com.bumptech.glide.load.engine.q_2;

import transcode.FieldsPresenter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import valnoria.Bound;

public class LoadPathCache {
    private final a_2 loadPathCache = new a_2();
    private final AtomicReference reusableKey = new AtomicReference();

    private static final q_2 EMPTY = new q_2(Object.class, Object.class, Object.class, Collections.singletonList(new i_2(Object.class, Object.class, Object.class, Collections.emptyList(), new FieldsPresenter(), null)), null);

    private Bound obtainKey(Class dataClass, Class resourceClass, Class transcodeClass) {
        // getAndSet(null) hands the spare key to one caller at a time; a concurrent caller that
        // finds null builds its own, so no key is re-set by two threads at once.
        Bound key = (Bound) reusableKey.getAndSet(null);
        if (key == null) {
            key = new Bound();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public q_2 get(Class dataClass, Class resourceClass,
                   Class transcodeClass) {
        Bound key = this.obtainKey(dataClass, resourceClass, transcodeClass);
        q_2 result;
        synchronized (this.loadPathCache) {
            result = (q_2) this.loadPathCache.get(key);
        }
        // The key goes back for reuse only after the lookup has finished with it.
        this.reusableKey.set(key);
        return result;
    }

    public boolean isEmptyPath(q_2 loadPath) {
        return EMPTY.equals(loadPath);
    }

    public void put(Class dataClass, Class resourceClass,
                    Class transcodeClass, q_2 loadPath) {
        synchronized (this.loadPathCache) {
            // A fresh Bound is stored rather than one from obtainKey, because keys from obtainKey
            // are handed back and re-set by later calls to get.
            this.loadPathCache.put(new Bound(dataClass, resourceClass,
                    transcodeClass), loadPath == null ? EMPTY : loadPath);
        }
    }
}
