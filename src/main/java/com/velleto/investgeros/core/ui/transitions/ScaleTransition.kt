/*
 * A Visibility transition that scales a view equally on both axes, using initial and target scales
 * read from XML attributes that default to 1 and 0. On appear, the view is set to the initial
 * scale and animated to the target. On disappear, it animates from whatever scale it currently has
 * back to the initial scale.
 */
package com.velleto.investgeros.core.ui.transitions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.transition.TransitionValues
import android.transition.Visibility
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.ids2.StyleableIds

class ScaleTransition(context: Context, attrs: AttributeSet) : Visibility(context, attrs) {
    private var targetScale = 0F
    private var initialScale = 1F

    /**
     * The field values serve as defaults when an attribute is missing. The typed array is recycled
     * after it has been read.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.ScaleTransition)
        targetScale = array.getFloat(StyleableIds.ScaleTransition_targetScale, targetScale)
        initialScale = array.getFloat(StyleableIds.ScaleTransition_initialScale, initialScale)
        array.recycle()
    }

    override fun onAppear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator {
        view.scaleX = initialScale
        view.scaleY = initialScale
        // Only end values are given here, so the animation starts from the scale set just above.
        // For example, an initial scale of 0.5 and a target of 1 grow the view from half size to
        // full size.
        return ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, targetScale),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, targetScale)
        )
    }

    override fun onDisappear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator {
        // With no start value, the animation begins at the view's current scale, so an appear that
        // is interrupted continues smoothly from its present size.
        return ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, initialScale),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, initialScale)
        )
    }
}
