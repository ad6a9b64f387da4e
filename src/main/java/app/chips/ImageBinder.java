/*
 * Refreshes an image row from its ImageField. It binds the field's IconModel to the image view and
 * its BackgroundSource to the row, and ImageFieldDelegates registers it through the holder's c().
 */
package app.chips;

import uimodel.IconModel;
import background.BackgroundSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lu.a_2;

final class ImageBinder extends Lambda implements Function1 {

    final IconModel.Binder imageBinder;

    final BackgroundSource.Binder backgroundBinder;

    final a_2 viewHolder;

    ImageBinder(IconModel.Binder binder, a_2 adapterViewHolder, BackgroundSource.Binder binder2) {
        super(1);
        this.imageBinder = binder;
        this.viewHolder = adapterViewHolder;
        this.backgroundBinder = binder2;
    }

    /**
     * The list is only null-checked; both values are read from e() cast to ImageField at each
     * call, so the cast fails if e() yields another item type.
     */
    public final void updateImage(List it) {
        Intrinsics.checkNotNullParameter(it, "it");

        this.imageBinder.bind(((ImageField) this.viewHolder.e()).getImage());
        this.backgroundBinder.bind(((ImageField) this.viewHolder.e()).getBackground());
    }

    @Override
    public Object invoke(Object o) {
        updateImage((List) o);
        return Unit.INSTANCE;
    }

}
