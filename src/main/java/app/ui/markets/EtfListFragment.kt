package app.ui.markets

import androidx.lifecycle.ViewModelProvider
import app.analytics.VersionProvider
import app.market.tabs.MarketTabFragment
import app.viewmodel.ViewModelFactory

/**
 * Market tab for ETFs whose presenter is a view model obtained lazily through the injected
 * factory; getVersion reports the tab title.
 */
class EtfListFragment : MarketTabFragment<EtfMarketViewModel>(), VersionProvider {
    private val title = "ETFs"
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved on first access to presenter, so viewModelFactory must be assigned before then.
     */
    private val viewModelLazy: Lazy<EtfMarketViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory).get(EtfMarketViewModel::class.java)
    }

    override val presenter get() = viewModelLazy.value


    override fun getVersion() = title

    companion object {
        fun create() = EtfListFragment()

    }
}
