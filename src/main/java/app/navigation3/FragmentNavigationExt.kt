package app.navigation3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velleto.investgeros.R
import com.velleto.investgeros.screens.main.ui.NavigationActivity

/*
 * The extension form in which Kotlin callers use the functions of FragmentNavigationKt, and the
 * child-fragment replace with which the main screen switches its tabs.
 */

fun NavigationActivity.replaceFragment(fragment: Fragment, tag: String, addToBackStack: Boolean = false) =
    FragmentNavigationKt.replaceFragment(this, fragment, tag, addToBackStack)

fun NavigationActivity.replaceWithOpenTransition(fragment: Fragment, tag: String, addToBackStack: Boolean) =
    FragmentNavigationKt.replaceWithOpenTransition(this, fragment, tag, addToBackStack)

fun FragmentActivity.replaceWithAnimation(
    nextFragment: Fragment,
    nextFragmentTag: String,
    nextTransitionId: Int,
    currentTransitionId: Int
) = FragmentNavigationKt.replaceWithAnimation(this, nextFragment, nextFragmentTag, nextTransitionId, currentTransitionId)

/**
 * Shows fragment in this fragment's fragmentContainer, through its child fragment manager.
 */
fun Fragment.replaceFragment(fragment: Fragment, tag: String, addToBackStack: Boolean = true) {
    val transaction = childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, tag)
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.commit()
}
