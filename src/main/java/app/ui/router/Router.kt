package app.ui.router

import android.view.View
import app.navigation4.NavigationHost
import app.ui.clause.Clause
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import taptarget.TapTargetHint

/**
 * Shows a one-time hint over a view of the host's activity; hands on to [TapTargetHint]. The flow
 * gives [State.Ready] when the hint is taken and [State.Dismissed] when it is closed otherwise,
 * then ends.
 */
class Router(private val rootNavigator: NavigationHost) {

    sealed class Target {
        /** A hint over [view]: [left] is its title, [right] its text. */
        class Window(val view: View, val left: Clause, val right: Clause) : Target()
    }

    sealed class State {
        object Ready : State()
        object Dismissed : State()
    }

    /** An empty flow when there is no activity to show the hint on. */
    fun navigate(target: Target, animate: Boolean, nested: Boolean = false, payload: Any? = null): Flow<State> {
        rootNavigator.activity ?: return emptyFlow()
        val window = target as Target.Window
        return flow {
            var ready = false
            TapTargetHint(rootNavigator)
                .show(TapTargetHint.Target.ViewTarget(window.view, window.left, window.right))
                .collect { ready = true; emit(State.Ready) }
            if (!ready) emit(State.Dismissed)
        }
    }
}
