/*
 * Base for injected screens that inflate layoutId, report the screen when the subclass implements
 * VersionProvider, and collect subscriptions through the DisposableHolder add method. runWhenReady
 * holds actions until enterTransitionEnded is set. The flag is set by stop, by view destruction,
 * or by restore from saved state, and stop then runs the held actions in order. runDelayed posts
 * view callbacks that onDestroyView cancels along with any queued actions.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.VersionProvider
import app.ui.DisposableHolder
import app.ui.ScreenTrackerKt.trackScreen
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseFragment : Fragment(), DisposableHolder, HasAndroidInjector, Stoppable {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    protected lateinit var backNavigation: BackNavigationListener

    protected val disposables = pw.a_2()

    private var enterTransitionEnded: Boolean = false

    private val pendingActions = mutableListOf<() -> Unit>()

    private val delayedRunnables = mutableListOf<Runnable>()

    protected abstract val layoutId: Int

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AndroidSupportInjection.inject(this)

        backNavigation = context as BackNavigationListener
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored fragment reads back true, because onSaveInstanceState always stores true, so
        // runWhenReady runs actions at once after recreation.
        if (savedInstanceState != null) {
            enterTransitionEnded = savedInstanceState.getBoolean(STATE_IS_ENTER_TRANSITION_END)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this as? VersionProvider)?.let { versionProvider -> trackScreen(activity, versionProvider.version) }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onDestroyView() {
        disposables.e()

        delayedRunnables.forEach { runnable ->
            view?.removeCallbacks(runnable)
        }
        delayedRunnables.clear()

        // Queued actions are dropped, not run, and the flag is set so any action passed to
        // runWhenReady later runs immediately.
        pendingActions.clear()

        enterTransitionEnded = true

        super.onDestroyView()
    }

    /**
     * Before stop is called, actions queue in call order; after it, or on a restored fragment,
     * they run synchronously on the caller's thread.
     */
    protected fun runWhenReady(action: () -> Unit) {
        if (enterTransitionEnded) {
            action()
        } else {
            pendingActions.add(action)
        }
    }

    /**
     * Returns without posting when the view is null, so calls made before onCreateView or after
     * onDestroyView are silently dropped.
     */
    protected fun runDelayed(delay: Long, action: () -> Unit) {
        val handler = view
        val runnable = handler?.let { targetView ->
            FragmentDelayedRunnable(action).also { targetView.postDelayed(it, delay) }
        }
        runnable?.let(delayedRunnables::add)
    }

    /**
     * Hands the subscription to the same disposables object on which onDestroyView calls e.
     */
    override fun add(disposable: pw.b_2) {
        disposables.d(disposable)
    }

    final override fun stop() {
        enterTransitionEnded = true

        pendingActions.forEach { it() }
        pendingActions.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(STATE_IS_ENTER_TRANSITION_END, true)
    }

    private class FragmentDelayedRunnable(private val action: () -> Unit) : Runnable {

        override fun run() {
            action()
        }
    }

    companion object {

        private const val STATE_IS_ENTER_TRANSITION_END = "state_is_enter_transition_end"
    }
}
