/*
 * Commodities market tab that hands the base tab fragment a MarketTabFieldsViewModel from the
 * injected factory and reports its fixed title through getVersion.
 */
package app.commodities

import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import app.market.tabs.MarketTabFragment2
import app.viewmodel.ViewModelFactory

class CommoditiesFragment : MarketTabFragment2<MarketTabFieldsViewModel>() {

    companion object Factory {
        fun create(): CommoditiesFragment = CommoditiesFragment()
    }

    //region Dependencies

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    //endregion

    //region Properties

    private val title: String = "Commodities"

    //endregion

    //region Fields

    override val viewModel: MarketTabFieldsViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(MarketTabFieldsViewModel::class.java) }

    //endregion

    override fun getVersion(): String = title

    /**
     * The lazy viewModel is built on first read here, so viewModelFactory must already be injected
     * or the lateinit read throws.
     */
    override fun provideViewModel(): MarketTabFieldsViewModel = viewModel
}
