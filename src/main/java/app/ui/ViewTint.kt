package app.ui

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Tints this view's background: [color] is a colour resource when [isResource] is true, else a
 * colour value.
 */
fun View.tint(color: Int, isResource: Boolean) {
    val value = if (isResource) ContextCompat.getColor(context, color) else color
    backgroundTintList = ColorStateList.valueOf(value)
}
