package library.version;

import kotlin.KotlinVersion;

public abstract class RuntimeInfo {
    // Returns null when the Kotlin runtime is not on the classpath.
    public static String runtimeVersion() {
        try {
            // The Kotlin class is resolved only when this runs, so its absence surfaces here and
            // is caught.
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError error) {
            return null;
        }
    }
}
