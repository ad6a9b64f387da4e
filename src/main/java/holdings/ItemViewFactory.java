/*
 * Inflates a row view for the adapter delegate from a layout resource ID.
 */
package holdings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewFactory extends Lambda implements Function2 {
    public static final ItemViewFactory INSTANCE = new ItemViewFactory();

    public ItemViewFactory() {
        super(2);
    }

    public final View inflate(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing the parent lets the layout's root params resolve against it, while false leaves
        // the attaching to the RecyclerView, which adds the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…          false\n        )");
        return inflate;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return inflate((ViewGroup) o, ((Number) o1).intValue());
    }
}
