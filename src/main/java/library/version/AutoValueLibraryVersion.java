package library.version;

/**
 * Immutable value holding a library name and a version string, both required to be non-null.
 * equals accepts any LibraryVersion and compares the two strings through the accessors, so it
 * agrees with other implementations of the type. hashCode mixes both fields so that equal values
 * hash alike, which lets duplicates collapse in a set.
 */
final class AutoValueLibraryVersion extends LibraryVersion {
    private final String libraryName;
    private final String version;

    AutoValueLibraryVersion(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public String libraryName() {
        return this.libraryName;
    }

    @Override
    public String version() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (!this.libraryName.equals(libraryVersion.libraryName()) || !this.version.equals(libraryVersion.version())) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash: the name hash is XORed with 1000003 and multiplied by it,
        // then XORed with the version hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        String libraryName = this.libraryName;
        String version = this.version;
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
