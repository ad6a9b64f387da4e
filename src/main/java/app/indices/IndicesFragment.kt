/*
 * Indices market tab that gives the base tab fragment an IndexFieldsViewModel from the injected
 * factory and reports its fixed title through getVersion.
 */
package app.indices

import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import app.market.tabs.MarketTabFragment2
import app.viewmodel.ViewModelFactory

class IndicesFragment : MarketTabFragment2<IndexFieldsViewModel>() {

    companion object Factory {
        fun create(): IndicesFragment = IndicesFragment()
    }

    //region Dependencies

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    //endregion

    //region Properties

    private val title: String = "Indices"

    //endregion

    //region Fields

    override val viewModel: IndexFieldsViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(IndexFieldsViewModel::class.java) }

    //endregion

    override fun getVersion(): String = title

    /**
     * The first call builds the view model, which needs viewModelFactory to be injected already.
     */
    override fun provideViewModel(): IndexFieldsViewModel = viewModel
}
