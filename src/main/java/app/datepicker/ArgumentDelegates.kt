@file:JvmName("ArgumentDelegates")

package app.datepicker

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * The typed Kotlin form of the fragment argument delegates of BundleDelegates: the value is kept in
 * the fragment's arguments under the property's name.
 */

/** A fragment argument that must be set before it is read; reading it unset throws. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> nonNullDelegate(): ReadWriteProperty<Fragment, T> {
    val delegate = BundleDelegates.nonNullDelegate<Any>() as NonNullBundleDelegate
    return object : ReadWriteProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            delegate.getValue(thisRef, property) as T

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) =
            delegate.setValue(thisRef, property, value)
    }
}

/** A fragment argument that reads as null while it is unset. */
@Suppress("UNCHECKED_CAST")
fun <T> nullableDelegate(): ReadWriteProperty<Fragment, T?> {
    val delegate = BundleDelegates.nullableDelegate<Any>() as NullableBundleDelegate
    return object : ReadWriteProperty<Fragment, T?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
            delegate.getValue(thisRef, property) as T?

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) =
            delegate.setValue(thisRef, property, value)
    }
}
