/*
 * Base class that gives fragments lookups for a toolbar, a refresh indicator and a floating
 * button, and delegates back presses to FragmentBackPressedHandler.
 */
package app.ui2

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import app.ui.base.BaseFragment
import app.ui.base.OnBackPressedHandler
import app.ui.requireParentView
import com.velleto.investgeros.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

abstract class ToolbarFragment : BaseFragment(), OnBackPressedHandler {

    private val backPressDelegate: OnBackPressedHandler =
        OnBackPressedHandler.FragmentBackPressedHandler(this)

    /**
     * Looked up in the parent view on every access, not in this fragment's view.
     */
    protected val floatingButton: FloatingActionButton get() = requireParentView().findViewById<FloatingActionButton>(
        R.id.fab
    )!!

    protected fun setRefreshing(isRefreshing: Boolean) {
        // requireView throws if the fragment currently has no view.
        val indicator = requireView().findViewById<ContentLoadingProgressBar>(R.id.refreshingIndicator)!!
        if (isRefreshing) indicator.show() else indicator.hide()
    }

    protected val toolbar: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!

    override fun onBackPressed(): Boolean = backPressDelegate.onBackPressed()
}
