/*
 * Setup callback run with a note view holder. It binds the row views once, installs a click
 * listener, and registers NoteFieldBinder to fill the views. Both the click path and the binder
 * read the holder's current item rather than one captured at setup, so a reused holder reports the
 * right note.
 */
package app.notes;

import android.view.View;

import com.google.android.material.chip.ChipGroup;
import lu.AdapterDelegateViewHolder;

import app.ui.binding3.SectionFooterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Sets up a note field view holder: click handling and item binding
final class ViewHolderBinder extends Lambda implements Function1 {
    private final Function1 actionListener;

    ViewHolderBinder(Function1 actionListener) {
        super(1);
        this.actionListener = actionListener;
    }

    /**
     * Wraps the clicked row's note in a NoteFieldViewItem and hands it to the action listener. The
     * item is read at click time, not when the listener was set.
     */
    private static final void onItemClick(Function1 $actionListener, AdapterDelegateViewHolder $this_adapterDelegate, View view) {
        Intrinsics.checkNotNullParameter($actionListener, "$actionListener");
        Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
        $actionListener.invoke(new NoteField.NoteFieldViewItem(((NoteField) $this_adapterDelegate.getItem()).getNote()));
    }

    public final void setUp(AdapterDelegateViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
        // The note row is bound through SectionFooterBinding; its chipGroup view is the chip
        // group.
        SectionFooterBinding binding = SectionFooterBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        ChipGroup chipGroup = binding.chipGroup;
        Intrinsics.checkNotNullExpressionValue(chipGroup, "binding.chipGroup");
        // The listener is set once per holder here rather than in the per-item binder, so it is
        // not reinstalled on every bind.
        holder.itemView.setOnClickListener(view -> onItemClick(this.actionListener, holder, view));
        holder.bind(new NoteFieldBinder(holder, binding, chipGroup));
    }

    @Override
    public Object invoke(Object holder) {
        setUp((AdapterDelegateViewHolder) holder);
        return Unit.INSTANCE;
    }
}
