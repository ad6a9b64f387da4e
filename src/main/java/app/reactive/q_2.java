// io.reactivex.MaybeSource
package app.reactive;

import io.reactivex.MaybeSource;

/**
 * Adds no members, so each q_2 is usable as a MaybeSource.
 */
public interface q_2<T> extends MaybeSource<T> {
}
