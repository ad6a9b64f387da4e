/*
 * Shows the dashboard as a four-span RecyclerView grid whose items can be reordered by dragging
 * while they are in edit mode. The view model sends item lists through onFieldsLoaded, drag and
 * check events through onCustomEvent and failures through onError. The adapter sends clicks back
 * to the view model as ClickEvent. During a drag, onMove moves items in the adapter and records
 * the dragged dashboard, and clearView saves it at its final position. Price updates and the view
 * model's work start in onResume and stop in onPause.
 */
package app.ui.state

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.analytics.VersionProvider
import app.analytics.analyticsFrom
import app.analytics.AnalyticsParam
import app.analytics.AnalyticsEvent
import app.chips.ClickEvent
import app.dashboard.DashboardFieldBase
import app.dashboard.DashboardNewsField
import app.dashboard.DashboardPortfolio2CellsField
import app.dashboard.DashboardPortfolio4CellsField
import app.dashboard.DashboardTickerField
import app.dashboard2.Dashboard
import u5.SpacingItemDecoration
import app.errors.showError
import app.list.TextColorItemAnimator
import u6.DimenIds
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.ui.dashboard.RecyclerScreenBinding
import app.ui.invokeOnScrollThreshold
import app.ui.mapping.MappingListAdapter
import app.ui.mapping.MappingSpanSizeLookup
import app.ui.navigation.DashboardNavigator
import app.ui.requireParentView
import app.viewmodel.ViewModelFactory
import com.velleto.investgeros.common.ui.widget.recycler.FixedGridLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import ui.fields.BaseScreenFragment

class DashboardFragment : BaseScreenFragment(LayoutIds.dashboard), VersionProvider {
    companion object {
        fun create(): DashboardFragment = DashboardFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var dashboardNavigator: DashboardNavigator

    /**
     * Created on first access, so viewModelFactory must already be injected by then.
     */
    override val viewModel: DashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)
    }

    /**
     * Every adapter action is cast to ClickEvent; any other type throws.
     */
    private val adapter by lazy { MappingListAdapter(this) { viewModel.onAction(it as ClickEvent) } }

    private lateinit var binder: RecyclerScreenBinding

    /**
     * Kept so onCustomEvent can start drags by hand; it stays null until setupRecycler runs.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    private val title = "Dashboard"

    override fun getVersion() = title

    /**
     * Maps a field to its analytics item type; both portfolio layouts report "portfolio".
     */
    private fun analyticListItemType(field: DashboardFieldBase): String {
        return when (field) {
            is DashboardTickerField -> "ticker"
            is DashboardPortfolio2CellsField, is DashboardPortfolio4CellsField -> "portfolio"
            is DashboardNewsField -> "news"
            else -> "other"
        }
    }

    private fun createDragCallback(adapter: MappingListAdapter): ItemTouchHelper.SimpleCallback {
        // All directions are allowed because grid items move sideways as well as vertically.
        val dragDirs = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or
            ItemTouchHelper.RIGHT or ItemTouchHelper.START or ItemTouchHelper.END

        return object : ItemTouchHelper.SimpleCallback(
            dragDirs,
            0
        ) {
            /**
             * Dashboard of the item moved during the current drag. It is still null at clearView
             * if no move happened.
             */
            private var pendingItem: Dashboard? = null

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // Lifts the dragged item so it draws above its neighbours.
                    viewHolder?.itemView?.translationZ = resources.getDimension(DimenIds.dimenSmall)
                }
            }

            /**
             * Swipe directions are 0, so this is never reached.
             */
            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int
            ) {
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Only holders in edit mode get drag flags; with 0 flags, ItemTouchHelper will not
                // move the item.
                val dragFlags = if (DashboardFieldBase.Companion.isInEditMode(viewHolder)) dragDirs else 0
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // onMove is called once per step. Dragging from 0 to 2 gives two calls, 0→1 and
                // then 1→2. Each call moves the item by one step, sets pendingItem again from the
                // same dragged item and logs its own analytics event.
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition

                val item = adapter.getItemAt(from)
                pendingItem = item?.dashboard

                adapter.moveItem(from, to)

                if (item != null) {
                    activity?.analyticsFrom()?.onAdImpression(
                        AnalyticsEvent.Dashboard__Drag_n_drop,
                        bundleOf(AnalyticsParam.itemTypeKey to analyticListItemType(item))
                    )
                }

                // Returning true tells ItemTouchHelper the move has been applied to the adapter.
                return true
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                // Runs when a drag ends or is cancelled, including one that never moved.
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.translationZ = 0f
                // The holder's position after its last move is the index that gets saved.
                val toPos = viewHolder.bindingAdapterPosition
                pendingItem?.also { viewModel.saveDashboard(it, toPos) }
                pendingItem = null
            }

            /**
             * Long press is turned off, so drags start only through startDrag in onCustomEvent.
             */
            override fun isLongPressDragEnabled() = false
        }
    }

    private fun setupRecycler() {
        binder.recyclerView.adapter = adapter
        binder.recyclerView.layoutManager =
            FixedGridLayoutManager(requireContext(), 4).apply {
                spanSizeLookup = MappingSpanSizeLookup(adapter)
            }
        binder.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelOffset(DimenIds.dimenSmall)
            )
        )
        TextColorItemAnimator.install(binder.recyclerView)

        itemTouchHelper = ItemTouchHelper(createDragCallback(adapter)).also {
            it.attachToRecyclerView(binder.recyclerView)
        }

        binder.recyclerView.invokeOnScrollThreshold(1f) {
            activity?.analyticsFrom()?.onAdDismissed(AnalyticsEvent.Dashboard__Scroll_content)
        }
    }

    private fun setupFab() {
        // Hides the parent's shared FAB; this screen uses its own actionButton to leave edit mode.
        requireParentView().findViewById<FloatingActionButton>(ResourceIds.fab)?.hide()

        binder.actionButton.setOnClickListener {
            viewModel.finishEditing()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardNavigator.observe(this)
        // binder must be set before setupFab and setupRecycler, because both read it.
        binder = RecyclerScreenBinding.bind(view)
        setupFab()
        setupRecycler()
    }

    override fun onCustomEvent(custom: Any) {
        when (custom) {
            is ViewItemState.ViewHolderItem -> itemTouchHelper?.startDrag(custom.viewHolder)
            is ViewItemState.CheckedItem -> {
                // The finish-editing button is visible only while the event reports checked.
                if (custom.checked) binder.actionButton.show() else binder.actionButton.hide()
            }
        }
    }

    override fun onError(error: Throwable) {
        view?.showError(error)
    }

    override fun onFieldsLoaded(fields: List<Any>) {
        adapter.setItems(fields)
    }

    override fun onPause() {
        super.onPause()
        // Stopped on pause and restarted in onResume, so price updates run only while the screen
        // is in the foreground.
        viewModel.cancelPriceUpdates()
        viewModel.cancel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startPriceUpdates()
        viewModel.restart()
    }
}
