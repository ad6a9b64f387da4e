/*
 * Shows a bottom sheet listing portfolio fields from PortfolioFieldsViewModel and hands the chosen
 * portfolio's id and title to the parent fragment. After injection in onAttach, onActivityCreated
 * hides the list and subscribes to the fields stream, which fills the adapter and reveals the
 * list. It also subscribes to the selection stream, which notifies the parent and dismisses the
 * sheet, and then asks the view model to load. Both subscriptions go into the base class's
 * disposables.
 */
package portfolio.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.navigation4.ScreenNavigator as PortfoliosBottomSheetProvider
import com.velleto.investgeros.portfolios.R
import com.velleto.investgeros.portfolios.databinding.BottomSheetPortfoliosBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.chips.ActionFieldDelegates.createActionDelegate
import app.chips.diffCallback
import javax.inject.Inject
import app.ui.addToDisposable
import app.ui.bindScrollElevation
import app.ui.setVisible
import app.viewmodel.ViewModelFactory

class PortfoliosBottomSheet : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val layoutId: Int = R.layout.bottom_sheet_portfolios

    /**
     * This is lazy because viewModelFactory is injected only in onAttach; it is first touched
     * through the adapter's viewModel::onAction references.
     */
    private val viewModel: PortfolioFieldsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(PortfolioFieldsViewModel::class.java)
    }

    private val binding by viewBinding(BottomSheetPortfoliosBinding::bind)

    private val adapterLazy = lazy {
        app.adapter.FieldAdapter(
            diffCallback,
            PortfolioFieldAdapterDelegates.createPortfolioFieldDelegate(viewModel::onAction),
            createActionDelegate(viewModel::onAction)
        )
    }

    /**
     * The cast runs on every access, so a parent fragment that is not an ArgumentListener throws
     * ClassCastException when a portfolio is chosen.
     */
    private val callback
        get() = parentFragment as PortfoliosBottomSheetProvider.ArgumentListener

    companion object Launcher {

        fun show(fragmentManager: FragmentManager) {
            PortfoliosBottomSheet().show(fragmentManager, "PortfoliosBottomSheet")
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet opens fully expanded rather than at the peek height.
        val d = dialog
        if (d is BottomSheetDialog) {
            val behavior = d.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecycler()
        viewModel.fieldsSubject.subscribe {
            adapterLazy.value.setItems(it)
            binding.recycler.setVisible(true)
        }
            .addToDisposable(disposables)
        viewModel.portfolioSubject.subscribe {
            callback.onArgument(it.id, it.title)
            dismiss()
        }.addToDisposable(disposables)
        // This is called after both subscriptions exist, so any result it produces reaches them.
        viewModel.refreshFields()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cv.a_2.b(this)
    }

    private fun setupRecycler() {
        binding.apply {
            // The list stays hidden until the first field list arrives.
            recycler.setVisible(false)
            recycler.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL))
            recycler.adapter = adapterLazy.value
            recycler.bindScrollElevation(appBar)
        }
    }


}
