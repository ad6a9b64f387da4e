/*
 * Runs a market screen. doWork streams page fields for this presenter's identity() and sends each
 * emission as an Items event. handleAction sends header taps to the navigator. selectCountry
 * stores the chosen country, then runs a cached-ticker use case before calling restart().
 * onCleared releases the launched job and the ads registered under identity().
 */
package app.market.tabs

import app.ads.MarketFeed
import app.ads.SuspendAction
import app.ads2.AdController
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.chips.FieldAction
import app.market.Market2
import app.marketdata.ProviderByCountry
import app.selector.CountrySelectorField.CountrySelectorHeader
import app.selector.TickerField.TickerHeader
import app.settings.store.CountryStore
import app.usecases.CanAddFavoriteGroupUseCase
import com.velleto.investgeros.markets.data.type.Market
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import navigation.MainNavigator
import ui.fields.CountdownViewModel
import ui.fields.Event as FieldsAction

abstract class MarketScreenPresenter(
    private val analytics: AdEventListener,
    private val marketProviderByCountry: ProviderByCountry,
    private val marketTabCoordinator: MainNavigator,
    private val clearCachedTickersUseCase: CanAddFavoriteGroupUseCase<SuspendAction>,
    private val getTabFieldsUseCase: MarketFeed,
    private val prefs: CountryStore,
    private val market: Market,
    private val adController: AdController
) : CountdownViewModel() {

    /**
     * Orders countries by display via compareValues, so "France" sorts before "Germany". Equal
     * names return 0, and because sortedWith is stable those entries keep their set order.
     */
    class CountryNameComparator : Comparator<Market2> {
        override fun compare(o1: Market2, o2: Market2): Int {
            return compareValues(o1.display, o2.display)
        }
    }

    private var job: Job? = null
    /**
     * Built once, on the first call to getTickers(). Later changes from the provider for this
     * market are not picked up.
     */
    private val sortedCountries by lazy {
        (marketProviderByCountry.getSupportedCountries(market) as Set<Market2>).sortedWith(
            CountryNameComparator()
        )
    }

    /**
     * Countries offered for [market], sorted by display name.
     */
    private fun getTickers(): List<Market2> = sortedCountries

    /**
     * The job from selectCountry lives outside doWork, so it is cancelled here along with the ads
     * tied to identity().
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        adController.destroy(identity())
    }

    /**
     * Header actions other than the two handled cases fall through the when and are ignored.
     */
    fun handleAction(action: FieldAction) {
        when (action) {
            is CountrySelectorHeader -> marketTabCoordinator.showCountryPicker(getTickers())
            is TickerHeader -> {
                marketTabCoordinator.openTicker(action.ticker)
            }
        }
    }

    /**
     * Select [country].
     */
    fun selectCountry(country: Market2) {
        // The selection is logged under country.name before any work is cancelled or restarted.
        analytics.onAdEvent(AnalyticsEvent.Market__Select_country, country.name)
        cancel()
        if (job != null) job?.cancel()
        // The preference is written synchronously, so it is already stored when the launched
        // cleanup and restart run.
        prefs.setCountry(country)
        // The job is kept so that a later selection or onCleared can cancel it.
        job = launchOperation {
            // The use case finishes before restart() runs, so the restart never overlaps the
            // cleanup.
            clearCachedTickersUseCase.get().execute()
            restart()
        }
    }

    /**
     * Listen tab list updates.
     */
    override suspend fun doWork() {
        // collect() suspends until the flow completes or the coroutine is cancelled, and every
        // page list it receives is forwarded.
        getTabFieldsUseCase.observePage(identity())
            .onEach {
                sendEvent(FieldsAction.Items(it))
            }
            .collect()
    }

}
