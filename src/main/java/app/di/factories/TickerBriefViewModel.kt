/*
 * Loads summary fields for a ticker through SummaryPresenter and publishes them as an Items event.
 * It also turns field clicks into navigation through TickerBriefPresenter.
 */
package app.di.factories

import app.currency.TickerIds
import app.summary.SummaryMetric
import app.summary.SummaryPresenter
import app.ui.ticker.TickerBriefPresenter
import app.model3.Ticker2 as Ticker
import app.chips.DiffableItem as Field
import app.chips.FieldAction
import ui.fields.BaseViewModel
import ui.fields.Event as FieldsUpdate

class TickerBriefViewModel(
    private val getTickerBriefFieldsUseCase: SummaryPresenter,
    private val coordinator: TickerBriefPresenter
) : BaseViewModel() {

    fun ticker(ticker: Ticker) {
        launchSuspending {
            val fields = getTickerBriefFieldsUseCase.loadSummary(ticker)
            sendEvent(FieldsUpdate.Items(fields))
        }
    }

    fun handleAction(action: FieldAction) {
        // Only the payouts header is handled, and any other id is ignored. The match uses the enum
        // ordinal, so reordering SummaryMetric changes which id matches.
        when (action.id) {
            SummaryMetric.PAYOUTS_HEAD.ordinal -> coordinator.moveTo(
                TickerIds.PAGE,
                TickerIds.PAYOUTS
            )
        }
    }

}
