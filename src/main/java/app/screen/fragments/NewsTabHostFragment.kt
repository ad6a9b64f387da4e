/*
 * Hosts a tabbed pager of news screens, titling each tab from NewsCategory by its position, and
 * hides the parent's floating action button once the view exists.
 */
package app.screen.fragments

import android.os.Bundle
import android.view.View
import app.ui.base.BaseTransitionFragment
import app.ui.requireParentView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.news.R
import app.news.NewsCategory
import pagertabs.PagerTabsBinding as FragmentMainTabHostBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import ui.pager.TabPagerAdapter

class NewsTabHostFragment : BaseTransitionFragment(R.layout.fragment_main_tab_host) {
    private val binding: FragmentMainTabHostBinding by viewBinding(FragmentMainTabHostBinding::bind)

    private fun setupTabs() {
        binding.pager.adapter = TabPagerAdapter(this)
        // Titles are looked up in NewsCategory.values() by pager position, so the pager's page
        // count must not exceed the number of categories.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(getString(NewsCategory.values()[position].titleRes))
        }.attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        // If the parent view has no view with the fab id, findViewById yields null and nothing is
        // hidden.
        requireParentView().findViewById<FloatingActionButton>(R.id.fab)?.hide()
    }

    companion object {
        fun newInstance() = NewsTabHostFragment()
    }

}
