package app.flow

import androidx.fragment.app.Fragment

/*
 * The extension form in which the flow fragment calls FragmentReplacer.
 */

internal fun TransactionFlowFragment.replaceFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) =
    FragmentReplacer.replaceFragment(this, fragment, tag, addToBackStack)
