/*
 * Shared stateless function object that inflates a layout resource into a view for a given parent.
 * PayoutDetailDelegates hands it to DslListAdapterDelegate for payout rows.
 */
package payout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayoutDetailInflater extends Lambda implements Function2 {

    public static final PayoutDetailInflater instance = new PayoutDetailInflater();

    public PayoutDetailInflater() {
        super(2);
    }

    public final View inflate(ViewGroup parent, int resId) {
        Intrinsics.g(parent, "parent");
        // With attachToRoot false, the parent supplies layout parameters, but the view is not
        // added to it here.
        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        Intrinsics.f(view, "from(parent.context).inf…          false\n        )");
        return view;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the layout id and narrows the parent before calling inflate.
        return inflate((ViewGroup) p1, ((Number) p2).intValue());
    }
}
