package transition

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * Animates the next layout change of this group with [transition].
 */
fun ViewGroup.beginDelayedTransition(transition: Transition) {
    TransitionManager.beginDelayedTransition(this, transition)
}
