package injection3

import app.ui.fragments.BaseFragmentHost

/**
 * The notes tab of the main screen: hosts the list of all notes, whose FAB sits in this host's
 * layout.
 */
class NoteNavigationTabFragment : BaseFragmentHost() {

    override fun createFragmentSpec(): FragmentSpec =
        FragmentSpec(fragment = NoteListFragment.create(), tag = "NoteListFragment")

    companion object {
        fun newInstance(): NoteNavigationTabFragment = NoteNavigationTabFragment()
    }
}
