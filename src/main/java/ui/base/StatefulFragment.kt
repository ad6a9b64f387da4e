/*
 * Gives subclasses a Bundle, state, that is saved and restored with the instance state under a key
 * from the class name, and a way to register focus listeners on views that are all cleared when
 * the view is destroyed.
 */
package ui.base

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import focus.FocusListenerGroup

abstract class StatefulFragment : BaseFragment(), TransactionListener {

    private val viewHelper = FocusListenerGroup()

    protected lateinit var state: Bundle

    // Saved state is stored under the concrete fragment's class name
    private val stateKey = this::class.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation state starts as an empty Bundle.
        state = savedInstanceState?.getBundle(stateKey) ?: Bundle()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(stateKey, state)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        releaseViews()
    }

    open fun View.bindClickListener(l: (Boolean) -> Unit) {
        viewHelper.addFocusListener(this, l)
    }

    open fun releaseViews() {
        viewHelper.clearFocusListeners()
    }

}
