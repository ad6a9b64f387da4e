/*
 * Shows a list of idea, settings and empty-state items in a RecyclerView, fed by IdeasViewModel.
 * An optional symbol set through createWithSymbol is passed to the view model once the view
 * exists. Results come back through the BaseScreenFragment overrides, which fill the adapter, show
 * errors and toggle the progress bar. Actions from the idea and settings items go to
 * viewModel.onAction.
 */
package ideas

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.FieldAdapter
import app.ads2.getAdapterDelegates
import app.analytics.VersionProvider
import app.analytics.analyticsFrom
import app.analytics.AnalyticsEvent
import app.datepicker.nullableDelegate
import u5.SpacingItemDecoration
import app.errors.showError
import app.ui.ideas.IdeaAdapterDelegatesKt.createIdeaDelegate
import app.ui.ideas.SettingsDelegatesKt.createSettingsDelegate
import app.ui.invokeOnScrollThreshold
import app.ui.setNestedScrolling as setNestedScroll
import app.ui.setVisible
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import com.velleto.investgeros.uikit.R
import com.velleto.investgeros.uikit.databinding.FragmentSimpleFieldsBinding
import app.chips.DiffableItem as Field
import app.chips.EmptyStateDelegates.createEmptyDelegate
import app.chips.ListItemUtils.getDiffCallback
import javax.inject.Inject
import ui.fields.BaseScreenFragment

class IdeasFragment : BaseScreenFragment(R.layout.fragment_simple_fields), VersionProvider {
	private var symbol: String? by nullableDelegate()

	@Inject lateinit var viewModelFactory: ViewModelFactory

	/**
	 * Built on first access, so viewModelFactory must already be injected by then; the adapter's
	 * viewModel::onAction references also trigger this.
	 */
	override val viewModel: IdeasViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(IdeasViewModel::class.java)
	}

	private val binding by viewBinding(FragmentSimpleFieldsBinding::bind)

	/**
	 * Lazy, so it is first built in onViewCreated; the delegates from getAdapterDelegates are
	 * spread after the three fixed ones.
	 */
	private val concatAdapter by lazy {
		FieldAdapter(
			getDiffCallback(),
			createIdeaDelegate(viewModel::onAction),
			createSettingsDelegate(viewModel::onAction),
			createEmptyDelegate(),
			*getAdapterDelegates()
		)
	}

	override fun getVersion() = "Ideas"

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.recycler.layoutManager = FixedLinearLayoutManager(requireContext())
		binding.recycler.adapter = concatAdapter

		binding.recycler.setNestedScroll(false)

		binding.recycler.addItemDecoration(
			SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.fields_item_spacing))
		)

		// Reports scrolling through the ideas content to analytics
		binding.recycler.invokeOnScrollThreshold( threshold = 1.0F) {
			Log.d("Idea content", "scrolled")
			// Skipped when the fragment has no activity, so no event is sent then.
			activity?.analyticsFrom()?.let { analyticsFacade ->
				analyticsFacade.onAdDismissed(AnalyticsEvent.Ideas__Scroll_content)
			}
		}

		// Runs after the adapter is attached, so fields loaded for this symbol have an adapter to
		// go to; symbol is null for fragments made with create().
		viewModel.setSymbol(symbol)
	}

	override fun onFieldsLoaded(fields: List<Any>) = concatAdapter.submitFields(fields)
	override fun onError(error: Throwable) { view?.showError(error) }
	override fun setLoading(show: Boolean) { binding.appProgressBar.setVisible(show) }

	companion object {
		fun create(): IdeasFragment = IdeasFragment()

		/**
		 * Sets symbol right after construction, before the view exists, so onViewCreated can pass
		 * it on.
		 */
		fun createWithSymbol(
			symbol: String,
		): IdeasFragment = IdeasFragment().apply { this.symbol = symbol }
	}
}
