package app.navigation4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.ui.base.BackNavigationListener

/**
 * Minimal host contract for requesting navigation from Fragments.
 */
interface NavigationHost {
    /**
     * Add given fragment in the container in [AppCompatActivity]
     *
     * @param fragment fragment that needs to be added to the container.
     * @param tag TAG for the fragment. Needed when we want to get particular fragment from Fragment manager.
     * @param addToBackstack Add to backstack
     */
    fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean)

    /**
     * Replaces given fragment in the container in [AppCompatActivity]
     *
     * @param fragment fragment that needs to be added to the container.
     * @param tag TAG for the fragment. Needed when we want to get particular fragment from Fragment manager.
     * @param addToBackstack Add to backstack
     * @param transition transition used for the replacement
     */
    fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean = false, transition: Int = FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

    /**
     * Goes back by delegating to the activity, if it supports back navigation
     */
    fun goBack() {
        (activity as? BackNavigationListener)?.goBack()
    }

    /**
     * Shows a Toast (Message)
     */
    fun showToast(@StringRes resId: Int) {
        // A local copy is needed because the interface property cannot be smart-cast; the toast is
        // skipped when there is no activity.
        val activity = activity
        activity?.run {
            Toast.makeText(activity, resId, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Copies text to the clipboard
     */
    fun copyToClipboard(label: String, text: String) {
        // Without an activity, nothing is copied and the call returns silently.
        val activity = activity ?: return
        // getSystemService returns an untyped object, so the cast is required to reach
        // setPrimaryClip.
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        // This replaces whatever clip was previously primary.
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Returns [AppCompatActivity] associated with [NavigationHost]
     */
    val activity: AppCompatActivity?
}
