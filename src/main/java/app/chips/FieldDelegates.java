/*
 * Creates the adapter delegate for single text field rows. It claims only GenericSingleTextField
 * entries and inflates the field layout through FieldViewInflater. For each new holder it builds
 * binders for the title and the two icons, sets two click handlers, and registers a
 * FieldBindingListener that fills in every bound item.
 */
package app.chips;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import app.ui.binding.DetailPanelBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import res.Layouts;

import uimodel.CaptionModel;
import uimodel.IconModel;

public abstract class FieldDelegates {
    public static final AdapterDelegate createFieldDelegate(final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        return new DslListAdapterDelegate(Layouts.field,
                (Function3<Object, List, Integer, Boolean>) (item, items, position) -> (item instanceof GenericSingleTextField) ? Boolean.TRUE : Boolean.FALSE,
                (Function1<AdapterDelegateViewHolder, Unit>) viewHolder -> {
                    DetailPanelBinding bind = DetailPanelBinding.bind(viewHolder.itemView);
                    Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                    // This one view both receives the row click and has its clickability switched
                    // per item by FieldBindingListener.
                    View fieldClickableView = bind.background;
                    Intrinsics.checkNotNullExpressionValue(fieldClickableView, "binding.fieldClickableView");
                    CaptionModel.Binder captionModel = new CaptionModel.Binder(bind.title);
                    IconModel.Binder leftIconBinder = new IconModel.Binder(bind.image);
                    IconModel.Binder rightIconBinder = new IconModel.Binder(bind.icon);
                    // A click on the row reports an IdHolderItem, while a click on the view bound
                    // to the right icon reports a FieldIdAction. Both read the holder's current
                    // item at click time, so a rebound holder reports its new item's id.
                    fieldClickableView.setOnClickListener((View btn) -> {
                        actionListener.invoke(new IdHolderItem(((GenericSingleTextField) viewHolder.getItem()).getIdHolder()));
                    });
                    bind.icon.setOnClickListener((View btn) -> {
                        actionListener.invoke(new FieldIdAction(((GenericSingleTextField) viewHolder.getItem()).getIdHolder()));
                    });
                    viewHolder.bind(new FieldBindingListener(captionModel, viewHolder, leftIconBinder, rightIconBinder, fieldClickableView));
                    return Unit.INSTANCE;
                },
                FieldViewInflater.INSTANCE);
    }
}
