/*
 * Kotlin two-argument function that inflates a row layout into a view for the adapter delegate,
 * given the parent and a layout resource id. One shared INSTANCE is enough because the function
 * holds no state.
 */
package news.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewInflater extends Lambda implements Function2 {
    public static final ViewInflater INSTANCE = new ViewInflater();

    public ViewInflater() {
        super(2);
    }

    public final View inflateView(@NonNull ViewGroup parent, @LayoutRes int layout) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the parent only supplies layout params; the list attaches the
        // view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…          false\n        )");
        return inflate;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return inflateView((ViewGroup) o, (int) ((Number) o2).intValue());
    }
}
