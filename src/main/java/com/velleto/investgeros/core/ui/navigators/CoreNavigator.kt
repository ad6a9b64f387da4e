/*
 * Keeps a newest-last list of weakly held fragments, so subclasses can find the most recently
 * registered fragment that is still added. observe() attaches a lifecycle observer that registers
 * the fragment whenever the target state is CREATED. On DESTROYED it detaches the observer and
 * unregisters the fragment. register() and unregister() can also be called directly. Both
 * unregistering and looking up walk the list from newest to oldest and drop entries whose fragment
 * has been garbage-collected.
 */
package com.velleto.investgeros.core.ui.navigators

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.LinkedList

abstract class CoreNavigator {
    private val fragments: LinkedList<WeakReference<Fragment>> = LinkedList()
    fun register(fragment: Fragment) {
        val weakRef = WeakReference(fragment)
        fragments.add(weakRef)
        fragment.lifecycle
    }

    fun observe(fragment: Fragment) {
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event.targetState) {
                    Lifecycle.State.CREATED -> register(fragment)
                    Lifecycle.State.DESTROYED -> {
                        fragment.lifecycle.removeObserver(this)
                        unregister(fragment)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The walk goes through the whole list, so it removes every entry for this fragment, including
     * duplicates left by repeated registration, and also every cleared reference.
     */
    fun unregister(fragment: Fragment) {
        val iterator = fragments.descendingIterator()
        while (iterator.hasNext()) {
            val curFragment = iterator.next().get()
            if (curFragment === fragment || curFragment == null) iterator.remove()
        }
    }

    /**
     * This is recomputed on each access and is null when no registered fragment is currently
     * added.
     */
    protected val currentFragment: Fragment? get() = getFragment()

    protected fun getFragment(): Fragment? {
        val iterator = fragments.descendingIterator()
        while (iterator.hasNext()) {
            val fragment = iterator.next().get()
            // A cleared reference is deleted during the lookup. A fragment that is not added is
            // skipped but stays in the list.
            if (fragment == null) iterator.remove() else if (fragment.isAdded) return fragment
        }
        return null
    }
}
