package app.ads;

import a10.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * The range and meaning of index are left to each implementation.
 */
public interface IndexedLookup {
    @NotNull
    Flow lookup(int index);
}
