package hint

import android.view.View
import app.navigation4.NavigationHost
import app.ui.clause.ResourceClause
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import taptarget.TapTargetHint

/**
 * The portfolio list's tap-target hint over one of its views; hands on to [TapTargetHint]. The flow
 * of [showHint] emits [Action.Selected] with the given payload when the user takes the hint.
 */
class PortfolioListStore(private val rootNavigator: NavigationHost) {

    sealed class Hint {
        class Config(val view: View, val title: ResourceClause, val description: ResourceClause) : Hint()
    }

    sealed class Action {
        class Selected(val item: Any?) : Action()
    }

    /**
     * [dismissOnOutsideTouch] lets the user cancel the hint; [TapTargetHint] shows it without
     * animation, whatever [animate] says.
     */
    fun showHint(config: Hint.Config, animate: Boolean, dismissOnOutsideTouch: Boolean, payload: Any?): Flow<Action> =
        TapTargetHint(rootNavigator)
            .show(TapTargetHint.Target.ViewTarget(config.view, config.title, config.description), dismissOnOutsideTouch)
            .map { Action.Selected(payload) }
}
