// io.reactivex.CompletableSource
package mw;

import io.reactivex.CompletableSource;

/**
 * Adds no members; implementers are plain Rx CompletableSources.
 */
public interface f_2 extends CompletableSource {
}
