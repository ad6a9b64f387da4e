/*
 * Keeps decoders per data class in registration order; find returns the first decoder whose
 * registered class is the requested class or one of its supertypes, and null otherwise.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import load.HoldingRepository;

public class TypeRegistry {
    private final List          entries = new ArrayList<>();

    public synchronized void register(Class dataClass, HoldingRepository decoder) {
        entries.add(new DecoderEntry(dataClass, decoder));
    }

    public synchronized HoldingRepository find(Class dataClass) {
        for (DecoderEntry entry : (List<DecoderEntry>) entries) {
            // Order decides overlaps: after registering Number and then Integer,
            // find(Integer.class) returns the decoder registered for Number.
            if (entry.handles(dataClass)) {
                return entry.decoder;
            }
        }
        return null;
    }

    private static final class DecoderEntry {
        private final Class type;
        final HoldingRepository decoder;

        DecoderEntry(Class type, HoldingRepository decoder) {
            this.type = type;
            this.decoder = decoder;
        }

        boolean handles(Class dataClass) {
            return this.type.isAssignableFrom(dataClass);
        }
    }
}
