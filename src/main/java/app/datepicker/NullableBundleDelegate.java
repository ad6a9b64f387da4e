package app.datepicker;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import gy.d_2;

import ky.j_2;

/**
 * Same storage as the non-null variant, but a read returns null when the bundle or key is absent.
 */
public final class NullableBundleDelegate implements d_2 {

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
        return bundle != null ? bundle.get(name) : null;
    }

    public void setValue(Fragment thisRef, j_2 property, Object value) {
        Bundle bundle = thisRef.Y();
        // Writing null to a fragment with no bundle still attaches an empty one.
        if (bundle == null) {
            bundle = new Bundle();
            thisRef.q2(bundle);
        }

        String key = property.getName();
        // Null removes the key rather than storing it, because putValue throws on null. A later
        // read then returns null.
        if (value != null) {
            BundleDelegates.putValue(bundle, key, value);
        } else {
            bundle.remove(key);
        }
    }
}
