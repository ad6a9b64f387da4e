/*
 * Draws two extra texts over a Material text field after its normal drawing: a suffix right after
 * the typed text, and an underlined hint at the right edge, left of any end drawable. The setters
 * call invalidate so that onDraw repaints. onDraw also stores the hint's clickable rectangle,
 * which onTouchEvent checks on release, so the hint can only be tapped after it has been drawn at
 * least once.
 */
package com.velleto.investgeros.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import app.ui.TextViewKt.getEndDrawable
import com.google.android.material.textfield.TextInputEditText
import kotlin.math.absoluteValue

class TextInputEditTextWithSuffix(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int,
) : TextInputEditText(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.appcompat.R.attr.editTextStyle)

    /**
     * Drawn only if non-empty, and only while text is present unless showSuffixOnEmptyText is
     * true.
     */
    var suffix: String? = null
        set(value) {
            field = value
            invalidate()
        }

    var showSuffixOnEmptyText: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private var textPaint = TextPaint()
    private var rightSideHintBounds = RectF()

    var rightSideHint: String? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Gap kept after the end drawable; a density of 2.0 gives 8px.
     */
    private val fourDp: Float by lazy { 4 * context.resources.displayMetrics.density }
    /**
     * Set on ACTION_DOWN and compared on ACTION_UP, so a drag is not taken as a hint tap.
     */
    private var touchDownX = 0f
    var onRightSideHintClickListener: ((rightSideHint: String?) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if ((showSuffixOnEmptyText || text.isNullOrEmpty().not())) {
            suffix?.let { suffix ->
                if (suffix.isNotEmpty()) {
                    textPaint.color = currentHintTextColor
                    textPaint.textSize = textSize
                    textPaint.textAlign = Paint.Align.LEFT
                    // Clears the underline that the hint drawing leaves on the shared paint.
                    textPaint.flags = 0

                    val y = getLineBounds(0, null).toFloat()
                    // Text measuring 30px with paddingLeft 12 puts the suffix at x=42, just after
                    // the typed characters.
                    val x = textPaint.measureText(text.toString()) + paddingLeft
                    canvas.drawText(suffix, x, y, textPaint)
                }
            }
        }

        rightSideHint?.let { _rightSideHint ->
            if (_rightSideHint.isNotEmpty()) {
                textPaint.color = currentHintTextColor
                textPaint.textSize = textSize
                textPaint.textAlign = Paint.Align.RIGHT
                textPaint.flags = Paint.UNDERLINE_TEXT_FLAG

                val y = getLineBounds(0, null).toFloat()

                // Calculate the width of the right Drawable
                val rightDrawableWidth = getEndDrawable(this)?.bounds?.let {
                    it.width() + fourDp
                } ?: 0f
                // With RIGHT alignment, x is where the hint ends, so the hint finishes before the
                // drawable and its gap.
                val x = width.toFloat() - paddingRight - rightDrawableWidth

                // Calculate the clickable bounds of the hint
                rightSideHintBounds.left =
                    width.toFloat() - paddingRight - paddingRight - textPaint.measureText(
                        _rightSideHint
                    ) - rightDrawableWidth
                rightSideHintBounds.bottom = height.toFloat()
                rightSideHintBounds.top = 0f
                rightSideHintBounds.right = width - rightDrawableWidth

                canvas.drawText(_rightSideHint, x, y, textPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> touchDownX = event.x
            MotionEvent.ACTION_UP -> {
                // A move shorter than a third of the height counts as a tap: a height of 48 gives
                // a 16px limit.
                if (touchDownX.minus(event.x).absoluteValue < height / 3) {
                    rightSideHint?.let { rightSideHint ->
                        if (rightSideHint.isNotEmpty() && rightSideHintBounds.contains(
                                event.x,
                                event.y,
                            )
                        ) {
                            onRightSideHintClickListener?.invoke(rightSideHint)
                        }
                    }
                }
            }
        }

        // Always passes the event on, so a hint tap does not stop normal editing touches.
        return super.onTouchEvent(event)
    }
}
