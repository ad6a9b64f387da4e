/*
 * Stores a value in a Bundle by picking the put method that matches its runtime type, and hands
 * out the two delegates that read and write a Fragment's arguments. The setters of
 * NonNullBundleDelegate and NullableBundleDelegate both send their writes through putValue, so
 * they share the same type rules and the same failure for unsupported types.
 */
package app.datepicker;

import android.os.Bundle;
import android.os.Parcelable;

import gy.d_2;

import java.io.Serializable;

public abstract class BundleDelegates {

    public static final void putValue(Bundle bundle, String key, Object value) {
        putTypedValue(bundle, key, value);
    }

    /**
     * The type checks run in order and the first match wins, so a String goes to putString rather
     * than the later CharSequence branch, and a Bundle goes to putBundle rather than
     * putParcelable. A null value matches no branch and is not Serializable, so it ends in the
     * same IllegalStateException as an unsupported type, with the key named in the message.
     */
    private static final void putTypedValue(Bundle bundle, String key, Object value) {
        if (value instanceof Boolean) {
            bundle.putBoolean(key, (boolean)((Boolean)value));
        } else if (value instanceof String) {
            bundle.putString(key, (String)value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, ((Integer)value).intValue());
        } else if (value instanceof Short) {
            bundle.putShort(key, ((Number)value).shortValue());
        } else if (value instanceof Long) {
            bundle.putLong(key, ((Number)value).longValue());
        } else if (value instanceof Byte) {
            bundle.putByte(key, ((Number)value).byteValue());
        } else if (value instanceof byte[]) {
            bundle.putByteArray(key, (byte[])value);
        } else if (value instanceof Character) {
            bundle.putChar(key, (char)((Character)value));
        } else if (value instanceof char[]) {
            bundle.putCharArray(key, (char[])value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence)value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, ((Number)value).floatValue());
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle)value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable)value);
        } else {
            if (!(value instanceof Serializable)) {
                throw new IllegalStateException("Type of property " + key + " is not supported");
            }

            bundle.putSerializable(key, (Serializable)value);
        }
    }

    /**
     * The cast only changes the declared type parameter, so one delegate class serves every T.
     */
    @SuppressWarnings("unchecked")
    public static final <T> d_2<Object, T> nonNullDelegate() {
        return (d_2<Object, T>) new NonNullBundleDelegate();
    }

    @SuppressWarnings("unchecked")
    public static final <T> d_2<Object, T> nullableDelegate() {
        return (d_2<Object, T>) new NullableBundleDelegate();
    }
}
