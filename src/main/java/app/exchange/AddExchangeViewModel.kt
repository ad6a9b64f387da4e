package app.exchange

import app.analytics.AnalyticsEvent
import app.market.Currency2
import app.analytics.AdEventListener
import inject.CanAddFavoriteGroupUseCase
import ui.fields.BaseViewModel
import ui.fields.Event as ViewEvent

/**
 * Keeps one draft Exchange in memory, lets callers change it one field at a time, re-sends each
 * new value to the view as ViewEvent.Value, and on addExchange passes it to createPositions before
 * logging and going back.
 */
class AddExchangeViewModel(
    private val coordinator: Router,
    private val addCurrencyExchangeUseCase: TradePairCreator,
    private val analytics: CanAddFavoriteGroupUseCase<AdEventListener>
) : BaseViewModel() {

    /**
     * Set only by initialize, so calling addExchange before initialize fails when this property is
     * read.
     */
    private lateinit var portfolioId: String
    /**
     * Stays null until initialize runs; while it is null, every setter does nothing and
     * getExchange throws.
     */
    private var exchange: Exchange? = null

    data class Exchange(
        val fromCurrency: Currency2,
        val fromAmount: Float,
        val toCurrency: Currency2,
        val toAmount: Float,
        val date: Long
    )

    /**
     * requireNotNull throws IllegalArgumentException if initialize has not yet created the draft.
     */
    fun getExchange(): Exchange = requireNotNull(exchange)

    // Initializing

    fun initialize(
        portfolioId: String,
        initialFromCurrency: Currency2,
        initialToCurrency: Currency2
    ) {
        this.portfolioId = portfolioId

        /**
         * A draft that already exists takes priority over the initial currencies, so a second
         * initialize call keeps the edited values and only re-sends them. Only the first call
         * builds a new draft with zero amounts and the current time.
         */
        val ex = exchange ?: Exchange(
            fromCurrency = initialFromCurrency,
            fromAmount = 0f,
            toCurrency = initialToCurrency,
            toAmount = 0f,
            date = System.currentTimeMillis()
        ).also {
            exchange = it
        }

        launchSuspending {
            // The view receives the draft even when nothing changed, so it can fill its fields.
            sendEvent(ViewEvent.Value(ex))
        }
    }

    // Setting

    fun setFromCurrency(currency: Currency2) {
        applyUpdate(SetFromCurrencyUpdate(currency))
    }

    fun setFromAmount(amount: Float) {
        applyUpdate(SetFromAmountUpdate(amount))
    }

    fun setToCurrency(currency: Currency2) {
        applyUpdate(SetToCurrencyUpdate(currency))
    }

    fun setToAmount(amount: Float) {
        applyUpdate(SetToAmountUpdate(amount))
    }

    fun setDate(date: Long) {
        applyUpdate(SetDateUpdate(date))
    }

    // Applying updates

    private fun applyUpdate(update: (Exchange) -> Exchange) {
        // Drops the update without any signal if initialize has not been called.
        val ex = exchange ?: return

        launchSuspending {
            // Each update returns a copy with one field replaced, so earlier Exchange values are
            // never changed.
            val newEx = update(ex)
            exchange = newEx
            sendEvent(ViewEvent.Value(newEx))
        }
    }

    fun addExchange() {
        launchSuspending {
            getExchange().run {
                addCurrencyExchangeUseCase.createPositions(
                    portfolioId = portfolioId,
                    firstCurrency = fromCurrency,
                    firstAmount = fromAmount,
                    secondCurrency = toCurrency,
                    secondAmount = toAmount,
                    date = date
                )
            }
            // Runs only after createPositions returns; if that call throws, neither this event nor
            // goBack happens.
            analytics.get().onAdDismissed(AnalyticsEvent.Holdings__Exchanged_added)
            coordinator.goBack()
        }
    }

    /**
     * Each Set…Update class is a function object for applyUpdate. For example, an exchange with
     * date 0 passed to SetDateUpdate(5) comes back identical except that its date is 5.
     */
    private class SetDateUpdate(
        private val date: Long
    ) : (Exchange) -> Exchange {

        override fun invoke(exchange: Exchange): Exchange {
            return exchange.copy(date = date)
        }
    }

    private class SetFromAmountUpdate(
        private val amount: Float
    ) : (Exchange) -> Exchange {

        override fun invoke(exchange: Exchange): Exchange {
            // Changes only fromAmount; toAmount is not recalculated here.
            return exchange.copy(fromAmount = amount)
        }
    }

    private class SetFromCurrencyUpdate(
        private val currency: Currency2
    ) : (Exchange) -> Exchange {

        override fun invoke(exchange: Exchange): Exchange {
            return exchange.copy(fromCurrency = currency)
        }
    }

    private class SetToAmountUpdate(
        private val amount: Float
    ) : (Exchange) -> Exchange {

        override fun invoke(exchange: Exchange): Exchange {
            // Changes only toAmount; fromAmount stays as it was.
            return exchange.copy(toAmount = amount)
        }
    }

    private class SetToCurrencyUpdate(
        private val currency: Currency2
    ) : (Exchange) -> Exchange {

        override fun invoke(exchange: Exchange): Exchange {
            return exchange.copy(toCurrency = currency)
        }
    }
}
