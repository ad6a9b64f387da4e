/*
 * Inflates a layout id with the parent's context, unattached (false), so the caller adds the view
 * itself.
 */
package app.chips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
}
