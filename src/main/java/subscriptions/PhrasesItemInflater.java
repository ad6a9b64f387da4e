/*
 * Inflates a row view from a layout resource id into a parent, unattached, as a two-argument
 * function. The single static instance is the view factory PhrasesDelegate passes to its adapter
 * delegate.
 */
package subscriptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhrasesItemInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final PhrasesItemInflater instance = new PhrasesItemInflater();

    public PhrasesItemInflater() {
        super(2);
    }

    public final View inflateItem(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The int argument is taken as the layout id. attachToRoot false keeps the parent's layout
        // params while the RecyclerView attaches the view.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
        return inflate;
    }

    @Override
    public View invoke(ViewGroup viewGroup, Integer num) {
        // Unboxes the Integer argument, so a null view type would throw here.
        return inflateItem(viewGroup, num.intValue());
    }
}
