/*
 * Inflates the opening-part row layout into a detached view, exposed as a Kotlin Function2 through
 * one static instance that the delegate passes to the adapter.
 */
package app.transaction.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ClosedTransactionOpenPartInflater extends Lambda implements Function2 {

    public static final ClosedTransactionOpenPartInflater instance = new ClosedTransactionOpenPartInflater();

    public ClosedTransactionOpenPartInflater() {
        super(2);
    }

    public final View invoke(@NotNull ViewGroup parent, int layoutId) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false, so inflate returns the row itself and the parent is used only for
        // layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…          false\n        )");
        return inflate;
    }

    @Override
    public Object invoke(Object parent, Object layoutId) {
        // Unboxes the layout id before calling the typed version.
        return invoke((ViewGroup) parent, ((Number) layoutId).intValue());
    }

}
