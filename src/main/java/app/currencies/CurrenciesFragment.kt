/*
 * Shows the currencies tab by plugging MarketViewModel into MarketTabFragment2, which reaches it
 * through provideViewModel.
 */
package app.currencies

import androidx.lifecycle.ViewModelProvider
import app.market.tabs.MarketTabFragment2
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

/** The Currencies tab of the markets screen: the currency pairs that [MarketViewModel] lists. */
class CurrenciesFragment : MarketTabFragment2<MarketViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lazy delegate means viewModelFactory is read on first access, so it must be injected by
     * then. ViewModelProvider keeps one MarketViewModel per fragment store.
     */
    override val viewModel: MarketViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MarketViewModel::class.java]
    }

    override fun provideViewModel(): MarketViewModel = viewModel

    override fun getVersion(): String = "Currencies"

    companion object {
        fun newInstance() = CurrenciesFragment()
    }
}
