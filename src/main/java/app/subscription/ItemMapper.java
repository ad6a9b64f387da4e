/*
 * Declares one method, map, taking a raw Kotlin Continuation and returning Object.
 */
package app.subscription;

import kotlin.coroutines.Continuation;

public interface ItemMapper {
    Object map(Continuation continuation);
}
