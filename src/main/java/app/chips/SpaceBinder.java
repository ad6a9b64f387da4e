/*
 * Sizes and paints a spacer row from its SpaceField: the item view's layout height takes the
 * field's widthPx value, and the background binder receives the field's BackgroundSource.
 */
package app.chips;

import background.BackgroundSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lu.a_2;

final class SpaceBinder extends Lambda implements Function1 {

    final a_2 viewHolder;

    final BackgroundSource.Binder backgroundBinder;

    SpaceBinder(a_2 adapterViewHolder, BackgroundSource.Binder binder) {
        super(1);
        this.viewHolder = adapterViewHolder;
        this.backgroundBinder = binder;
    }

    public final void updateHeight(List it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // The width value is used as a height, so a SpaceField of 16 makes the row 16 pixels tall;
        // it is written into the existing layout params object.
        this.viewHolder.itemView.getLayoutParams().height = ((SpaceField) this.viewHolder.e()).getWidthPx();
        this.backgroundBinder.bind(((SpaceField) this.viewHolder.e()).getBackground());
    }

    @Override
    public Object invoke(Object o) {
        updateHeight((List) o);
        return Unit.INSTANCE;
    }

}
