package app.di.factories

import app.currency.TickerIds
import app.summary.SummaryMetric
import app.summary.SummaryPresenter
import app.ui.ticker.TickerBriefPresenter
import com.velleto.investgeros.markets.data.model.Ticker
import app.chips.DiffableItem as Field
import app.chips.FieldAction
import ui.fields.BaseViewModel
import ui.fields.Event as FieldsUpdate

class TickerBriefViewModel(
    private val getTickerBriefFieldsUseCase: SummaryPresenter,
    private val coordinator: TickerBriefPresenter
) : BaseViewModel<List<Field<*>>>() {

    fun ticker(ticker: Ticker) {
        execute {
            // Every call to ticker() loads the summary again.
            val fields = getTickerBriefFieldsUseCase.loadSummary(ticker)
            publishFields(FieldsUpdate.Loaded(fields))
        }
    }

    /**
     * Action ids are compared with enum ordinals, so reordering SummaryMetric changes which action
     * matches; unmatched ids are ignored.
     */
    fun handleAction(action: FieldAction) {
        when (action.id) {
            SummaryMetric.PAYOUTS_HEAD.ordinal -> coordinator.moveTo(
                pageId = TickerIds.PAGE,
                versionId = TickerIds.PAYOUTS
            )
        }
    }

}
