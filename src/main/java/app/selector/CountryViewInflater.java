/*
 * Stateless inflater that creates views for country selector rows; the shared INSTANCE is given to
 * the delegate as its layout inflater.
 */
package app.selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryViewInflater
extends Lambda
implements Function2 {
    public static final CountryViewInflater INSTANCE = new CountryViewInflater();

    public CountryViewInflater() {
        super(2);
    }

    /**
     * Uses the parent's context so its theme applies. Passes false for attachToRoot so the parent
     * supplies layout params without the view being attached here.
     */
    public final View inflate(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, (String)"parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(n, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)view, (String)"from(parent.context).inf\u2026          false\n        )");
        return view;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Unboxes the layout id passed by the delegate before inflating.
        return this.inflate((ViewGroup)object, ((Number)object2).intValue());
    }
}
