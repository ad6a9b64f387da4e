/*
 * Shows the notes tab for a single ticker by giving NoteListBaseFragment its views, view model and
 * note specs. The FAB, empty view and list are looked up from requireView on every call, so they
 * can only be asked for while the view exists. The sort spec is built from the ticker's id and
 * symbol, and the filter spec is the adapter field, which starts as null.
 */
package chart.settings

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velleto.investgeros.R
import com.velleto.investgeros.core.ui.widget.EmptyView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.analytics.VersionProvider
import app.datepicker.nonNullDelegate
import app.model3.Ticker2
import app.notes3.NotesViewModel
import app.viewmodel.ViewModelFactory
import javax.inject.Inject
import note.Note
import notelist.NoteListBaseFragment
import ui.fields.BaseViewModel

class TickerNotesFragment : NoteListBaseFragment(R.layout.fragment_ticker_notes_tab),
    VersionProvider {
    /**
     * Returned by getVersion as this screen's identifier.
     */
    private val screenName = "Ticker_Notes"
    private var ticker: Ticker2 by nonNullDelegate()
    private var adapter: Note.Portfolio? = null
    /**
     * Lazy, so the ticker is read only after newInstance has set it.
     */
    private val adapterConfig by lazy { Note.Ticker(ticker.id, ticker.symbol) }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val notesViewModel: NotesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotesViewModel::class.java)
    }

    companion object {
        fun newInstance(ticker: Ticker2): TickerNotesFragment {
            val fragment = TickerNotesFragment()
            fragment.ticker = ticker
            return fragment
        }
    }

    override fun getVersion(): String = screenName

    /**
     * The layout must contain this id, or the !! throws.
     */
    override fun getFab(): FloatingActionButton = requireView().findViewById<FloatingActionButton>(R.id.fab)!!

    override val viewModel: BaseViewModel get() = presenter

    override fun getEmptyView(): EmptyView = requireView().findViewById<EmptyView>(R.id.emptyView)!!

    override fun getFilterSpec(): Note.Portfolio? = adapter

    override fun getSortSpec(): Note.Ticker = adapterConfig

    override fun getRecyclerView(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.recycler)!!

    /**
     * The same lazily created NotesViewModel serves as both the presenter and the source of
     * viewModel.
     */
    override fun getPresenter(): NotesViewModel = notesViewModel
}
