@file:JvmName("DiffCallbacks")

package app.chips

import androidx.recyclerview.widget.DiffUtil

/** The one diff callback of field lists, as a value; each item decides sameness for itself. */
@Suppress("UNCHECKED_CAST")
val diffCallback: DiffUtil.ItemCallback<Any>
    get() = ListItemUtils.getDiffCallback() as DiffUtil.ItemCallback<Any>
