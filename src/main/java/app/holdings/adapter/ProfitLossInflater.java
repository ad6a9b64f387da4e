/*
 * Stateless inflater for profit and loss rows that behaves like CashInflater: it inflates the
 * given layout with the parent's context and returns the view without attaching it, leaving
 * attachment to the list.
 */
package app.holdings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfitLossInflater extends Lambda implements Function2 {
    public static final ProfitLossInflater INSTANCE = new ProfitLossInflater();

    public ProfitLossInflater() {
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
        // Bridge for the Kotlin function type: unboxes the arguments and returns the inflated
        // view.
        return inflate((ViewGroup)parent, ((Number)layoutRes).intValue());
    }

}
