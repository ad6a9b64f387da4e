/*
 * Shows a ticker's brief as a list of fields. newInstance stores the ticker, and onViewCreated
 * hands it to TickerBriefViewModel. The overridden hooks onFieldsLoaded, setLoading and onError
 * then drive the list, progress bar and error display. The recycler starts hidden and is shown
 * only when a non-empty field list arrives; otherwise the empty view is shown. viewModelFactory
 * and tickerBriefNavigator must be assigned before the view is created, because onViewCreated uses
 * both.
 */
package app.di.factories

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.FieldAdapter
import app.adapter2.createDividerDelegate as dividerDelegate
import app.analytics.VersionProvider
import app.currency.CurrencyLayouts
import app.datepicker.nonNullDelegate
import app.errors.showError
import app.ticker.fields.TickerOpenPositionDelegate.create as tickerOpenPositionDelegate
import app.ticker.fields.TickerPayoutDelegate.create as tickerPayoutDelegate
import app.ui.navigation2.PickerNavigator
import app.ui.setVisible as setShown
import app.ui.setVisible
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import app.model3.Ticker2 as Ticker
import com.velleto.investgeros.markets.ui.databinding.FragmentTickerBriefBinding
import app.chips.DiffableItem as Field
import app.chips.FieldAction
import app.chips.ContentEdgeDelegateKt.contentEdgeDelegate
import app.chips.FieldAdapterDelegateKt.fieldAdapterDelegate
import app.chips.SpaceFieldDelegates.createSpaceDelegate as spaceFieldDelegate
import ui.fields.BaseScreenFragment

class TickerBriefFragment : BaseScreenFragment(CurrencyLayouts.TICKER_BRIEF), VersionProvider {

    override fun getVersion(): String = "TickerBriefTab"

    private var ticker: Ticker by nonNullDelegate()

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var tickerBriefNavigator: PickerNavigator

    private val binding by viewBinding(FragmentTickerBriefBinding::bind)

    /**
     * The field delegate's click lambda casts the clicked item to FieldAction, so any other item
     * type would throw ClassCastException.
     */
    private val adapter by lazy {
        FieldAdapter(
            spaceFieldDelegate(),
            tickerOpenPositionDelegate(),
            fieldAdapterDelegate { viewModel.handleAction(it as FieldAction) },
            dividerDelegate(),
            contentEdgeDelegate(),
            tickerPayoutDelegate()
        )
    }

    /**
     * Created on first access, which needs viewModelFactory to be assigned by then.
     */
    override val viewModel: TickerBriefViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TickerBriefViewModel::class.java)
    }

    fun viewModel(): TickerBriefViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tickerBriefNavigator.observe(this)
        setupRecycler()
        // Starts the load; the fields come back as an event from the view model rather than as a
        // return value.
        viewModel.ticker(ticker)
    }

    override fun onError(error: Throwable) {
        view?.showError(error)
    }

    override fun onFieldsLoaded(fields: List<Any>) {
        adapter.setItems(fields)
        // The two views are kept mutually exclusive: 0 fields shows emptyView and hides the
        // recycler, while 3 fields does the reverse.
        binding.emptyView.setVisible(fields.isEmpty())
        binding.recycler.setVisible(fields.isNotEmpty())
    }

    override fun setLoading(loading: Boolean) {
        binding.appProgressBar.setVisible(loading)
    }

    private fun setupRecycler() = binding.recycler.run {
        // Stays hidden until onFieldsLoaded receives a non-empty list.
        setShown(false)
        layoutManager = FixedLinearLayoutManager(requireContext())
        // Qualified because inside run the bare name adapter would mean the RecyclerView's own
        // property.
        adapter = this@TickerBriefFragment.adapter
    }

    companion object {

        /**
         * The only place in this class where ticker is assigned; onViewCreated reads it.
         */
        fun newInstance(ticker: Ticker): TickerBriefFragment = TickerBriefFragment().apply {
            this.ticker = ticker
        }
    }

}
