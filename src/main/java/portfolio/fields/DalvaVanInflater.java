/*
 * Inflates the DalvaVanField card layout for DalvaVanDelegates, which passes its viewType as
 * layoutRes. The parent provides layout parameters, but false leaves the view unattached so the
 * list can attach it.
 */
package portfolio.fields;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DalvaVanInflater extends Lambda implements Function2 {
    public static final DalvaVanInflater instance = new DalvaVanInflater();

    public DalvaVanInflater() {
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
        // unboxed to an int.
        return this.inflate((ViewGroup) parent, ((Number) layoutRes).intValue());
    }
}
