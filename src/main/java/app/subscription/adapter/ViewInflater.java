/*
 * Inflates a row layout for a given parent and layout resource, shared as one stateless INSTANCE
 * that the delegate calls through invoke.
 */
package app.subscription.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewInflater extends Lambda implements Function2 {
    public static final ViewInflater INSTANCE = new ViewInflater();

    public ViewInflater() {
        super(2);
    }

    public final View inflate(ViewGroup parent, int resId) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing the parent with attachToRoot false lets the parent supply layout parameters
        // while leaving attachment to the list, and returns the new row view itself rather than
        // the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
        return view;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return inflate((ViewGroup) p1, ((Number) p2).intValue());
    }
}
