package app.chips

import background.BackgroundSource
import uimodel.IconModel

/**
 * A section header in a list: its title, an optional icon at the end and a background. A tap on
 * the icon sends a RIGHT_ICON ClickEvent with the section's id (FieldX10Delegates draws it).
 */
data class SectionField(
    val id: Int,
    val title: String,
    val icon: IconModel? = null,
    val background: BackgroundSource,
) : DiffableItem() {
    override fun isItemSame(newItem: DiffableItem): Boolean = newItem is SectionField && newItem.id == id

    override fun isContentSame(newItem: DiffableItem): Boolean = newItem == this
}
