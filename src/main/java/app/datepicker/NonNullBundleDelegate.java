/*
 * Reads and writes a Fragment argument keyed by the property's name. The a and b overrides cast
 * thisRef to Fragment and forward to getValue and setValue, so a non-Fragment owner fails with
 * ClassCastException.
 */
package app.datepicker;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import gy.d_2;

import kotlin.reflect.KProperty;

public final class NonNullBundleDelegate implements d_2 {

    @Override
    public Object a(Object thisRef, KProperty property) {
        return getValue((Fragment) thisRef, property);
    }

    @Override
    public void b(Object thisRef, KProperty property, Object value) {
        setValue((Fragment) thisRef, property, value);
    }

    public Object getValue(Fragment thisRef, KProperty property) {
        String name = property.getName();
        BaseBundle bundle = thisRef.getArguments();
        Object value = bundle != null ? bundle.get(name) : null;
        // No arguments, a missing key and a stored null all end here, so reading the property
        // before it has been set throws IllegalStateException.
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " could not be read");
        }
        return value;
    }

    public void setValue(Fragment thisRef, KProperty property, Object value) {
        Bundle bundle = thisRef.getArguments();
        // Creating and attaching the bundle on the first write lets a property be set before any
        // arguments exist; later writes reuse that bundle.
        if (bundle == null) {
            bundle = new Bundle();
            thisRef.setArguments(bundle);
        }

        // A null value is not removed here; putValue rejects it with IllegalStateException.
        BundleDelegates.putValue(bundle, property.getName(), value);
    }
}
