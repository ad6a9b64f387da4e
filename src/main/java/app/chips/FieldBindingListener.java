/*
 * Applies a text field row's values to its views whenever the holder is bound: the caption, the
 * left and right icons, the row background and whether the clickable area accepts clicks. It reads
 * the holder's current item on every call and casts it to GenericSingleTextField. It ignores the
 * payload list beyond a null check, so partial and full binds do the same work.
 */
package app.chips;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uimodel.CaptionModel;
import uimodel.IconModel;

final class FieldBindingListener extends Lambda implements Function1 {
    final CaptionModel.Binder captionBinder;
    final AdapterDelegateViewHolder viewHolder;
    final IconModel.Binder leftBinder;
    final IconModel.Binder rightBinder;
    final View clickableView;

    FieldBindingListener(CaptionModel.Binder captionBinder, AdapterDelegateViewHolder viewHolder, IconModel.Binder leftBinder, IconModel.Binder rightBinder, View clickableView) {
        super(1);
        this.captionBinder = captionBinder;
        this.viewHolder = viewHolder;
        this.leftBinder = leftBinder;
        this.rightBinder = rightBinder;
        this.clickableView = clickableView;
    }

    public final void onPayloads(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        this.captionBinder.bind(((GenericSingleTextField) this.viewHolder.getItem()).getText());
        this.leftBinder.bind(((GenericSingleTextField) this.viewHolder.getItem()).getLeftIcon());
        this.rightBinder.bind(((GenericSingleTextField) this.viewHolder.getItem()).getRightIcon());
        // Background resource and clickability both come from the item's BackgroundSource, so a
        // row's look and whether its clickable area reacts are always set together.
        this.viewHolder.itemView.setBackgroundResource(((GenericSingleTextField) this.viewHolder.getItem()).getBackground().getBackgroundRes());
        this.clickableView.setClickable(((GenericSingleTextField) this.viewHolder.getItem()).getBackground().isClickable());
    }

    @Override
    public Object invoke(Object obj) {
        onPayloads((List) obj);
        return Unit.INSTANCE;
    }
}
