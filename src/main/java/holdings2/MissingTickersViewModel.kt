/*
 * Tracks orphan tickers for one portfolio through three channels: idleState says whether unhidden
 * orphans remain, loadingState brackets a restore, and refreshState signals that a restore
 * finished. setPortfolioId must run first, since refreshMissingTickers reads the lateinit id, and
 * only its first call checks for orphans. refreshMissingTickers hides every current orphan by
 * adding it to the per-portfolio hidden set in prefs.
 */
package holdings2

import app.portfolio3.MissingTickersRestorer
import app.ui.createDropOldestChannel

import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs

import app.aggregate.PortfolioStore

import ui.fields.BaseViewModel

class MissingTickersViewModel(
    private val portfolioRepo: PortfolioStore,
    private val findMissingTickersUseCase: MissingTickersRestorer,
    private val portfolioPrefs: PortfolioPrefs,
) : BaseViewModel() {
    private lateinit var portfolioId: String

    val idleState = createDropOldestChannel<Boolean>()

    val loadingState = createDropOldestChannel<Boolean>()

    val refreshState = createDropOldestChannel<Unit>()

    /**
     * Keeps the orphan check to one run per view model; later setPortfolioId calls only update the
     * id.
     */
    private var firstLoad: Boolean = true

    fun refreshMissingTickers() {
        idleState.tryEmit(false)
        launchOperation {
            val missingTickers = portfolioRepo.findOrphanTickers(portfolioId)

            portfolioPrefs.hiddenMissedTickers = portfolioPrefs.hiddenMissedTickers
                .toMutableMap()
                .apply {
                    // Merges into any existing hidden set, so tickers hidden earlier stay hidden.
                    this[portfolioId] = (get(portfolioId)?.toMutableSet() ?: mutableSetOf()).apply {
                        addAll(missingTickers)
                    }
                }
        }
    }

    fun setPortfolioId(portfolioId: String) {
        this.portfolioId = portfolioId
        if (firstLoad.not()) {
            return
        }

        firstLoad = false

        launchOperation {
            val missingTickers = portfolioRepo.findOrphanTickers(portfolioId)
            val hiddenTickers = portfolioPrefs.hiddenMissedTickers[portfolioId] ?: emptySet()

            // Example: orphans {A, B} with {B} hidden leaves {A}, so idleState gets true.
            val hasMissing = missingTickers.toMutableSet().apply { removeAll(hiddenTickers) }.isNotEmpty()
            idleState.emit(hasMissing)
        }
    }

    fun fetchTickers(portfolioId: String) {
        idleState.tryEmit(false)
        loadingState.tryEmit(true)
        launchOperation {
            // Uses the passed id, not the stored one; refreshState is sent before loadingState
            // clears.
            findMissingTickersUseCase.restoreTickers(portfolioId, true)
            refreshState.emit(Unit)
            loadingState.emit(false)
        }
    }
}
