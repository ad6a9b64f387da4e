/*
 * Styles a divider's view on each bind: the item's type picks the view's layout height and, for
 * the thin kinds, its top padding from dimension resources, then the item's background is applied.
 * The bind payloads are not read.
 */
package app.adapter2;

import app.adapter2.DividerItem.DividerType.FAT;
import app.adapter2.DividerItem.DividerType.THIN;
import app.adapter2.DividerItem.DividerType.THIN_PADDED;
import background.BackgroundSource
import app.res.Dimens.FAT_HEIGHT;
import app.res.Dimens.THIN_HEIGHT;
import app.res.Dimens.THIN_PADDING;
import app.ui.setTopPadding;

import lambdadelegates.ItemViewHolder;

class DividerBinder(
  private val holder: ItemViewHolder<DividerItem>,
  private val background: BackgroundSource.ViewBackground
) : (List<Any>) -> Unit {

  override fun invoke(payloads: List<Any>) {
    when (holder.item.type) {
      THIN -> {
        holder.itemView.layoutParams.height = holder.itemView.resources.getDimensionPixelSize(THIN_HEIGHT)
        // Zero is set explicitly because the same view may earlier have been bound as THIN_PADDED
        // and kept that padding.
        holder.itemView.setTopPadding(0)
      }
      THIN_PADDED -> {
        holder.itemView.layoutParams.height = holder.itemView.resources.getDimensionPixelSize(THIN_HEIGHT)
        holder.itemView.setTopPadding(holder.itemView.resources.getDimensionPixelSize(THIN_PADDING))
      }
      FAT -> {
        holder.itemView.layoutParams.height = holder.itemView.resources.getDimensionPixelSize(FAT_HEIGHT)
      }
    }
    background.set(holder.item.background)
  }
}
