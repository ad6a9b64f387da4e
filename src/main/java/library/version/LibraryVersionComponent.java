/*
 * Registers LibraryVersion entries as Firebase set components so they can be gathered into one
 * set. create contributes a fixed name and version. component defers the version until the
 * container builds it, asking a VersionSupplier with the app's Context, which it declares as a
 * required dependency.
 */
package library.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public abstract class LibraryVersionComponent {

    public interface VersionSupplier {
        String getVersion(Object obj);
    }

    public static Component<?> create(String libraryName, String version) {
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    public static Component<LibraryVersion> component(String libraryName, VersionSupplier versionSupplier) {
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(
                        (container) -> createVersion(libraryName, versionSupplier, container)
                )
                .build();
    }

    private static LibraryVersion createVersion(String libraryName, VersionSupplier supplier, ComponentContainer container) {
        // A null version from the supplier fails here, because the value type rejects null.
        return LibraryVersion.create(libraryName, supplier.getVersion(container.get(Context.class)));
    }
}
