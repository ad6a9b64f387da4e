package app.exchange

import androidx.fragment.app.Fragment
import app.ui.base.BackNavigationListener

/*
 * The host navigation that the exchange screen calls: the activity that shows it handles back
 * navigation, and view updates run only while the fragment is added.
 */

internal fun Fragment.navigator(): BackNavigationListener = requireActivity() as BackNavigationListener

internal inline fun Fragment.whenAttached(block: () -> Unit) {
    if (isAdded) block()
}
