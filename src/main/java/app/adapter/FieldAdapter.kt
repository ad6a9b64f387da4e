package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.chips.ListItemUtils
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The list adapter of field screens: each row type is drawn by one of the given delegates, and a
 * new list is diffed against the shown one off the main thread before it is shown.
 */
@Suppress("UNCHECKED_CAST")
open class FieldAdapter(
    diffCallback: DiffUtil.ItemCallback<*>,
    vararg delegates: AdapterDelegate<*>
) : AsyncListDifferDelegationAdapter<Any>(
    diffCallback as DiffUtil.ItemCallback<Any>,
    *(delegates as Array<out AdapterDelegate<List<Any>>>)
) {

    /** An adapter whose items diff themselves, as field rows do. */
    constructor(vararg delegates: AdapterDelegate<*>) : this(ListItemUtils.getDiffCallback(), *delegates)

    /** Shows the given rows; the same as setting [items]. */
    fun submitList(list: List<*>) = setItems(list as List<Any>)

    fun submitItems(list: List<*>) = setItems(list as List<Any>)

    fun submitFields(list: List<*>) = setItems(list as List<Any>)
}
