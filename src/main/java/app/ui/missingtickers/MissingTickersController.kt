/*
 * Shows a missing-tickers banner and a progress view that live in view stubs and are inflated only
 * the first time a view model flow asks to show them. bind must run first: it assigns the stubs,
 * then collects idleState and loadingState in the lifecycle scope, and finally passes the
 * portfolio id to the view model. A false value hides a view only once it exists, so nothing is
 * inflated just to be hidden.
 */
package app.ui.missingtickers

import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding2.HoldingListBinding
import app.ui.hide
import app.ui.show
import com.velleto.investgeros.core.ui.widget.Banner
import holdings2.MissingTickersViewModel
import i1.p_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import transitions.DecelerateTransition

class MissingTickersController(
    private val missingTickersViewModel: MissingTickersViewModel,
    private val portfolioId: String,
    private val lifecycleOwner: LifecycleOwner,
) {

    /**
     * Both stubs are set in bind, and touching either lazy view before then throws for an
     * uninitialized property.
     */
    private lateinit var stubProgress: ViewStub

    private lateinit var stubBanner: ViewStub

    /**
     * Inflating wires the left button to refreshMissingTickers and the right one to fetchTickers
     * for this portfolio.
     */
    private val bannerLazy = lazy {
        val banner = stubBanner.inflate() as Banner
        banner.leftButton.setOnClickListener { missingTickersViewModel.refreshMissingTickers() }
        banner.rightButton.setOnClickListener { missingTickersViewModel.fetchTickers(portfolioId) }
        banner
    }

    private val progressLazy = lazy {
        stubProgress.inflate()
    }

    private val bannerInstance by bannerLazy

    private val progressInstance by progressLazy

    // The stub has no parent once it was inflated, only then the banner exists
    private fun updateBannerVisibility(){
        if (stubBanner.getParent() == null) {
            bannerInstance.hide()
        }
    }

    private fun updateProgressVisibility() {
        // Before hiding, p_2.b gets the parent that the inflated progress view now sits in,
        // together with a DecelerateTransition(48).
        if (stubProgress.getParent() == null) {
            p_2.b(
                progressInstance.getParent() as ViewGroup,
                DecelerateTransition(48)
            )
            progressInstance.hide()
        }
    }

    fun bind(binding: HoldingListBinding) {
        stubBanner = binding.missingTickersBanner
        stubProgress = binding.findingTickersProgress

        missingTickersViewModel.idleState
            .onEach { example ->
                if (example) {
                    bannerInstance.show()
                } else {
                    updateBannerVisibility()
                }
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        missingTickersViewModel.loadingState
            .onEach { example ->
                if (example) {
                    progressInstance.show()
                } else {
                    updateProgressVisibility()
                }
            }
            .launchIn(lifecycleOwner.lifecycleScope)


        missingTickersViewModel.setPortfolioId(portfolioId)
    }

}
