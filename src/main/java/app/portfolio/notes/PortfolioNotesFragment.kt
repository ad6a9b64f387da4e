/*
 * Shows the notes of one portfolio as a tab inside a parent fragment, reusing
 * NoteListBaseFragment's list handling by supplying its view model, views, sort spec and filter
 * spec. The portfolio must be set through newInstance before any lazy member reads it. The
 * floating button comes from the parent fragment.
 */
package app.portfolio.notes

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.datepicker.nonNullDelegate
import notelist.NoteListBaseFragment
import app.notes3.NotesViewModel
import app.transaction2.Portfolio
import app.ui.ScreenTrackerKt.trackScreen
import app.viewmodel.ViewModelFactory
import ui.fields.BaseViewModel
import com.velleto.investgeros.R
import com.velleto.investgeros.core.ui.widget.EmptyView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import note.Note
import app.portfolio.notes.ChartHost as PortfolioDetailsCommonUiProvider

class PortfolioNotesFragment : NoteListBaseFragment(R.layout.fragment_portfolio_details_notes_tab) {

    /**
     * Scoped to this fragment and created on first access, so viewModelFactory must be assigned
     * before the presenter is first read.
     */
    private val notesViewModel: NotesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotesViewModel::class.java)
    }

    lateinit var viewModelFactory: ViewModelFactory
    private var notesState: Note.Ticker? = null

    /**
     * Built once from the portfolio's id and title and cached, so a later portfolio reassignment
     * does not change the filter.
     */
    private val adapter by lazy { Note.Portfolio(portfolio.id, portfolio.title) }
    private var portfolio by nonNullDelegate<Portfolio>()

    companion object {
        fun newInstance(portfolio: Portfolio): PortfolioNotesFragment =
            PortfolioNotesFragment().apply {
                this.portfolio = portfolio
            }
    }

    override fun getPresenter(): NotesViewModel = notesViewModel
    /**
     * requireView throws when no view exists, and the !! throws if the layout lacks this id.
     */
    override fun getRecyclerView(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.recycler)!!
    override fun getEmptyView(): EmptyView = requireView().findViewById<EmptyView>(R.id.emptyView)!!
    override fun getSortSpec(): Note.Ticker? = notesState
    override fun getFilterSpec(): Note.Portfolio = adapter
    override val viewModel: BaseViewModel
        get() = presenter
    /**
     * Fails at runtime when there is no parent fragment or the parent is not a ChartHost.
     */
    override fun getFab(): FloatingActionButton = (parentFragment as PortfolioDetailsCommonUiProvider).floatingButton

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is tracked and the button re-shown each time the tab
        // returns.
        trackScreen(activity, "PortfolioDetails_Notes")
        fab.show()
    }
}
