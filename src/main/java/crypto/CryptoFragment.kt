/*
 * Supplies a market tab with a view model created lazily from the injected factory, so injection
 * must set the factory before provideViewModel is first called; getVersion always returns
 * "Crypto".
 */
package crypto

import androidx.lifecycle.ViewModelProvider
import app.market.tabs.MarketTabFragment2
import app.viewmodel.ViewModelFactory
import javax.inject.Inject
import crypto.MarketViewModel as MarketViewModel2

class CryptoFragment : MarketTabFragment2<MarketViewModel2>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel2: MarketViewModel2 by lazy {
        ViewModelProvider(this, viewModelFactory)[MarketViewModel2::class.java]
    }

    companion object {
        fun create(): CryptoFragment {
            return CryptoFragment()
        }
    }

    override fun getVersion(): String
        = "Crypto"

    override fun provideViewModel(): MarketViewModel2 {
        return viewModel2
    }
}
