/*
 * Stocks tab of the market tabs screen. It builds a StocksTabPresenter through the injected
 * factory, exposes that one instance as both viewModel and presenter, and reports "Stocks" as its
 * version.
 */
package app.stocks.tab

import androidx.lifecycle.ViewModelProvider
import app.analytics.VersionProvider
import app.market.tabs.MarketTabFragment
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class StocksFragment : MarketTabFragment<StocksTabPresenter>(), VersionProvider {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun getVersion() = "Stocks"

    override val viewModel: StocksTabPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(StocksTabPresenter::class.java)
    }

    /**
     * Returns the same lazily created instance as viewModel.
     */
    override val presenter: StocksTabPresenter
        get() = viewModel

    companion object Factory {
        fun create(): StocksFragment = StocksFragment()
    }
}
