/*
 * A ConstraintLayout for an empty state, made of a hint text, an icon and an optional action
 * button inflated from ViewEmptyBinding. Each of these can be set in XML or in code. fadeIn()
 * makes the view visible and animates its alpha from 0 to 1 over 500 ms. It keeps the animator so
 * that detaching the view can cancel it. hide() sets the view to GONE at once. The action button
 * is visible only while its text is non-empty.
 */
package com.velleto.investgeros.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids2.StyleableIds
import app.ui.layoutInflater
import app.ui.show
import app.ui.setVisible

class EmptyView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewEmptyBinding by lazy { ViewEmptyBinding.inflate(layoutInflater, this) }
    /**
     * The setter writes to the view. A hint set through XML goes straight to the text view in
     * init, so this field stays empty until it is assigned in code.
     */
    var emptyHint: String = ""
        set(value) {
            binding.viewEmptyHint.text = value
            field = value
        }
    val emptyIconView: ImageView get() = binding.viewEmptyIcon

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Touching the binding forces inflation, so the child views exist even when no attributes
        // are given.
        binding
        attrs?.apply {
            val a = context.obtainStyledAttributes(this, StyleableIds.EmptyView)
            if(a.hasValue(StyleableIds.EmptyView_hint)) binding.viewEmptyHint.text = a.getString(StyleableIds.EmptyView_hint)
            if(a.hasValue(StyleableIds.EmptyView_icon)) emptyIconView.setImageDrawable(a.getDrawable(StyleableIds.EmptyView_icon))
            if(a.hasValue(StyleableIds.EmptyView_iconTint)) emptyIconView.imageTintList = a.getColorStateList(StyleableIds.EmptyView_iconTint)
            // Going through the emptyAction setter makes the button's visibility follow the XML
            // text.
            if(a.hasValue(StyleableIds.EmptyView_action)) emptyAction = a.getText(StyleableIds.EmptyView_action)
            a.recycle()
        }
    }

    /**
     * Holds the most recent fade-in animation so that onDetachedFromWindow can cancel it.
     */
    private var animator: ViewPropertyAnimator? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }

    /**
     * Each call replaces the previous listener on the action button.
     */
    fun setActionClickListener(action: () -> Unit) {
        binding.viewEmptyAction.setOnClickListener { action() }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setShown(shown: Boolean) {
        if(shown) fadeIn() else hide()
    }

    /**
     * The alpha is reset to 0 first, so every call fades in from fully transparent, even if the
     * view was already shown. The delay is in milliseconds.
     */
    fun fadeIn(delay: Long = 0) {
        alpha = 0f
        show()
        animator = animate()
            .alpha(1F)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(500)
            .setStartDelay(delay)
        animator?.start()
    }

    var emptyAction: CharSequence?
        get() = binding.viewEmptyAction.text
        set(value) {
            binding.viewEmptyAction.text = value
            // Null or empty text hides the button. For example, an empty string from XML leaves it
            // hidden.
            binding.viewEmptyAction.setVisible(value != null && value.isNotEmpty())
        }
}
