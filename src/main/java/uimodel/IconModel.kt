package uimodel

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * An icon shown in a field row: a drawable, an optional tint colour, and whether tapping it sends
 * its own action. A tinted icon takes the theme's icon colour; a small one is drawn at two thirds
 * of its size; a selected one shows its selected state.
 */
data class IconModel(
    @DrawableRes val resId: Int,
    @ColorRes val tint: Int? = null,
    val clickable: Boolean = false,
    val isTinted: Boolean = false,
    val isSmall: Boolean = false,
    val selected: Boolean = false
) : java.io.Serializable {

    /** Default-argument form for Java callers: bit 2 leaves out the tint, bit 4 the clickable flag. */
    constructor(
        @DrawableRes resId: Int,
        tint: Any?,
        clickable: Boolean,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        resId,
        if (mask and 2 != 0) null else tint as Int?,
        if (mask and 4 != 0) false else clickable
    )

    /** Shows an icon in one image view, made once per view holder. A null icon hides the view. */
    open class Binder(private val view: ImageView) {
        fun bind(model: IconModel?) {
            if (model == null) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            view.setImageResource(model.resId)
            val context = view.context
            val tint = when {
                model.tint != null -> ColorStateList.valueOf(ContextCompat.getColor(context, model.tint))
                model.isTinted -> {
                    val value = TypedValue()
                    context.theme.resolveAttribute(android.R.attr.colorControlNormal, value, true)
                    if (value.resourceId != 0) ContextCompat.getColorStateList(context, value.resourceId)
                    else ColorStateList.valueOf(value.data)
                }
                else -> null
            }
            ImageViewCompat.setImageTintList(view, tint)
            val scale = if (model.isSmall) 2f / 3f else 1f
            view.scaleX = scale
            view.scaleY = scale
            view.isSelected = model.selected
            view.isClickable = model.clickable
        }
    }

    /** The same binder under the name the two-line and key-value rows use. */
    class ImageBinder(view: ImageView) : Binder(view)
}
