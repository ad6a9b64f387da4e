/*
 * Process-wide holder of extra library versions, shared through getInstance and read by
 * VersionComponent. The backing set starts empty and is guarded by its own monitor. getVersions
 * returns a read-only view of it rather than a copy.
 */
package library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class VersionRegistry {
    /**
     * Marked volatile so that a thread skipping the lock still sees a fully built instance.
     */
    private static volatile VersionRegistry instance;
    private final Set versions;

    VersionRegistry() {
        this.versions = new HashSet();
    }

    // Lazily creates the shared instance with double-checked locking.
    public static VersionRegistry getInstance() {
        VersionRegistry versionRegistry = instance;
        if (versionRegistry == null) {
            synchronized (VersionRegistry.class) {
                versionRegistry = instance;
                if (versionRegistry == null) {
                    versionRegistry = new VersionRegistry();
                    instance = versionRegistry;
                }
            }
        }
        return versionRegistry;
    }

    Set getVersions() {
        Set unmodifiableSet;
        synchronized (this.versions) {
            unmodifiableSet = Collections.unmodifiableSet(this.versions);
        }
        return unmodifiableSet;
    }
}
