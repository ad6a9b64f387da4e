/*
 * Turns a layout id into a detached row view for the adapter delegate, exposed as a Kotlin
 * Function2 through one shared instance.
 */
package app.transaction.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Inflates the item layout into its parent without attaching it.
 */
public final class AccruedInterestFieldInflater extends Lambda implements Function2 {

    /**
     * Holds no state, so one instance is passed to every delegate that uses it.
     */
    @NotNull
    public static final AccruedInterestFieldInflater instance = new AccruedInterestFieldInflater();

    public AccruedInterestFieldInflater() {
        super(2);
    }


    public final View invoke(@NotNull ViewGroup parent, int layoutId) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false, so the parent only supplies layout params and the list adds the
        // view itself later; attaching here would make inflate return the parent instead of the
        // row.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…          false\n        )");
        return inflate;
    }

    @Override
    public Object invoke(Object parent, Object layoutId) {
        // Unboxes the layout id from Number before calling the typed overload.
        return invoke((ViewGroup) parent, ((Number) layoutId).intValue());
    }
}
