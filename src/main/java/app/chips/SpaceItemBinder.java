/*
 * Runs once per spacer view holder. It creates a BackgroundSource binder on the item view and
 * hands it, together with the holder, to a SpaceBinder through c(); SpaceBinder applies the size
 * and background.
 */
package app.chips;

import android.view.View;

import background.BackgroundSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lu.a_2;

final class SpaceItemBinder extends Lambda implements Function1 {

    public static final SpaceItemBinder INSTANCE = new SpaceItemBinder();

    SpaceItemBinder() {
        super(1);
    }

    /**
     * Holds no state of its own, so one shared INSTANCE serves every holder.
     */
    public final void bind(final a_2 adapterDelegate) {
        Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");

        View itemView = adapterDelegate.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        final BackgroundSource.Binder binder = new BackgroundSource.Binder(itemView);

        adapterDelegate.c(new SpaceBinder(adapterDelegate, binder));
    }

    @Override
    public Object invoke(Object obj) {
        bind((a_2) obj);
        return Unit.INSTANCE;
    }

}
