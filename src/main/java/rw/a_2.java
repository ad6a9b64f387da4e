// io.reactivex.functions.Action
package rw;

import io.reactivex.functions.Action;

/**
 * An RxJava Action under this package's name, adding no members.
 */
public interface a_2 extends Action {
}
