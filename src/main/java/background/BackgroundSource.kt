package background

import android.view.View

/**
 * The background of a field row and whether the row takes taps. Rows that send an action get the
 * platform's list selector; input rows the edit box frame; cards the framed panel; plain rows none.
 * The variants carry the names the row builders give them.
 */
interface BackgroundSource {
    val backgroundRes: Int
    val isClickable: Boolean

    /** The background under the name the action rows read. */
    val resId: Int get() = backgroundRes

    abstract class Fixed(override val backgroundRes: Int, override val isClickable: Boolean) : BackgroundSource {
        override fun toString(): String = javaClass.simpleName
    }

    object Default : Fixed(NONE, false)
    object Plain : Fixed(NONE, false) {
        @JvmField val DEFAULT: BackgroundSource = this
    }
    object Transparent : Fixed(NONE, true)
    object Empty : Fixed(NONE, false)
    object Filled : Fixed(NONE, false)
    object Surface : Fixed(NONE, false)
    object Header : Fixed(NONE, false)
    object HeaderSource : Fixed(NONE, false)
    object ItemSource : Fixed(SELECTABLE, true)
    object Row : Fixed(SELECTABLE, true) {
        @JvmField val DEFAULT: BackgroundSource = this
    }
    object Top : Fixed(SELECTABLE, true)
    object Middle : Fixed(SELECTABLE, true)
    object Bottom : Fixed(SELECTABLE, true)
    object Link : Fixed(SELECTABLE, true)
    object MissingPairs : Fixed(SELECTABLE, true)
    object MissingTickers : Fixed(SELECTABLE, true)
    object Input : Fixed(EDIT, true)
    object Bordered : Fixed(EDIT, true)
    object Button : Fixed(BUTTON, true)
    object Card : Fixed(CARD, true)

    class Theme private constructor() {
        object Default : Fixed(NONE, false)
    }

    enum class Style(override val backgroundRes: Int, override val isClickable: Boolean) : BackgroundSource {
        DEFAULT(SELECTABLE, true)
    }

    enum class Mode(override val backgroundRes: Int, override val isClickable: Boolean) : BackgroundSource {
        DEFAULT(SELECTABLE, true)
    }

    enum class Background(override val backgroundRes: Int, override val isClickable: Boolean) : BackgroundSource {
        DEFAULT(SELECTABLE, true)
    }

    enum class Space(override val backgroundRes: Int, override val isClickable: Boolean) : BackgroundSource {
        DEFAULT(NONE, false)
    }

    enum class Kind(override val backgroundRes: Int, override val isClickable: Boolean) : BackgroundSource {
        PLAIN(NONE, false),
        DEFAULT(SELECTABLE, true)
    }

    /** Puts a background on one view, made once per view holder. */
    open class Binder(private val view: View) {
        fun bind(source: BackgroundSource) {
            view.setBackgroundResource(source.backgroundRes)
            view.isClickable = source.isClickable
        }
    }

    /** The same binder under the names other rows use. */
    class ViewBinder(view: View) : Binder(view)
    class ViewBackground(view: View) : Binder(view) {
        fun set(source: BackgroundSource) = bind(source)
    }

    companion object {
        private const val NONE = 0
        private const val SELECTABLE = android.R.drawable.list_selector_background
        private const val EDIT = com.velleto.investgeros.R.drawable.bg_field_input
        private const val BUTTON = com.velleto.investgeros.R.drawable.bg_field_button
        private const val CARD = com.velleto.investgeros.R.drawable.bg_field_card
    }
}
