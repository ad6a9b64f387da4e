package card

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The card a page is drawn on: its height in pixels, the dimension of the padding around its
 * content, and optionally its corner radius dimension and background and stroke colours.
 */
data class CardModel(
    val height: Int,
    @DimenRes val paddingRes: Int,
    @DimenRes val radiusRes: Int = 0,
    @ColorRes val backgroundColor: Int? = null,
    @ColorRes val strokeColor: Int? = null
) : java.io.Serializable {

    /** Default-argument form for Java callers: bits 4, 8 and 16 leave out radius and colours. */
    constructor(
        height: Int,
        @DimenRes paddingRes: Int,
        @DimenRes radiusRes: Int,
        backgroundColor: Any?,
        strokeColor: Any?,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        height,
        paddingRes,
        if (mask and 4 != 0) 0 else radiusRes,
        if (mask and 8 != 0) null else backgroundColor as Int?,
        if (mask and 16 != 0) null else strokeColor as Int?
    )

    class Binder(private val view: MaterialCardView) {
        fun bind(model: CardModel?) {
            if (model == null) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            val resources = view.resources
            view.layoutParams = view.layoutParams.apply { height = model.height }
            val padding = resources.getDimensionPixelSize(model.paddingRes)
            view.setContentPadding(padding, padding, padding, padding)
            if (model.radiusRes != 0) view.radius = resources.getDimension(model.radiusRes)
            model.backgroundColor?.let { view.setCardBackgroundColor(ContextCompat.getColor(view.context, it)) }
            model.strokeColor?.let { view.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(view.context, it))) }
        }
    }
}
