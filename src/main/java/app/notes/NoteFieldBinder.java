/*
 * Bind callback that a note view holder runs to fill its row: date label, note text, divider
 * visibility and chips. It reads the NoteField from the holder on every call instead of keeping
 * one, so the views always reflect the holder's item at bind time.
 */
package app.notes;

import android.view.View;

import com.google.android.material.chip.ChipGroup;
import lu.AdapterDelegateViewHolder;

import app.ui.binding3.SectionFooterBinding;

import app.datepicker.DateFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import note.Note;

import injection3.NoteChipRenderer;

import app.ui.ViewVisibility;

final class NoteFieldBinder extends Lambda implements Function1 {
    final AdapterDelegateViewHolder $holder;
    final SectionFooterBinding $binding;
    final ChipGroup $chipGroup;

    NoteFieldBinder(AdapterDelegateViewHolder holder, SectionFooterBinding binding, ChipGroup chipGroup) {
        super(1);
        this.$holder = holder;
        this.$binding = binding;
        this.$chipGroup = chipGroup;
    }

    public final void bind(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast assumes ItemMatcher let only NoteField items reach this holder. The list
        // argument itself is never read.
        Note note = ((NoteField) this.$holder.getItem()).getNote();
        this.$binding.labelView.setText(DateFormatter.formatLongTime(note.getCreated()));
        this.$binding.valueView.setText(note.getText());
        View dividerView = this.$binding.dividerView;
        Intrinsics.checkNotNullExpressionValue(dividerView, "divider");
        // The flag is applied on every bind, true or false, so a reused row does not keep the
        // previous item's divider state.
        ViewVisibility.setVisible(dividerView, ((NoteField) this.$holder.getItem()).getShowDivider());
        NoteChipRenderer.INSTANCE.bindChips(this.$chipGroup, note, false, null);
    }

    @Override
    public Object invoke(Object p1) {
        bind((List) p1);
        return Unit.INSTANCE;
    }
}
