package uimodel

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A text shown in a field row, with the text appearance it is drawn in. A caption with a [Link] is
 * drawn underlined, as a link the user can tap.
 */
data class CaptionModel(
    val text: CharSequence,
    @StyleRes val styleResourceId: Int,
    val link: Link? = null
) {

    /** Default-argument form for Java callers: bit 4 of the mask leaves out the link. */
    constructor(
        text: CharSequence,
        @StyleRes styleResourceId: Int,
        link: Any?,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(text, styleResourceId, if (mask and 4 != 0) null else link as Link?)

    /** Marks a caption as a link. All links look alike, so any two are equal. */
    class Link private constructor() {
        override fun equals(other: Any?) = other is Link
        override fun hashCode() = 1
        override fun toString() = "Link"

        companion object {
            private val link = Link()

            @JvmStatic
            fun create(): Link = link
        }
    }

    /** The link style under the name the settings rows use. */
    class TextStyle private constructor() {
        companion object {
            val default: Link get() = Link.create()
        }
    }

    /** The link style under the name the file rows use. */
    class Format private constructor() {
        companion object {
            fun create(): Link = Link.create()
        }
    }

    /** The link style under the name the ticker rows use. */
    class Style private constructor() {
        companion object {
            fun style(): Link = Link.create()
        }
    }

    /**
     * Shows a caption in one text view, made once per view holder. A null caption hides the view.
     */
    open class TextBinder(private val view: TextView) {
        fun bind(model: CaptionModel?) {
            if (model == null) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            if (model.styleResourceId != 0) TextViewCompat.setTextAppearance(view, model.styleResourceId)
            view.text = model.text
            view.paintFlags = if (model.link != null) {
                view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }
    }

    /** The same binder under the name the button and title rows use. */
    class Binder(view: TextView) : TextBinder(view)
}
