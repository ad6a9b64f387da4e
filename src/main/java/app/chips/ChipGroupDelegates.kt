/*
 * Builds a list delegate for ChipGroupField items: it inflates the chip group layout through
 * ViewInflater and accepts only items that are ChipGroupField. It also turns every checked-state
 * change into a SelectedChips action made of the item's id and the checked chips' Int tags. On
 * each bind, the listener is removed while the group, selection and background are restored, then
 * set again.
 */
package app.chips

import ck.ChipLayouts
import ck.ScreenIds
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import background.BackgroundSource
import app.ui.field.GroupModel.GroupBinder
import app.ui.field.ChipModel.SelectedChipsBinder

object ChipGroupDelegates {

    @JvmStatic
    fun createChipGroupDelegate(
        actionListener: (ChipGroupField.SelectedChips) -> Unit
    ): lu.b_2<ChipGroupField, Any> {
        return lu.b_2(
            ChipLayouts.chipGroup,
            { item, _, _ -> item is ChipGroupField },
            {

                val chipGroup: ChipGroup = itemView.findViewById(ScreenIds.chipGroup)

                val selectedChipsBinder = SelectedChipsBinder(chipGroup)
                val groupBinder = GroupBinder(chipGroup)
                val backgroundBinder = BackgroundSource.Binder(itemView)

                // e() is read when the change fires, so the reported id belongs to the item bound
                // at that moment, not the one present when the holder was made.
                val checkedStateChangeListener = ChipGroup.OnCheckedStateChangeListener { group, _ ->
                    actionListener(
                        ChipGroupField.SelectedChips(
                            e().id,
                            group.checkedChipIds.map {
                                // Checked ids are mapped back to the Int kept in each chip's tag;
                                // a tag that is not an Int makes the cast throw.
                                val chip = group.findViewById<Chip>(it)
                                chip.tag as Int
                            }
                        )
                    )
                }
                // Set at creation as well, so changes are reported even before the first bind.
                chipGroup.setOnCheckedStateChangeListener(checkedStateChangeListener)

                c {

                    // Detach the listener so that restoring the selection does not report an action
                    chipGroup.setOnCheckedStateChangeListener(null)

                    groupBinder.bind(e().group)
                    selectedChipsBinder.bind(e().chips, e().group.selectedEntries)

                    // Set again only after both binds, so checks applied by the binders produce no
                    // action.
                    chipGroup.setOnCheckedStateChangeListener(checkedStateChangeListener)

                    backgroundBinder.bind(e().background)
                }
            },
            ViewInflater
        )
    }
}
