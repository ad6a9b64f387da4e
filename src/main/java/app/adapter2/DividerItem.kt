/*
 * Describes one divider row by type and background; both diff checks compare only the type.
 */
package app.adapter2;

import background.BackgroundSource
import app.chips.DiffableItem;

class DividerItem(
  type: DividerType,
  background: BackgroundSource = BackgroundSource.Default
) : DiffableItem() {

  val background = background
  val type: DividerType = type

  override fun isItemSame(newItem: DiffableItem) = newItem is DividerItem && newItem.type == type

  /**
   * A change of background alone therefore counts as unchanged content.
   */
  override fun isContentSame(newItem: DiffableItem) = newItem is DividerItem && newItem.type == type

  enum class DividerType {
    THIN, THIN_PADDED, FAT
  }
}
