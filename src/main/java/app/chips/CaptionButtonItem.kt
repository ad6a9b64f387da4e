package app.chips

import background.BackgroundSource
import identity.IdHolder
import uimodel.CaptionModel
import uimodel.IconModel

/**
 * A button row: its caption, optional icons and background, identified by its holder's id. A tap
 * on the button sends a [FieldIdAction] with the holder.
 */
data class CaptionButtonItem(
    val idHolder: IdHolder,
    val text: CaptionModel,
    val leftIcon: IconModel?,
    val rightIcon: IconModel?,
    val background: BackgroundSource
) : DiffableItem() {

    override fun isItemSame(newItem: DiffableItem): Boolean =
        newItem is CaptionButtonItem && newItem.idHolder.id == idHolder.id

    override fun isContentSame(newItem: DiffableItem): Boolean = newItem == this
}
