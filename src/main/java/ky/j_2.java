// kotlin.reflect.KProperty
package ky;

import kotlin.reflect.KProperty;

/**
 * Adds no members; any implementer is also a Kotlin KProperty of V.
 */
public interface j_2<V> extends KProperty<V> {
}
