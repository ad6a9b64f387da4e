/*
 * Builds the adapter delegate for note rows by combining the note layout id, the NoteField type
 * test, the view holder setup that routes clicks to actionListener, and the shared inflater
 * instance.
 */
package app.notes;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import lu.DslListAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.chips.ClickEvent;

import resources.LayoutIds;

public abstract class NoteFieldDelegates {
    public static final AdapterDelegate createNoteFieldDelegate(Function1<? super ClickEvent, Unit> actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        return new DslListAdapterDelegate(LayoutIds.noteField, new ItemMatcher(), new ViewHolderBinder(actionListener), NoteFieldViewInflater.INSTANCE);
    }
}
