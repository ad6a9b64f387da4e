// io.reactivex.functions.Consumer
package rw;

import io.reactivex.functions.Consumer;

/**
 * An RxJava Consumer of T under this package's name, adding nothing.
 */
public interface g_2<T> extends Consumer<T> {
}
