// io.reactivex.SingleSource
package app.reactive;

import io.reactivex.SingleSource;

/**
 * Adds no members, so each b0_2 is usable as a SingleSource.
 */
public interface b0_2<T> extends SingleSource<T> {
}
