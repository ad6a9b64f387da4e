/*
 * Base for injected screens that defer work until the fragment's enter transition ends. onCreate
 * looks for an enter Transition on this fragment or on its nearest ancestor that has one. If it
 * finds one, it clears ready and adds a listener, and runWhenReady then queues actions while ready
 * is false. The queue is flushed by the listener's onTransitionEnd or by a fallback coroutine in
 * onViewCreated that waits a resource-defined number of milliseconds, whichever comes first.
 * onDestroyView drops the queue and sets ready.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.transition.Transition
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics.VersionProvider
import app.ids2.LayoutIds
import app.ui.ScreenTrackerKt.trackScreen
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * A [Fragment] that takes into account running transition when handling Fragment's life cycle.
 */
abstract class BaseTransitionFragment(@LayoutRes layoutResId: Int) : Fragment(layoutResId), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    protected lateinit var backNavigation: BackNavigationListener

    private var ready = true

    private val pendingActions = mutableListOf<() -> Unit>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AndroidSupportInjection.inject(this)

        backNavigation = context as BackNavigationListener
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A listener is added each time onCreate runs, including after recreation, and may be
        // added to a transition object shared with a parent fragment.
        findTransition(this)?.let { transition ->
            ready = false
            val reference = WeakReference(this)
            val listener = TransitionEndListener(this, reference)
            transition.addListener(listener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this as? VersionProvider)?.let { versionProvider -> trackScreen(activity, versionProvider.version) }
        // Releases the pending actions if the transition end has not been reported after the delay
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The resource integer is used as milliseconds; the coroutine runs in the view
            // lifecycle scope, so it is cancelled when the view is destroyed.
            val layoutDuration = resources.getInteger(LayoutIds.layoutId).toLong()
            delay(layoutDuration)
            // If onTransitionEnd has already run, ready is true and nothing happens here.
            if (!ready) {
                runPendingActions(WeakReference(this@BaseTransitionFragment))
            }
        }
    }

    override fun onDestroyView() {
        pendingActions.clear()

        ready = true

        super.onDestroyView()
    }

    protected fun runWhenReady(action: () -> Unit) {
        if (ready) {
            action()
        } else {
            pendingActions.add(action)
        }
    }

    /**
     * Recurses up parentFragment until it finds an enterTransition that is a Transition. For
     * example, a child with no transition inside a parent that has one gets the parent's. Returns
     * null at the top, which leaves ready true.
     */
    private fun findTransition(fragment: Fragment): Transition? {
        val current = fragment.enterTransition as? Transition
        if (current == null) {
            return fragment.parentFragment?.let { parent -> findTransition(parent) }
        }
        return current
    }

    /**
     * ready is set even when the fragment is no longer added, but queued actions run and are
     * cleared only while isAdded; otherwise they stay in the list until onDestroyView clears it.
     */
    private fun runPendingActions(reference: WeakReference<BaseTransitionFragment>) {
        reference.get()?.let {
            it.ready = true

            if (it.isAdded) {
                it.pendingActions.forEach { action -> action() }
                it.pendingActions.clear()
            }
        }
    }

    /**
     * Only onTransitionEnd acts, so a cancelled transition leaves the queue to the fallback timer.
     */
    private class TransitionEndListener(
        private val fragment: BaseTransitionFragment,
        private val reference: WeakReference<BaseTransitionFragment>
    ) : Transition.TransitionListener {

        override fun onTransitionResume(transition: Transition) = Unit

        override fun onTransitionPause(transition: Transition) = Unit

        override fun onTransitionCancel(transition: Transition) = Unit

        override fun onTransitionStart(transition: Transition) = Unit

        override fun onTransitionEnd(transition: Transition) {
            fragment.runPendingActions(reference)
        }
    }
}
