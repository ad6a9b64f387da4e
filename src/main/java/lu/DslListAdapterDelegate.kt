// lu.DslListAdapterDelegate stands for com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate (see lu.b_2).
package lu

import android.view.View
import android.view.ViewGroup

/**
 * Passes every argument unchanged to b_2, which does all the work; on picks the rows,
 * initializerBlock sets up each created holder.
 */
open class DslListAdapterDelegate<I : T, T>(
    layout: Int,
    on: (item: T, items: List<T>, position: Int) -> Boolean,
    initializerBlock: a_2<I>.() -> Unit,
    layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View
) : b_2<I, T>(layout, on, initializerBlock, layoutInflater)
