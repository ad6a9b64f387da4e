/*
 * Supplies the list delegate that draws SectionField rows with the actionField layout; the item
 * test accepts only SectionField. The binding and the three binders are made in the initializer.
 * The block given to c fills the title, icons and background from e().
 */
package app.chips

import app.res.Layouts
import app.ui.binding.DetailPanelBinding
import background.BackgroundSource
import uimodel.IconModel

object FieldX10Delegates {

    /** Draws SectionField rows; a tap on the section's icon reports ClickEvent(id, RIGHT_ICON). */
    @JvmStatic
    fun createFieldDelegate(actionListener: (ClickEvent) -> Unit): lu.b_2<SectionField, Any> {
        return lu.b_2(
            Layouts.actionField,
            { item, _, _ -> item is SectionField },
            {
                val binding = DetailPanelBinding.bind(itemView)
                val startIconBinder = IconModel.Binder(binding.image)
                val endIconBinder = IconModel.Binder(binding.icon)
                val backgroundBinder = BackgroundSource.Binder(itemView)
                // e() is read when the tap happens rather than captured here, so the reported id
                // is the one of the item shown at that time.
                binding.icon.setOnClickListener { actionListener(ClickEvent(e().id, ClickSender.RIGHT_ICON)) }
                c {
                    binding.title.text = e().title
                    startIconBinder.bind(null)
                    endIconBinder.bind(e().icon)
                    backgroundBinder.bind(e().background)
                }
            },
            ViewInflater
        )
    }
}
