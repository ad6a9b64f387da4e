/*
 * Hosts a stack of child screens for portfolios. On a fresh start it adds the portfolio list as
 * the first child. It exposes two lazily created listeners that drive navigation: choosing a
 * portfolio goes to the injected TransactionCallback, onDismiss adds the add-portfolio screen, and
 * confirm or cancel pops the child back stack. Back presses go through a
 * FragmentBackPressedHandler bound to this fragment.
 */
package fragmenthost

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.ui.base.OnBackPressedHandler
import com.velleto.investgeros.R
import javax.inject.Inject
import app.transaction2.Portfolio
import fragmenthost.FragmentNavigation.addFragment

class PortfolioHostFragment : BaseFragment(), OnBackPressedHandler {

    override protected val layoutId: Int = R.layout.fragment_host

    @Inject
    lateinit var portfoliosHostRouter: TransactionCallback

    private val backPressedHandler = OnBackPressedHandler.FragmentBackPressedHandler(this)

    /**
     * Each lazy property builds its listener on first access and then returns that same instance
     * every time.
     */
    val portfoliosRouter: ItemListener by lazy { PortfoliosRouterImpl() }
    val hostCallbacks: ActionListener by lazy { HostCallbacks() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the existing child, so adding the
        // list again would stack a second copy.
        if (savedInstanceState == null) {
            showPortfolios()
        }
    }

    private fun showPortfolios() {
        addFragment(this, PortfolioListFragment.newInstance(), "PortfoliosFragment", false)
    }

    override fun onBackPressed(): Boolean = backPressedHandler.onBackPressed()

    private inner class PortfoliosRouterImpl : ItemListener {

        override fun onItemClick(portfolio: Portfolio) = portfoliosHostRouter.onTransaction(portfolio)

        // The add screen is added with the last flag true, while the root list uses false.
        override fun onDismiss() = addFragment(this@PortfolioHostFragment, AddPortfolioFragment.newInstance(), "AddPortfolioFragment", true)
    }

    // Both actions return to the previous child screen
    private inner class HostCallbacks : ActionListener {

        override fun onConfirm() = childFragmentManager.popBackStack()

        override fun onCancel() = childFragmentManager.popBackStack()
    }

    companion object {
        fun newInstance(): PortfolioHostFragment = PortfolioHostFragment()
    }
}
