/*
 * A Visibility transition that fades a view between two alpha values read from XML attributes,
 * which default to an initial value of 1 and a target value of 0. An appearing view is first set
 * to the initial alpha and then animated to the target. A disappearing view is animated from the
 * target back to the initial value.
 */
package com.velleto.investgeros.core.ui.transitions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.transition.TransitionValues
import android.transition.Visibility
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.ids2.StyleableIds

class AlphaTransition(context: Context, attrs: AttributeSet) : Visibility(context, attrs) {
    private var targetAlpha = 0F
    private var initialAlpha = 1F

    /**
     * The current field values act as defaults when an attribute is absent. The typed array is
     * recycled once both values have been read.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.AlphaTransition)
        targetAlpha = a.getFloat(StyleableIds.AlphaTransition_targetAlpha, targetAlpha)
        initialAlpha = a.getFloat(StyleableIds.AlphaTransition_initialAlpha, initialAlpha)
        a.recycle()
    }

    override fun onAppear(
        sceneRoot: ViewGroup?,
        view: View?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // Setting the alpha before the animator starts means the view already shows the start
        // value on its first frame.
        view?.alpha = initialAlpha
        // A null view yields no animator, so nothing runs for it.
        return if(view != null)
            ObjectAnimator.ofFloat(view, View.ALPHA, initialAlpha, targetAlpha)
        else null
    }

    override fun onDisappear(
        sceneRoot: ViewGroup?,
        view: View?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        return if(view != null)
            ObjectAnimator.ofFloat(view, View.ALPHA, targetAlpha, initialAlpha)
        else null
    }
}
