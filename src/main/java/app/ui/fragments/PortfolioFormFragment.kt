/*
 * Hosts either the portfolio edit screen or the add screen, depending on whether an
 * "arg_portfolio_id" string is present in the arguments.
 */
package app.ui.fragments

import androidx.core.os.bundleOf
import fragmenthost.AddPortfolioFragment
import fragmenthost.PortfolioEditFragment

class PortfolioFormFragment : BaseFragmentHost() {

    private val portfolioId: String?
        get() = arguments?.getString("arg_portfolio_id")

    override fun createFragmentSpec(): FragmentSpec {
        // Because the getter reads the arguments again on each access, the compiler cannot
        // smart-cast it, so the !! below is needed; both reads return the same arguments value.
        return if (portfolioId != null) {
            FragmentSpec(
                fragment = PortfolioEditFragment.newInstance(portfolioId!!),
                tag = "EditPortfolioFragment"
            )
        } else {
            FragmentSpec(
                fragment = AddPortfolioFragment.newInstance(),
                tag = "AddPortfolioFragment"
            )
        }
    }

    companion object {
        fun newInstance(): PortfolioFormFragment = PortfolioFormFragment()

        fun newInstanceForPortfolio(portfolioId: String): PortfolioFormFragment =
            PortfolioFormFragment().apply {
                // The id is kept in the arguments, so it is still available when the framework
                // recreates the fragment.
                arguments = bundleOf("arg_portfolio_id" to portfolioId)
            }
    }
}
