/*
 * Maps resource classes to encoders in a list searched in registration order; get returns the
 * encoder of the first entry whose class is the requested class or a supertype of it, or null when
 * none is.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import load.Bound;

public class ResourceEncoderRegistry {
    private final List entries = new ArrayList();

    public synchronized void register(Class resourceClass,
                                      Bound encoder) {
        entries.add(new RegistryEntry(resourceClass, encoder));
    }

    public synchronized Bound get(Class resourceClass) {
        final int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            final RegistryEntry entry = (RegistryEntry) this.entries.get(i);
            // First match wins: after register(Object.class, e1) and register(String.class, e2),
            // get(String.class) returns e1.
            if (entry.matches(resourceClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

    private static final class RegistryEntry {
        private final Class dataClass;
        final Bound encoder;

        RegistryEntry(Class dataClass,
                      Bound encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean matches(Class resourceClass) {
            return this.dataClass.isAssignableFrom(resourceClass);
        }
    }
}
