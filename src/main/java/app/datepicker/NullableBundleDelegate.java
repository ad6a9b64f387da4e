/*
 * Keeps Fragment arguments the same way as NonNullBundleDelegate. Here, though, reads return null
 * when there are no arguments or no key, and writing null removes the key instead of storing it.
 */
package app.datepicker;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import gy.d_2;

import kotlin.reflect.KProperty;

public final class NullableBundleDelegate implements d_2 {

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
        return bundle != null ? bundle.get(name) : null;
    }

    public void setValue(Fragment thisRef, KProperty property, Object value) {
        Bundle bundle = thisRef.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            thisRef.setArguments(bundle);
        }

        String key = property.getName();
        // Removing the key keeps null out of putValue, which throws for any value that matches
        // none of its types.
        if (value != null) {
            BundleDelegates.putValue(bundle, key, value);
        } else {
            bundle.remove(key);
        }
    }
}
