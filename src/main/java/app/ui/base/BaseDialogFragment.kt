/*
 * Base for injected full-window dialogs whose view comes from layoutId. onAttach injects
 * dependencies and takes the host Context as the BackNavigationListener. When
 * shouldResizeForKeyboard is true, onCreate picks a frameless style and onCreateDialog sets
 * resize-on-keyboard. runDelayed posts actions on the view and records them so onDestroyView can
 * cancel them after calling e() on disposables. stop and onDestroyView both set
 * enterTransitionEnded, and the flag is written to the saved state.
 */
package app.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.analytics.VersionProvider
import app.ids2.StyleIds
import app.ui.ScreenTrackerKt.trackScreen
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseDialogFragment : DialogFragment(), HasAndroidInjector, Stoppable {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    protected lateinit var backNavigation: BackNavigationListener

    private val resizeForKeyboard = true

    protected val disposables = pw.a_2()

    private var enterTransitionEnded: Boolean = false

    private val pendingActions = mutableListOf<() -> Unit>()

    private val delayedRunnables = mutableListOf<Runnable>()

    protected abstract val layoutId: Int

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AndroidSupportInjection.inject(this)

        // Throws ClassCastException if the host does not implement BackNavigationListener;
        // injection runs first, so injected fields are set before any later callback.
        backNavigation = context as BackNavigationListener
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (shouldResizeForKeyboard()) {
            setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.styleTitle)
        }

        // On recreation the flag is read back; onSaveInstanceState always stores true, so a
        // restored dialog starts with it set.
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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (shouldResizeForKeyboard()) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        return dialog
    }

    override fun onDestroyView() {
        disposables.e()

        // Each posted runnable is removed from the view so none fires after the view is gone.
        delayedRunnables.forEach { runnable ->
            view?.removeCallbacks(runnable)
        }
        delayedRunnables.clear()

        pendingActions.clear()

        enterTransitionEnded = true

        super.onDestroyView()
    }

    protected open fun shouldResizeForKeyboard(): Boolean = resizeForKeyboard

    /**
     * If the view is null, nothing is posted or recorded and the action never runs. Otherwise the
     * wrapper is kept so onDestroyView can cancel it. For example, runDelayed(300) runs the action
     * 300 ms later on the view's thread unless the view is destroyed first.
     */
    protected fun runDelayed(delay: Long, action: () -> Unit) {
        val handler = view
        val runnable = handler?.let { targetView ->
            DialogDelayedRunnable(action).also { targetView.postDelayed(it, delay) }
        }
        runnable?.let(delayedRunnables::add)
    }

    /**
     * Marks the enter phase as over, then runs and drops any queued actions in order.
     */
    final override fun stop() {
        enterTransitionEnded = true

        pendingActions.forEach { it() }
        pendingActions.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(STATE_IS_ENTER_TRANSITION_END, true)
    }

    private class DialogDelayedRunnable(private val action: () -> Unit) : Runnable {

        override fun run() {
            action()
        }
    }

    companion object {

        private const val STATE_IS_ENTER_TRANSITION_END = "state_is_enter_transition_end"
    }
}
