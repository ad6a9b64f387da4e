// lu.b_2 (with lu.DslListAdapterDelegate, adapterdsl.LayoutAdapterDelegate, lambdadelegates.LambdaItemDelegate) stands for
// com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate. That class is final, so its work is written out here
// on ku.b_2 (AdapterDelegate), with holders of type lu.a_2.
package lu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class b_2<I : T, T>(
    private val layout: Int,
    private val on: (item: T, items: List<T>, position: Int) -> Boolean,
    private val initializerBlock: a_2<I>.() -> Unit,
    private val layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View
) : delegates.ListItemDelegate<List<T>>() {

    override fun isForViewType(items: List<T>, position: Int): Boolean = on(items[position], items, position)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        a_2<I>(layoutInflater(parent, layout)).also { initializerBlock(it) }

    override fun onBindViewHolder(items: List<T>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val viewHolder = holder as AdapterDelegateViewHolder<*>
        viewHolder.boundItem = items[position]
        viewHolder.bindBlock?.invoke(payloads)
    }
}
