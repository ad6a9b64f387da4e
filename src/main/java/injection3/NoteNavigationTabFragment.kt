package injection3

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.ui.requireParentView
import com.velleto.investgeros.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The notes tab of the main screen: hosts the list of all notes, whose FAB sits in this host's
 * layout.
 */
class NoteNavigationTabFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_note_navigation_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The main screen's FAB is hidden, as the other tabs without it do: the list uses this host's own.
        requireParentView().findViewById<FloatingActionButton>(R.id.fab)?.hide()
        // Restored children come back by themselves, so the list is added only to an empty host.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentHostContainer, NoteListFragment.create(), "NoteListFragment")
                .commit()
        }
    }

    companion object {
        fun newInstance(): NoteNavigationTabFragment = NoteNavigationTabFragment()
    }
}
