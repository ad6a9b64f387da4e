/*
 * Hosts the markets tabs: a pager filled by MarketsPagerAdapter, a tab strip titled from
 * MarketTab, and no floating button. The host activity must implement MarketProvider, because
 * onAttach casts the context to it and a different activity fails with ClassCastException.
 */
package app.ui.tabs

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui2.MarketProvider
import app.ui2.ToolbarFragment
import com.velleto.investgeros.R
import com.google.android.material.tabs.TabLayoutMediator
import markets.tabs.MarketTab
import markets.tabs.MarketsPagerAdapter
import pagertabs.PagerTabsBinding

class MarketsTabHostFragment : ToolbarFragment() {
    override val layoutId: Int = R.layout.fragment_main_tab_host

    private lateinit var host: MarketProvider
    private lateinit var binding: PagerTabsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must hold the ids that PagerTabsBinding.bind looks up, or bind throws before
        // the tabs are set up.
        binding = PagerTabsBinding.bind(view)
        setupTabs()

        floatingButton.hide()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as MarketProvider
    }

    private fun setupTabs() {
        binding.pager.setAdapter(MarketsPagerAdapter(this@MarketsTabHostFragment))

        // The tab at position n takes the title of MarketTab.values()[n], so the adapter's pages
        // must follow the enum's order; a page past the enum's end throws
        // ArrayIndexOutOfBoundsException.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(getString(MarketTab.values()[position].tabTitleResId))
        }.attach()
    }

    companion object {
        fun newInstance() = MarketsTabHostFragment()
    }
}
