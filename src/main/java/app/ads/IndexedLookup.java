/*
 * Interface that maps an integer index to a Flow for callers to collect.
 */
package app.ads;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface IndexedLookup {
    @NotNull
    Flow lookup(int index);
}
