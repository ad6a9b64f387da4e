/*
 * Configures each divider view holder by binding a DividerBinder that sets the item view's
 * background.
 */
package app.adapter2;

import background.BackgroundSource

import lambdadelegates.ItemViewHolder;

internal val DelegateConfigurer: ItemViewHolder<DividerItem>.() -> Unit = {
  val background = BackgroundSource.ViewBackground(this.itemView)
  this.bind(DividerBinder(this, background))
}
