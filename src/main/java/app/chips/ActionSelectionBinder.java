/*
 * Refreshes an action row from its SingleTextField: both icons, the title text, the row's
 * background resource and whether the clickable area accepts clicks. It holds the binders and the
 * view that ActionFieldDelegates created for one holder and runs as a one-argument function.
 */
package app.chips;

import android.view.View;

import uimodel.CaptionModel;
import uimodel.IconModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lu.a_2;

final class ActionSelectionBinder extends Lambda implements Function1 {

    final IconModel.Binder leftIconBinder;

    final a_2 viewHolder;

    final IconModel.Binder rightIconBinder;

    final CaptionModel.Binder titleBinder;

    final View clickableView;

    ActionSelectionBinder(IconModel.Binder binder, a_2 adapterViewHolder, IconModel.Binder binder2, CaptionModel.Binder binder3, View view) {
        super(1);
        this.leftIconBinder = binder;
        this.viewHolder = adapterViewHolder;
        this.rightIconBinder = binder2;
        this.titleBinder = binder3;
        this.clickableView = view;
    }

    /**
     * The list argument is only null-checked; each value comes from e() cast to SingleTextField,
     * read again for every property, so nothing from an earlier field is kept.
     */
    public final void updateViews(List it) {
        Intrinsics.checkNotNullParameter(it, "it");

        this.leftIconBinder.bind(((SingleTextField) this.viewHolder.e()).getLeftIcon());
        this.rightIconBinder.bind(((SingleTextField) this.viewHolder.e()).getRightIcon());
        this.titleBinder.bind(((SingleTextField) this.viewHolder.e()).getText());
        // The background resource goes on the whole item view, but clickability only on the
        // separate clickable view, so a non-clickable background leaves the icon listeners
        // working.
        this.viewHolder.itemView.setBackgroundResource(((SingleTextField) this.viewHolder.e()).getBackground().getResId());
        this.clickableView.setClickable(((SingleTextField) this.viewHolder.e()).getBackground().isClickable());
    }

    @Override
    public Object invoke(Object o) {
        updateViews((List) o);
        return Unit.INSTANCE;
    }

}
