/*
 * Inflates the row layout for slot-style native ads from the parent's context.
 */
package app.nativeads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NativeAdSlotViewInflater extends Lambda implements Function2 {
    public static final NativeAdSlotViewInflater INSTANCE = new NativeAdSlotViewInflater();

    public NativeAdSlotViewInflater() {
        super(2);
    }

    /**
     * Passing false for attachToRoot lets the parent supply layout params without adding the view,
     * leaving that step to the list.
     */
    public final View invoke(ViewGroup parent, int resource) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return LayoutInflater.from(parent.getContext())
                             .inflate(resource, parent, false);
    }

    @Override
    public Object invoke(Object parentArg, Object resourceArg) {
        // Unboxes the untyped arguments; the resource must arrive as a Number.
        return invoke((ViewGroup) parentArg, ((Number) resourceArg).intValue());
    }
}
