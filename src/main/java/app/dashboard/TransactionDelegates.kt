/*
 * Builds the adapter delegate for dashboard news items and the pieces it needs.
 * `createTransactionDelegate` passes `lu.b_2` four things: a layout id, a type check that accepts
 * any `DashboardNewsField`, an `ItemBinder` built around the caller's listener, and an inflater
 * reference. `ItemBinder` clears the item view's horizontal margins and sets a click handler. It
 * also registers a bind callback that hands the current item's news to a `NewsViewHolder`. Clicks
 * wrap that news in a `NewsHolder` for the listener, and both the click and bind paths skip items
 * whose news is null.
 */
@file:JvmName("TransactionDelegates")

package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.news.NewsViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import lu.AdapterDelegateViewHolder
import news.LayoutResIds

object ItemViewInflater {
    fun inflate19(parent: ViewGroup, layoutAnywhere: Int): View {
        // `attachToRoot` is false so the parent supplies layout params without the view being
        // added to it immediately.
        val view = LayoutInflater.from(parent.context).inflate(layoutAnywhere, parent, false)
        return view
    }
}

fun createTransactionDelegate(
    actionListener: (action: DashboardNewsField.NewsHolder) -> Unit
): AdapterDelegate<List<Any>> {

    return lu.b_2<DashboardNewsField, Any>(
        LayoutResIds.thirdLayoutId,
        TransactionItemPredicate(),
        ItemBinder(actionListener),
        ItemViewInflater::inflate19
    )
}

private class TransactionItemPredicate : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean {
       // Matching is by type alone; the item list and the position are ignored.
       return item is DashboardNewsField
    }
}

private class ItemBinder(
    private val actionListener: (DashboardNewsField.NewsHolder) -> Unit
) : Function1<AdapterDelegateViewHolder<DashboardNewsField>, Unit> {

    private fun onItemClick(itemViewHolder: AdapterDelegateViewHolder<DashboardNewsField>, context: View) {
        // The item is read when the click happens, so the click acts on whatever item the holder
        // shows at that moment.
        itemViewHolder.item
            .dashboard
            .news
            ?.let {
                actionListener.invoke(DashboardNewsField.NewsHolder(it))
            }
    }

    override fun invoke(itemViewHolder: AdapterDelegateViewHolder<DashboardNewsField>) {

        val viewHolderDelegate = NewsViewHolder(itemViewHolder.itemView)

        (itemViewHolder.itemView.layoutParams as ViewGroup.LayoutParams).apply {
            (this as? ViewGroup.MarginLayoutParams)?.let {
                // Only margin-aware params are changed; any other params type keeps its margins
                // and is reassigned as is.
                it.leftMargin = 0
                it.rightMargin = 0
            }
        }.let {
            // Assigning the params back makes the view take up the changed margins.
            itemViewHolder.itemView.layoutParams = it
        }
        itemViewHolder.itemView.setOnClickListener { context ->
            onItemClick(itemViewHolder, context)
        }
        itemViewHolder.bind(TransactionListObserver(itemViewHolder,viewHolderDelegate))
    }

    private class TransactionListObserver(
        private val itemViewHolder: AdapterDelegateViewHolder<DashboardNewsField>,
        private val delegateViewHolder: NewsViewHolder
    ) : Function1<List<Any>, Unit> {

        override fun invoke(it: List<Any>) {

            // The item is read at bind time rather than captured, so this one observer serves
            // every item the holder is later bound to.
            itemViewHolder.item
                .dashboard
                .news
                ?.let {
                    delegateViewHolder.bind(it)
                }
        }
    }
}
