/*
 * Hosts the main screen, where a bottom navigation bar swaps the child fragment shown under a
 * toolbar, starting with the dashboard. The toolbar's search card and settings button are
 * forwarded to the hosting activity through the SearchNavigation and Callback interfaces that the
 * context is cast to on attach. The what's-new controller is shown when the fragment is first
 * created, not when it is restored.
 */
package com.velleto.investgeros.screens.main.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import app.navigation3.replaceFragment
import app.screen.fragments.NewsTabHostFragment
import app.settings2.Callback
import app.ui.base.BaseFragment
import app.ui.state.DashboardFragment
import app.ui.tabs.MarketsTabHostFragment
import app.ui2.SearchNavigation
import app.whatsnew.WhatsNewController
import injection3.NoteNavigationTabFragment
import portfolio.inject.PortfolioListFragment
import com.velleto.investgeros.R
import app.binding2.MainActivityBinding as FragmentMainBinding
import javax.inject.Inject

class MainFragment : BaseFragment() {
    companion object {
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    private lateinit var searchNavigation: SearchNavigation

    private lateinit var settingsNavigator: Callback

    @Inject
    lateinit var whatsNewController: WhatsNewController

    override val layoutId: Int = R.layout.fragment_main
    private val binding: FragmentMainBinding by viewBinding(FragmentMainBinding::bind)

    /**
     * The host context must implement both SearchNavigation and Callback, or attaching fails with
     * a ClassCastException before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        searchNavigation = context as SearchNavigation
        settingsNavigator = context as Callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomNavigation.setOnItemSelectedListener { selectTab(it.itemId) }
        binding.toolbarCard.setOnClickListener { searchNavigation.gotoSearch(binding.toolbarSearchIcon) }
        binding.toolbarSettings.setOnClickListener {
            // Cleared so this fragment plays no exit transition while the settings screen replaces
            // it.
            exitTransition = null
            settingsNavigator.onFinished()
        }

        // Only fills an empty child container, so after a recreation the restored tab stays
        // instead of being replaced by a new dashboard.
        if (childFragmentManager.fragments.isEmpty())
            replaceFragment(
                DashboardFragment.create(),
                "DashboardFragment",
                false
            )

        // A non-null state means the fragment is being restored, so what's-new is not shown again
        // after rotation or process recreation.
        if (savedInstanceState == null)
            whatsNewController.show(requireActivity() as AppCompatActivity, childFragmentManager)
    }

    private fun selectTab(menuId: Int): Boolean {
        when (menuId) {
            R.id.menu_dashboard -> replaceFragment(
                DashboardFragment.create(),
                "DashboardFragment"
            )

            R.id.menu_notes -> replaceFragment(
                NoteNavigationTabFragment.newInstance(),
                "NoteNavigationTabFragment"
            )

            R.id.menu_markets -> replaceFragment(
                MarketsTabHostFragment.newInstance(),
                "MarketsTabHostFragment"
            )

            R.id.menu_portfolios -> replaceFragment(
                PortfolioListFragment.newInstance(),
                "PortfolioListFragment"
            )

            R.id.menu_news -> replaceFragment(
                NewsTabHostFragment.newInstance(),
                "NewsTabHostFragment"
            )
        }
        // Returns true for every id, including ids no branch matches, so the listener always
        // accepts the selection.
        return true
    }
}
