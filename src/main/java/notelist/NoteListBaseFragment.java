/*
 * Base screen for a list of notes. Subclasses supply the fab, recycler, empty view, presenter and
 * the filter and sort values, and this class wires them together. On view creation it starts
 * observing the navigator, shows the fab, attaches a lazily built adapter to a hidden recycler,
 * then asks the presenter for a selection. Loaded lists arrive in onFieldsLoaded and failures in
 * onError. Field clicks go to the presenter's onFieldsAction, the fab and the empty view's action
 * both call onNewNoteClicked, and the note dialog callbacks forward to saveNote or saveIfChanged.
 */
package notelist;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdsFragmentsKt;
import app.chips.ClickEvent;
import app.chips.ContentEdgeDelegateKt;
import app.chips.ListItemUtils;
import app.list.GrowthScrollAdapter;
import app.navigation2.NoteListNavigator;
import app.notes.NoteFieldDelegates;
import app.notes3.NotesViewModel;
import app.subscription.features.UnlimitedFeaturesDelegates;
import app.ui.ViewVisibility;

import com.velleto.investgeros.core.ui.widget.EmptyView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import delegates.ListItemDelegate;

import injection3.NoteDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SpreadBuilder;

import note.Note;

import java.util.List;

import ui.fields.BaseScreenFragment;

public abstract class NoteListBaseFragment extends BaseScreenFragment implements NoteDialogFragment.Callback {
    /**
     * AdapterFactory runs on first access, so each fragment instance builds its adapter and
     * delegates once and reuses them for every setItems call.
     */
    private final Lazy adapterLazy = LazyKt.lazy(new AdapterFactory());
    /**
     * Public so NoteListFragmentInjector can assign it. Reading it through getNoteListNavigator
     * before that assignment throws.
     */
    public NoteListNavigator noteListNavigator;

    /**
     * setupFab calls this twice, so it must return the same button both times.
     */
    protected abstract FloatingActionButton getFab();

    /**
     * Passed together with getSortSpec to updateSelection in onViewCreated.
     */
    protected abstract Note.Portfolio getFilterSpec();

    protected abstract Note.Ticker getSortSpec();

    public NoteListBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Builds the list adapter with note, feature, edge and ad delegates.
    final class AdapterFactory extends Lambda<GrowthScrollAdapter> implements Function0<GrowthScrollAdapter> {
        AdapterFactory() {
            // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
            super(0);
        }

        @Override
        public final GrowthScrollAdapter invoke() {
            DiffUtil.ItemCallback diffCallback = ListItemUtils.getDiffCallback();
            // Capacity 4 covers the three single delegates plus one slot; the ad delegates added
            // by addSpread can grow the builder past it.
            SpreadBuilder spreadBuilder = new SpreadBuilder(4);
            // The presenter is read once, when the adapter is built, so this click callback keeps
            // that instance even if getPresenter later returns another.
            final NotesViewModel presenter = NoteListBaseFragment.this.getPresenter();
            spreadBuilder.add(NoteFieldDelegates.createNoteFieldDelegate(new Function1<ClickEvent, Unit>() {
                @Override
                public Unit invoke(ClickEvent p0) {
                    presenter.onFieldsAction(p0);
                    return Unit.INSTANCE;
                }
            }));
            final NotesViewModel presenter2 = NoteListBaseFragment.this.getPresenter();
            spreadBuilder.add(UnlimitedFeaturesDelegates.createUnlimitedFeaturesDelegate(new Function1<ClickEvent, Unit>() {
                @Override
                public Unit invoke(ClickEvent p0) {
                    presenter2.onFieldsAction(p0);
                    return Unit.INSTANCE;
                }
            }));
            // Unlike the two field delegates above, the edge delegate takes no click handler.
            spreadBuilder.add(ContentEdgeDelegateKt.contentEdgeDelegate());
            // addSpread adds each ad delegate as its own entry rather than adding the array as a
            // single element.
            spreadBuilder.addSpread(AdsFragmentsKt.getAdapterDelegates(NoteListBaseFragment.this));
            // The target array is sized to exactly the builder's contents. Every element must be a
            // ku.b_2, or storing it throws ArrayStoreException.
            return new GrowthScrollAdapter(diffCallback, (ku.b_2[]) spreadBuilder.toArray(new ku.b_2[spreadBuilder.size()]));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when the navigator has not been injected,
     * instead of returning null.
     */
    public final NoteListNavigator getNoteListNavigator() {
        NoteListNavigator noteListNavigator2 = this.noteListNavigator;
        if (noteListNavigator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteListNavigator");
        }
        return noteListNavigator2;
    }

    private final GrowthScrollAdapter getNoteListAdapter() {
        return (GrowthScrollAdapter) this.adapterLazy.getValue();
    }

    private final void setupFab() {
        getFab().show();
        // The listener calls getPresenter on each click rather than holding the presenter it saw
        // during setup.
        getFab().setOnClickListener(view -> getPresenter().onNewNoteClicked());
    }

    private final void setupRecycler() {
        getRecyclerView().setAdapter(getNoteListAdapter());
        // The recycler starts hidden; onFieldsLoaded shows it once notes are loaded.
        ViewVisibility.setVisible(getRecyclerView(), false);
        // Gives the empty state the same new-note path as the fab.
        getEmptyView().setActionClickListener(() -> {
            getPresenter().onNewNoteClicked();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onNoteClosed(Note note) {
        // Saves unconditionally, with no comparison against an earlier version.
        getPresenter().saveNote(note);
    }

    @Override
    public void onNoteChanged(Note note, Note note2) {
        // Hands both note versions to saveIfChanged; unlike onNoteClosed, it does not call
        // saveNote directly.
        getPresenter().saveIfChanged(note, note2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The order is navigator observation, fab, recycler, then the selection request.
        // setupRecycler runs before updateSelection, so the recycler is attached and hidden before
        // any list arrives.
        getNoteListNavigator().observe(this);
        setupFab();
        setupRecycler();
        getPresenter().updateSelection(getFilterSpec(), getSortSpec());
    }

    @Override
    public void onError(Throwable error) {
        // Errors are only logged under the tag notes. The recycler and empty view keep their
        // current visibility.
        Log.e("notes", "Error", error);
    }

    @Override
    public void onFieldsLoaded(List fields) {
        // The empty view is shown only for an empty list. submitList diffs the new list against
        // the previous one using the shared diff callback (setItems).
        getEmptyView().setShown(fields.isEmpty());
        // Kept opposite to the empty view: an empty list hides the recycler, and one note or more
        // shows it.
        ViewVisibility.setVisible(getRecyclerView(), !fields.isEmpty());
        getNoteListAdapter().setItems(fields);
    }

    protected abstract EmptyView getEmptyView();

    /**
     * Called several times during setup and on each load, so subclasses must return the same view
     * every time.
     */
    protected abstract RecyclerView getRecyclerView();

    /**
     * Read on each fab or empty-view click and in onViewCreated, as well as when the adapter is
     * built.
     */
    protected abstract NotesViewModel getPresenter();
}
