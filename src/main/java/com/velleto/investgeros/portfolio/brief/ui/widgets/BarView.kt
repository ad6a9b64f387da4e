/*
 * Draws a bar from the left edge whose width is a fraction of the view's width, never thinner than
 * 2 dp. animateTo cancels any running animation and eases the fraction from its current value to
 * the target over 250 ms, redrawing on each frame. Detaching from the window cancels the
 * animation.
 */
package com.velleto.investgeros.portfolio.brief.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.ui.dpToPx
import kotlin.math.max

class BarView : View {

    private val minWidth = context.dpToPx(2)
    private var fraction = 0f
    private var color = Color.RED
    private var animator: ValueAnimator? = null

    private val paint = Paint()

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun animateTo(targetFraction: Float, color: Int) {
        // The colour switches at once, while only the width animates.
        this.color = color

        animator?.cancel()

        // Starting from the current fraction lets an interrupted animation carry on without a
        // jump.
        val animator = ValueAnimator.ofFloat(fraction, targetFraction).apply {
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            duration = 250L
            interpolator = DecelerateInterpolator()
        }

        this.animator = animator
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: fraction 0.5 on a 300 px view draws 150 px, and fraction 0 still draws
        // minWidth.
        val maxWidth = max(minWidth, fraction * width)
        paint.color = color
        canvas.drawRect(0f, 0f, maxWidth, height.toFloat(), paint)
    }
}
