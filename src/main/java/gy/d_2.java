// kotlin.properties.ReadWriteProperty: a = getValue, b = setValue.
package gy;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Implementers write only a and b; the default getValue and setValue send Kotlin's delegate calls
 * to them.
 */
public interface d_2<T, V> extends ReadWriteProperty<T, V> {

    V a(T thisRef, KProperty<?> property);

    void b(T thisRef, KProperty<?> property, Object value);

    @Override
    default V getValue(T thisRef, KProperty<?> property) {
        return a(thisRef, property);
    }

    /**
     * b takes value as Object, so the V that setValue receives passes through unchanged.
     */
    @Override
    default void setValue(T thisRef, KProperty<?> property, V value) {
        b(thisRef, property, value);
    }
}
