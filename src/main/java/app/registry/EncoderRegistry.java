/*
 * Stores encoders in buckets keyed by name and answers lookups by data and resource class. keys
 * fixes the order in which buckets are scanned, and within a bucket entries keep the order they
 * were added, so lookup results follow key order first, then registration order. Every public
 * method is synchronized on the registry, and add re-enters that same lock when it calls the
 * private bucket helper.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import load.Encoder;

public class EncoderRegistry {
    /**
     * Scan order for buckets; it can hold keys supplied by setKeyOrder that have no bucket yet,
     * which is why both lookups skip a null bucket.
     */
    private final List keys = new ArrayList<>();
    private final Map entriesByKey = new HashMap<>();

    private synchronized List getOrCreateBucket(String key) {
        if (!this.keys.contains(key)) {
            keys.add(key);
        }
        List entries = (List) this.entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            this.entriesByKey.put(key, entries);
        }
        return entries;
    }

    public synchronized void add(String key,
                                 Encoder encoder,
                                 Class dataClass,
                                 Class resourceClass) {
        this.getOrCreateBucket(key).add(new EncoderEntry(dataClass,
                resourceClass, encoder));
    }

    public synchronized List getEncoders(Class requestedDataClass, Class requestedResourceClass) {
        List results = new ArrayList<>();
        for (String key : (List<String>) this.keys) {
            final List entries = (List) this.entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (EncoderEntry entry : (List<EncoderEntry>) entries) {
                if (entry.matches(requestedDataClass, requestedResourceClass)) {
                    results.add(entry.encoder);
                }
            }
        }
        return results;
    }

    public synchronized List getResourceClasses(Class requestedDataClass,
                                                Class requestedResourceClass) {
        final List result = new ArrayList();
        for (String key : (List<String>) this.keys) {
            final List encoders = (List) this.entriesByKey.get(key);
            if (encoders == null) {
                continue;
            }
            for (EncoderEntry encoder : (List<EncoderEntry>) encoders) {
                // A resource class offered by several matching entries is listed once, at the
                // position of its first match.
                if (encoder.matches(requestedDataClass, requestedResourceClass) && !result.contains(encoder.resourceClass)) {
                    result.add(encoder.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * Given keys come first in their given order, then previously known keys not named keep their
     * old relative order; for example, keys a, b, c with newKeys c, x become c, x, a, b.
     */
    public synchronized void setKeyOrder(List newKeys) {
        final List<String> previousKeys = new ArrayList<>(this.keys);
        this.keys.clear();
        for (String key : (List<String>) newKeys) {
            this.keys.add(key);
        }
        for (String key : previousKeys) {
            if (!newKeys.contains(key)) {
                this.keys.add(key);
            }
        }
    }

    private static class EncoderEntry {
        private final Class dataClass;

        final Class resourceClass;

        final Encoder encoder;

        public EncoderEntry(Class dataClass,
                            Class resourceClass,
                            Encoder encoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        public boolean matches(Class requestedDataClass,
                               Class requestedResourceClass) {
            // Data side widens, resource side narrows: an entry for CharSequence and Integer
            // matches a request for String and Number, but not one for Object and Number.
            return this.dataClass.isAssignableFrom(requestedDataClass)
                    && requestedResourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
