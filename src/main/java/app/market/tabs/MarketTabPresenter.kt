/*
 * Base presenter for market tabs. It streams field lists for its identity() into Items events,
 * sends ticker taps to the navigator, and releases ads for that identity when cleared.
 */
package app.market.tabs

import app.ads.IndexedLookup
import app.ads2.AdController
import app.chips.FieldAction
import app.selector.TickerField.TickerHeader
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import navigation.MainNavigator
import ui.fields.CountdownViewModel
import ui.fields.Event as FieldsAction

abstract class MarketTabPresenter(
    private val marketTabCoordinator: MainNavigator,
    private val getTabFieldsUseCase: IndexedLookup,
    private val adController: AdController,
) : CountdownViewModel() {

    protected val coordinator get() = marketTabCoordinator

    override fun onCleared() {
        super.onCleared()
        adController.destroy(identity())
    }

    /**
     * Open so that subclasses can handle more actions. Here only TickerHeader is acted on.
     */
    open fun handleAction(action: FieldAction) {
        when (action) {
            is TickerHeader -> marketTabCoordinator.openTicker(action.ticker)
        }
    }

    override suspend fun doWork() {
        getTabFieldsUseCase.lookup(identity())
            .onEach {
                // Each emission is cast to a list of fields and sent as a single Items event.
                sendEvent(FieldsAction.Items(it as List<Any>))
            }
            .collect()
    }

}
