/*
 * Inflates a row view from a layout id inside the given parent, exposed as a two-argument Kotlin
 * function through one shared INSTANCE.
 */
package app.chips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionItemInflater extends Lambda implements Function2 {

    public static final ActionItemInflater INSTANCE = new ActionItemInflater();

    public ActionItemInflater() {
        super(2);
    }

    public final View inflateView(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // attachToRoot is false, so the view gets layout params suited to the parent without being
        // added to it yet.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "from(parent.context).inf…          false\n        )");
        return viewInflate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return inflateView((ViewGroup) obj, ((Number) obj2).intValue());
    }

}
