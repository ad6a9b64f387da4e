/*
 * Hosts one child fragment that shows the details of the portfolio whose id is stored in this
 * fragment's arguments. newInstance writes the id into the argument bundle. onViewCreated
 * registers with the injected navigator and, only while there is no child yet, reads the id back
 * and puts a PortfolioDetailsHostFragment into the child container. onDestroyView unregisters, so
 * each view lifetime pairs one register with one unregister.
 */
package portfolio.inject

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ui2.ToolbarFragment
import com.velleto.investgeros.R
import app.portfolio.notes.PortfolioDetailsHostFragment
import fragments.FragmentTransactionsKt.replaceChildFragment as replaceChild
import javax.inject.Inject
import app.navigation5.PortfolioNavigator

class PortfolioDetailsFragment : ToolbarFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_host

    @Inject lateinit var portfolioFlowNavigator: PortfolioNavigator

    private fun openDetails(portfolioId: String) {
        val fragment = PortfolioDetailsHostFragment.newInstance(portfolioId)
        replaceChild(this, fragment, TAG, false)
    }

    /**
     * Throws when arguments were never set or lack the id; newInstance is the way to provide both.
     */
    private val portfolioId: String
        get() = requireArguments().getString(ARG_PORTFOLIO_ID)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        portfolioFlowNavigator.register(this)
        // The child is restored by the fragment manager, so it is only added once.
        if (childFragmentManager.fragments.isEmpty()) {
            openDetails(portfolioId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        portfolioFlowNavigator.unregister(this)
    }

    companion object {
        private const val ARG_PORTFOLIO_ID = "portfolio_id"
        private const val TAG = "PortfolioDetailsFlowFragment"

        /**
         * Putting the id in the arguments bundle keeps it across fragment recreation, which a
         * constructor parameter would not survive.
         */
        fun newInstance(portfolioId: String): PortfolioDetailsFragment {
            return PortfolioDetailsFragment().apply {
                arguments = bundleOf(
                    ARG_PORTFOLIO_ID to portfolioId
                )
            }
        }
    }
}
