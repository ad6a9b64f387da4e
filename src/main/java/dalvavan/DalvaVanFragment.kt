/*
 * Fields screen for DalvaVanViewModel that is opened through a fragment manager. Dependencies are
 * injected in onAttach, and the view model and adapter are then built lazily from them. Each list
 * delegate that takes a callback passes user actions to viewModel.onAction. Once the view exists,
 * the fragment registers with the navigator, sets up navigation and asks the view model to reload.
 */
package dalvavan

import app.adapter.FieldAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection as Injector
import app.chips.FieldDelegates
import app.chips.KeyValueFieldDelegate
import app.chips.ListItemUtils
import app.chips.SpaceFieldDelegates
import javax.inject.Inject
import navigation4.AppPortfolioNavigator
import resources.MarketProvider
import ui.fields.FieldsBaseFragment
import app.viewmodel.ViewModelFactory

class DalvaVanFragment : FieldsBaseFragment<DalvaVanViewModel>() {

    companion object Factory {
        //region Show method

        fun show(fm: FragmentManager) {
            val dalvaVanBottomSheet = DalvaVanFragment()
            // Each call creates a new instance and shows it under this same tag.
            dalvaVanBottomSheet.show(fm, "DalvaVanBottomSheet")
        }

        //endregion
    }

    //region Dependencies

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appPortfolioNavigator: AppPortfolioNavigator

    //endregion

    //region Fields

    override val viewModel: DalvaVanViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(DalvaVanViewModel::class.java) }

    //endregion

    //region Properties

    private val screenTitle: String by lazy { getString(MarketProvider.dalvaVanTitle) }

    val showsBackButton = true

    //endregion

    //region Fields Adapter

    private val fieldsAdapter: FieldAdapter by lazy {
        // Built once on first access, and the bound viewModel::onAction references also force the
        // lazy view model to be created at this point.
        FieldAdapter(
            ListItemUtils.getDiffCallback(),
            FieldDelegates.createFieldDelegate(viewModel::onAction),
            KeyValueFieldDelegate.create(viewModel::onAction),
            SpaceFieldDelegates.createSpaceDelegate()
        )
    }

    //endregion

    override val adapter: FieldAdapter get() = fieldsAdapter

    /**
     * The title is resolved lazily with getString, so the first read needs the fragment to be
     * attached to a context.
     */
    override val title: String get() = screenTitle

    //region Lifecycle methods

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens before any view callback, because onViewCreated reads
        // appPortfolioNavigator and the lazy viewModel reads viewModelFactory, and both would
        // throw if they were still unset.
        Injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // attach this fragment to navigator
        appPortfolioNavigator.register(this)
        setupNavigation()

        // The reload runs on every view creation, including when the view is recreated for the
        // same fragment instance.
        viewModel.reload()
    }

    //endregion

}
