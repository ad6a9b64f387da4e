/*
 * Routes answers from the favourite group sheets to FavoriteGroupsViewModel: picked actions go to
 * onActionClicked, edited text to onHeaderChanged and edited numbers to onOrderChanged, each with
 * the tag of the sheet that answered. The fragment is registered with navigator from onStart until
 * onStop.
 */
package app.navigation6

import androidx.lifecycle.ViewModelProvider
import app.bottomsheet2.EditNumberBottomSheet
import app.bottomsheet2.EditTextBottomSheet
import app.market.tabs.MarketTabFragment2
import app.viewmodel.ViewModelFactory
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import javax.inject.Inject

/**
 * The Favorites tab of the markets screen: the favourite groups with their tickers. The group
 * dialogs that [FavoriteGroupsViewModel] opens through [navigator] answer here, by their tag.
 */
class DefaultTabFragment : MarketTabFragment2<FavoriteGroupsViewModel>(), ActionBottomSheet.ActionHost,
    EditTextBottomSheet.Callback, EditNumberBottomSheet.Callback {

    @Inject
    lateinit var navigator: DialogNavigator

    @Inject
    lateinit var messenger: ViewModelFactory

    /**
     * Built lazily from messenger, so viewModel may be read only after injection has set that
     * lateinit field; earlier it throws.
     */
    override val viewModel: FavoriteGroupsViewModel by lazy {
        ViewModelProvider(this, messenger)[FavoriteGroupsViewModel::class.java]
    }

    override fun provideViewModel(): FavoriteGroupsViewModel = viewModel

    override fun getVersion(): String = "Favorites"

    override fun onStart() {
        super.onStart()
        navigator.register(this)
    }

    override fun onStop() {
        super.onStop()
        navigator.unregister(this)
    }

    override fun deliverAction(tag: String?, action: PickerItem) = viewModel.onActionClicked(tag, action)

    override fun onTextConfirmed(tag: String?, text: String) = viewModel.onHeaderChanged(tag, text)

    /**
     * value may be null and is passed on unchanged; onOrderChanged decides what that means.
     */
    override fun onValueConfirmed(tag: String?, value: Float?) = viewModel.onOrderChanged(tag, value)

    companion object {
        fun newInstance() = DefaultTabFragment()
    }
}
