/*
 * Hosts the ticker search screen as its only child, under the "SearchTickerFragment" tag.
 */
package app.ui.fragments

import app.ticker.search.SearchTickerFragment

class TickerSearchFragment : BaseFragmentHost() {

    override fun createFragmentSpec(): FragmentSpec {
        return FragmentSpec(
            fragment = SearchTickerFragment.newInstance(),
            tag = "SearchTickerFragment"
        )
    }

    companion object {
        fun newInstance(): TickerSearchFragment = TickerSearchFragment()
    }
}
