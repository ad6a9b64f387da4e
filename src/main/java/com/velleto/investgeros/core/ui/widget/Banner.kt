/*
 * A ConstraintLayout that shows an icon, a text and two buttons held in a TickerActionsBinding
 * supplied by BannerSupplier. These are configured from XML attributes. The binding is created
 * lazily on first access, which happens in init while attributes are applied. This is before the
 * button properties are initialised from it. hide() and show() start a DecelerateTransition on the
 * parent before changing visibility, so the parent's relayout is animated.
 */
package com.velleto.investgeros.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids2.StyleableIds
import app.ui.binding2.TickerActionsBinding
import app.ui.setTint as tint
import com.google.android.material.button.MaterialButton
import transition.beginDelayedTransition
import transitions.DecelerateTransition

class Banner(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: TickerActionsBinding by lazy(BannerSupplier(this))

    init {
        applyAttributes(attrs)
    }

    /**
     * The public names are position-based: the right button is buyButton and the left button is
     * sellButton.
     */
    val rightButton: MaterialButton = binding.buyButton
    val leftButton: MaterialButton = binding.sellButton

    private fun applyAttributes(attrs: AttributeSet?) {
        val b = binding
        if(attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableIds.Banner)
            val count = a.indexCount
            // Looping through getIndex visits only the attributes actually set in XML, so any
            // unset attribute leaves the layout's own value in place.
            for(i in 0 until count) {
                val index = a.getIndex(i)
                when(index) {
                    StyleableIds.Banner_icon -> b.tickerIcon.setImageDrawable(a.getDrawable(index))
                    StyleableIds.Banner_text -> b.priceText.text = a.getString(index)
                    StyleableIds.Banner_rightButtonText -> b.buyButton.text = a.getString(index)
                    StyleableIds.Banner_leftButtonText -> b.sellButton.text = a.getString(index)
                    // A colour attribute that cannot be resolved falls back to 0.
                    StyleableIds.Banner_iconTint -> b.tickerIcon.tint(a.getColor(index, 0))
                }
            }
            a.recycle()
        }
    }

    /**
     * The cast requires the banner to have a ViewGroup parent. When it is detached, the cast
     * throws before visibility changes.
     */
    fun hide() {
        (parent as ViewGroup).beginDelayedTransition(DecelerateTransition(48))
        visibility = View.GONE
    }

    fun show() {
        (parent as ViewGroup).beginDelayedTransition(DecelerateTransition(48))
        visibility = View.VISIBLE
    }
}
