/*
 * Abstract name-and-version pair, with create building each instance as an
 * AutoValueLibraryVersion.
 */
package library.version;

abstract class LibraryVersion {
    static LibraryVersion create(String libraryName, String version) {
        return new AutoValueLibraryVersion(libraryName, version);
    }

    public abstract String libraryName();

    public abstract String version();
}
