/*
 * Stateless inflater for adapter rows, shared through instance.
 */
package currencyfield;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final ParentViewInflater instance = new ParentViewInflater();

    public ParentViewInflater() {
        super(2);
    }

    public final View inflateView(ViewGroup parent, int layoutRes) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing the parent supplies its layout params to the row's root, while attachToRoot
        // false leaves adding the view to the caller.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
        return inflate;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ View invoke(ViewGroup parent, Integer num) {
        // Bridge used when invoked as a generic function; unboxes the layout id and forwards.
        return inflateView(parent, num.intValue());
    }
}
