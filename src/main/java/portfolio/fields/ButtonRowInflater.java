/*
 * Inflates the button row's layout for ButtonRowDelegates, which passes its viewType as layoutRes.
 * The parent supplies layout parameters, but the view is not attached, because false is passed and
 * the list attaches it later.
 */
package portfolio.fields;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonRowInflater extends Lambda implements Function2 {
    public static final ButtonRowInflater instance = new ButtonRowInflater();

    public ButtonRowInflater() {
        super(2);
    }

    public final View inflate(ViewGroup parent, int layoutRes) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
        return view;
    }

    @Override
    public Object invoke(Object parent, Object layoutRes) {
        // Adapts the untyped Function2 call from the delegate. layoutRes arrives boxed and is
        // unboxed to an int here.
        return this.inflate((ViewGroup) parent, ((Number) layoutRes).intValue());
    }
}
