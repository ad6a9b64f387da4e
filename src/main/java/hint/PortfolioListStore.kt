package hint

import android.view.View
import app.navigation4.NavigationHost
import app.ui.clause.ResourceClause
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Shows a tap-target hint over a view of the portfolio list, in the activity of [rootNavigator].
 * The flow of [showHint] tells whether the user tapped the target or dismissed the hint, then ends.
 */
class PortfolioListStore(private val rootNavigator: NavigationHost) {

    sealed class Hint {
        class Config(val view: View, val title: ResourceClause, val description: ResourceClause) : Hint()
    }

    sealed class Action {
        /** The target was tapped; [item] is the payload given to [showHint]. */
        class Selected(val item: Any?) : Action()

        object Dismissed : Action()
    }

    /**
     * Without an activity nothing is shown and the flow ends empty. [animate] tints the target
     * view in the hint's colour; [dismissOnOutsideTouch] lets a tap outside the circle dismiss it.
     */
    fun showHint(config: Hint.Config, animate: Boolean, dismissOnOutsideTouch: Boolean, payload: Any?): Flow<Action> =
        callbackFlow {
            val activity = rootNavigator.activity
            if (activity == null) {
                close()
                return@callbackFlow
            }
            val target = TapTarget.forView(config.view, activity.getText(config.title.textId), activity.getText(config.description.textId))
                .tintTarget(animate)
                .cancelable(dismissOnOutsideTouch)
            val hintView = TapTargetView.showFor(activity, target, object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    trySend(Action.Selected(payload))
                    super.onTargetClick(view)
                }

                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    trySend(Action.Dismissed)
                    close()
                }
            })
            awaitClose { if (hintView.isVisible) hintView.dismiss(false) }
        }
}
