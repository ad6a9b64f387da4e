/*
 * Inflates a row layout into its parent without attaching it, as the view factory the button
 * delegate hands to the adapter library. The shared INSTANCE holds no state, and invoke only casts
 * and unboxes its generic arguments before calling inflate.
 */
package app.chips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonViewInflater extends Lambda implements Function2 {
    public static final ButtonViewInflater INSTANCE = new ButtonViewInflater();

    public ButtonViewInflater() {
        super(2);
    }

    public final View inflate(ViewGroup viewGroup, int layoutRes) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // With attachToRoot false, the inflated view itself is returned with the parent's layout
        // params, and the adapter adds it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
        return inflate;
    }

    @Override
    public Object invoke(Object parent, Object layoutRes) {
        return inflate((ViewGroup) parent, ((Number) layoutRes).intValue());
    }
}
