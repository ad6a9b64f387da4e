// adapterdsl.LayoutAdapterDelegate stands for com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate (see lu.b_2).
package adapterdsl

import android.view.View
import android.view.ViewGroup

/**
 * An open, named subclass that passes every argument through unchanged: the layout id, the item
 * test over (item, whole list, position), the initializer and the inflater.
 */
open class LayoutAdapterDelegate<I : T, T>(
    layout: Int,
    on: (item: T, items: List<T>, position: Int) -> Boolean,
    initializerBlock: lu.a_2<I>.() -> Unit,
    layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View
) : lu.b_2<I, T>(layout, on, initializerBlock, layoutInflater)
