/*
 * Shows a portfolio's reports tab as a loading view. After each resume plus one animation
 * duration, that view is dismissed and two child fragments built from the portfolio are added. The
 * portfolio is set by newInstance into a delegated property, BindingFactory builds the view
 * binding from the existing view, and the floating button comes from the parent fragment. Children
 * are added by tag only when absent, so repeated resumes reuse them instead of stacking copies.
 */
package app.portfolio.notes

import androidx.fragment.app.Fragment
import app.binding2.PortfolioReportsBinding as FragmentPortfolioReportsBinding
import app.datepicker.BundleDelegates
import app.transaction2.Portfolio
import app.ui.base.BaseFragment
import app.ui.ScreenTrackerKt.trackScreen
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import portfolio.fragments.PortfolioFragmentFactory
import app.portfolio.notes.ChartHost as PortfolioDetailsCommonUiProvider

class PortfolioReportsFragment : BaseFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_portfolio_reports

    /**
     * Set by newInstance and read later by the delayed block that builds both children.
     */
    private var portfolio: Portfolio by BundleDelegates.nonNullDelegate()

    private val binding by viewBinding(BindingFactory)

    /**
     * Casts the parent on every access, so this fragment must sit inside a ChartHost or the cast
     * throws. The button itself may still be null.
     */
    private val floatingButton: FloatingActionButton?
        get() = (parentFragment as PortfolioDetailsCommonUiProvider).floatingButton

    override fun onResume() {
        super.onResume()
        floatingButton?.hide()
        trackScreen(activity, "PortfolioDetails_Reports")
        // The block runs after a delay, by which time the fragment may have been removed, so
        // isAdded is checked before touching the binding or the child manager.
        runDelayed(resources.getInteger(R.integer.animation_duration).toLong()) {
            if (isAdded) {
                binding.fragmentPortfolioReportsLoading.dismiss(true)
                binding.contentWrapper.setBackgroundResource(R.drawable.content_vertical_edge_background)
                addFragmentIfAbsent("AssertAllocationFragment") {
                    AssetAllocationFragment.create(portfolio)
                }

                addFragmentIfAbsent("Brief") {
                    PortfolioFragmentFactory.INSTANCE.createFragment(portfolio)
                }
            }
        }
    }

    /**
     * The tag lookup comes first, so the factory runs only when a fragment is really added. For
     * example, a second resume finds both tags and adds nothing.
     */
    private fun addFragmentIfAbsent(tag: String, factory: () -> Fragment) {
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentPortfolioReportsContainer, factory(), tag)
                .commit()
        }
    }

    companion object {
        fun newInstance(portfolio: Portfolio): PortfolioReportsFragment {
            val portfolioReportsFragment =
                PortfolioReportsFragment()
            portfolioReportsFragment.portfolio = portfolio
            return portfolioReportsFragment
        }
    }

    /**
     * Binds to the already inflated root through requireView, so it works only while the fragment
     * has a view.
     */
    private object BindingFactory : (Fragment) -> FragmentPortfolioReportsBinding {
        override fun invoke(fragment: Fragment): FragmentPortfolioReportsBinding {
            return createBinding(fragment)
        }

        private fun createBinding(fragment: Fragment): FragmentPortfolioReportsBinding {
            return FragmentPortfolioReportsBinding.bind(fragment.requireView())
        }
    }
}
