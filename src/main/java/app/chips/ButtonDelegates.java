/*
 * Creates the adapter delegate for button rows. It claims only CaptionButtonItem entries and
 * inflates the button layout through ButtonViewInflater. For each new view holder it creates the
 * caption and background binders once, sets the click handler, and registers a
 * ButtonBindingListener that applies each bound item's values.
 */
package app.chips;

import android.view.View;

import background.BackgroundSource;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import app.ui.binding.FrameButtonBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import res.Layouts;

import uimodel.CaptionModel;

public abstract class ButtonDelegates {
    public static final AdapterDelegate createButtonDelegate(final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        return new DslListAdapterDelegate(Layouts.button,
                (Function3<Object, List, Integer, Boolean>) (item, items, position) -> item instanceof CaptionButtonItem,
                (Function1<AdapterDelegateViewHolder, Unit>) viewHolder -> {
                    // This setup runs once per holder, not once per item, so anything that varies
                    // by item has to go through the registered listener.
                    FrameButtonBinding bind = FrameButtonBinding.bind(viewHolder.itemView);
                    Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                    CaptionModel.Binder captionModel = new CaptionModel.Binder(bind.button);
                    View itemView = viewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    BackgroundSource.Binder background = new BackgroundSource.Binder(itemView);
                    // The item is read when the click happens, not when the holder is set up, so
                    // the action carries the id of whichever item the holder shows at that moment.
                    bind.button.setOnClickListener((View btn) -> actionListener.invoke(new FieldIdAction(((CaptionButtonItem) viewHolder.getItem()).getIdHolder())));
                    viewHolder.bind(new ButtonBindingListener(captionModel, viewHolder, background));
                    return Unit.INSTANCE;
                }, ButtonViewInflater.INSTANCE);
    }
}
