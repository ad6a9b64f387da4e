/*
 * Shows a recycler list of news fields for either one symbol or one news category, fed by a
 * NewsPresenter. Each companion factory sets one of the two, leaving the other null. Each onResume
 * passes both to the presenter. The presenter answers through onFieldsLoaded, setLoading and
 * onError. Item actions from the adapter go back to the same presenter, and the category also sets
 * the analytics version string and the scroll event label.
 */
package app.screen.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads2.getAdapterDelegates
import app.analytics.AnalyticsEvent
import app.analytics.VersionProvider
import app.analytics.analyticsFrom
import app.datepicker.nullableDelegate
import app.chips.KeyValueFieldDelegate
import app.chips.EmptyStateDelegates.createEmptyDelegate
import app.chips.ListItemUtils.getDiffCallback as fieldDiffCallback
import app.errors.showError
import app.news.presenter.NewsPresenter
import app.ui.decoration.SpacingItemDecoration
import app.ui.invokeOnScrollThreshold
import app.ui.setGone
import app.ui.setVisible
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import com.velleto.investgeros.news.R
import app.news.NewsCategory
import com.velleto.investgeros.uikit.databinding.FragmentSimpleFieldsBinding
import news.ui.NewsAdapterDelegates.createAdapterDelegate
import ui.fields.BaseScreenFragment
import app.adapter.FieldAdapter

class EvnoNixFragment : BaseScreenFragment(R.layout.fragment_simple_fields), VersionProvider {
    /**
     * Must be assigned before presenter, viewModel or adapter is first read, because the lazy
     * presenter builds its ViewModelProvider with this factory.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private var symbol by nullableDelegate<String>()
    private var category by nullableDelegate<NewsCategory>()

    /**
     * Falls back to "Ticker" when no category is set, so a fragment from newInstanceForSymbol
     * reports "News_Ticker"; the string is fixed at first read.
     */
    private val title: String by lazy {
        "News_${category?.name ?: "Ticker"}"
    }

    private val presenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(NewsPresenter::class.java)
    }

    private val binding: FragmentSimpleFieldsBinding by viewBinding(FragmentSimpleFieldsBinding::bind)

    override fun getVersion(): String = title

    /**
     * Built on first access in onViewCreated; the news and key-value delegates both route item
     * actions to viewModel::onAction, which is the presenter.
     */
    private val adapter: FieldAdapter by lazy {
        FieldAdapter(
            fieldDiffCallback(),
            createAdapterDelegate(viewModel::onAction),
            KeyValueFieldDelegate.create(viewModel::onAction),
            createEmptyDelegate(),
            *getAdapterDelegates()
        )
    }

    override fun onError(error: Throwable) {
        view?.showError(error)
    }

    override fun onFieldsLoaded(fields: List<Any>) {
        adapter.submitList(fields)
    }

    override fun setLoading(loading: Boolean) {
        binding.appProgressBar.setVisible(loading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = binding.recycler
        recyclerView.layoutManager = FixedLinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.recycler.setGone(false)
        recyclerView.addItemDecoration(SpacingItemDecoration(R.dimen.news_item_spacing))
        // Reports a content-scroll analytics event once the scroll threshold is reached.
        recyclerView.invokeOnScrollThreshold(1.0f) {
            // Without a category, as when the fragment is made for a symbol, the event is labelled
            // "ticker_details".
            val categoryName = category?.name ?: "ticker_details"
            activity?.analyticsFrom()?.onAdEvent(AnalyticsEvent.News__Scroll_content, categoryName)
        }
    }

    override val viewModel: NewsPresenter get() = presenter

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the presenter is set up again with the same symbol and category
        // each time the screen comes back.
        presenter.setup(symbol, category)
    }

    companion object {
        fun newInstanceForSymbol(symbol: String) = EvnoNixFragment().apply { this.symbol = symbol }

        fun newInstanceForCategory(category: NewsCategory) = EvnoNixFragment().apply { this.category = category }
    }
}
