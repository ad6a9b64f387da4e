package app.datepicker;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import gy.d_2;

import ky.j_2;

/**
 * Property delegate for a Fragment that keeps the value in the bundle from Y(), keyed by the
 * property name.
 */
public final class NonNullBundleDelegate implements d_2 {

    @Override
    public Object a(Object thisRef, j_2 property) {
        return getValue((Fragment) thisRef, property);
    }

    @Override
    public void b(Object thisRef, j_2 property, Object value) {
        setValue((Fragment) thisRef, property, value);
    }

    public Object getValue(Fragment thisRef, j_2 property) {
        String name = property.getName();
        BaseBundle bundle = thisRef.Y();
        Object value = bundle != null ? bundle.get(name) : null;
        // A missing bundle, a missing key and a stored null all throw, so reads never return null.
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " could not be read");
        }
        return value;
    }

    public void setValue(Fragment thisRef, j_2 property, Object value) {
        Bundle bundle = thisRef.Y();
        // The first write on a fragment without a bundle creates and attaches one.
        if (bundle == null) {
            bundle = new Bundle();
            thisRef.q2(bundle);
        }

        BundleDelegates.putValue(bundle, property.getName(), value);
    }
}
