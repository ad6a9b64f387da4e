package app.ui.field

import com.google.android.material.chip.ChipGroup

/**
 * How a chip group behaves: whether one chip at most is checked, whether one must stay checked,
 * and the text appearance of its chips.
 */
data class GroupModel(
    val singleSelection: Boolean,
    val selectionRequired: Boolean,
    val styleId: Int
) {
    /** The text appearance the group's chip entries are drawn in. */
    val selectedEntries: Int get() = styleId

    /** Applies a group model to one chip group, made once per view holder. */
    class GroupBinder(private val chipGroup: ChipGroup) {
        fun bind(group: GroupModel) {
            chipGroup.isSingleSelection = group.singleSelection
            chipGroup.isSelectionRequired = group.selectionRequired
        }
    }
}
