/*
 * Shows the list of all notes by giving NoteListBaseFragment its views, view model and filters.
 * The floating action button comes from the parent fragment's view, while the empty view and the
 * recycler come from this fragment's own layout. Both viewModel and getPresenter return the same
 * lazily built NotesViewModel, so viewModelFactory must be injected before either is used.
 */
package injection3

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.VersionProvider
import app.notes3.NotesViewModel
import app.ui.parentFragmentView
import app.viewmodel.ViewModelFactory
import com.velleto.investgeros.core.ui.widget.EmptyView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import note.Note
import notelist.NoteListBaseFragment
import resources.R
import ui.fields.BaseViewModel

class NoteListFragment : NoteListBaseFragment(R.layout.fragment_notes), VersionProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override fun getVersion() = "Notes"
    private val notesViewModel: NotesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotesViewModel::class.java)
    }

    override fun getFab(): FloatingActionButton {
        // The !! throws if the parent's view has no view with the id R.id.fab.
        return parentFragmentView.findViewById<FloatingActionButton>(R.id.fab)!!
    }

    /**
     * Delegates to getPresenter, so the base class sees the same NotesViewModel instance as
     * getPresenter returns.
     */
    override val viewModel: BaseViewModel get() = getPresenter()

    override fun getEmptyView(): EmptyView {
        // requireView throws if this runs before the view is created or after it is destroyed.
        return requireView().findViewById<EmptyView>(R.id.emptyView)!!
    }

    // This screen lists all notes without a portfolio filter
    override fun getFilterSpec(): Note.Portfolio? {
        return null
    }

    // This screen lists all notes without a ticker filter
    override fun getSortSpec(): Note.Ticker? {
        return null
    }

    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById<RecyclerView>(R.id.recycler)!!
    }

    override fun getPresenter(): NotesViewModel {
        return notesViewModel
    }

    companion object {

        /**
         * The factory takes no arguments, since the list uses no filters.
         */
        fun create(): NoteListFragment {
            return NoteListFragment()
        }
    }
}
