/*
 * Rebinds a button row's caption and background from the item the view holder currently holds,
 * each time the holder's bind callback runs. The binders arrive once through the constructor and
 * are reused on every bind. The payload list is only checked for null, so full and partial binds
 * do the same work.
 */
package app.chips;

import background.BackgroundSource;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uimodel.CaptionModel;

final class ButtonBindingListener extends Lambda implements Function1 {
    final CaptionModel.Binder captionBinder;
    final AdapterDelegateViewHolder viewHolder;
    final BackgroundSource.Binder backgroundBinder;

    ButtonBindingListener(CaptionModel.Binder captionBinder, AdapterDelegateViewHolder viewHolder, BackgroundSource.Binder backgroundBinder) {
        super(1);
        this.captionBinder = captionBinder;
        this.viewHolder = viewHolder;
        this.backgroundBinder = backgroundBinder;
    }

    public final void onPayloads(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The item is read on each call rather than kept in a field, because the holder may show a
        // different item than when this listener was built.
        CaptionButtonItem item = (CaptionButtonItem) this.viewHolder.getItem();
        this.captionBinder.bind(item.getText());
        this.backgroundBinder.bind(item.getBackground());
    }

    @Override
    public Object invoke(Object obj) {
        onPayloads((List) obj);
        return Unit.INSTANCE;
    }
}
