/*
 * Inflates a row layout into a view for a given parent, and its shared instance is the inflater
 * handed to the ticker-year delegate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderInflater extends Lambda implements Function2 {
    public static final ViewHolderInflater instance = new ViewHolderInflater();

    public ViewHolderInflater() {
        super(2);
    }

    public final View inflate7(ViewGroup parent, int layoutRes) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent supplies the layout parameters, but the view is not attached, which leaves
        // adding it to the adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
        return view;
    }

    @Override
    public Object invoke(Object viewGroup, Object num) {
        return inflate7((ViewGroup) viewGroup, ((Number) num).intValue());
    }
}
