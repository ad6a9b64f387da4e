/*
 * Provides a VersionInfo whose describe string lists every library version in the component set,
 * followed by any versions in the shared VersionRegistry. The set is formatted once when the
 * component is built, while the registry is read on each describe call, so registry changes appear
 * later but set entries stay fixed.
 */
package library.version;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class VersionComponent implements VersionInfo {
    private final VersionRegistry registry;
    private final String versions;

    VersionComponent(Set<LibraryVersion> set, VersionRegistry versionRegistry) {
        this.versions = formatVersions(set);
        this.registry = versionRegistry;
    }

    public static Component<VersionInfo> component() {
        // Declaring setOf makes the container collect every LibraryVersion contributed as a set
        // component, such as those from LibraryVersionComponent.
        return Component.builder(VersionInfo.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(
                        container -> createComponent(container)
                )
                .build();
    }

    private static VersionInfo createComponent(ComponentContainer container) {
        return new VersionComponent(container.setOf(LibraryVersion.class), VersionRegistry.getInstance());
    }

    // Joins the entries as "name/version", separated by spaces.
    private static String formatVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName());
            sb.append('/');
            sb.append(libraryVersion.version());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String describe() {
        // Example: with no registry entries, "a/1 b/2" is returned unchanged; with a registry
        // entry c/3 it becomes "a/1 b/2 c/3".
        if (this.registry.getVersions().isEmpty()) {
            return this.versions;
        }
        String versions = this.versions;
        String formatVersions = formatVersions(this.registry.getVersions());
        return versions + " " + formatVersions;
    }
}
