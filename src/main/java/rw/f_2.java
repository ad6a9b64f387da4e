// io.reactivex.functions.Cancellable
package rw;

import io.reactivex.functions.Cancellable;

/**
 * An RxJava Cancellable under this package's name, adding no members.
 */
public interface f_2 extends Cancellable {
}
