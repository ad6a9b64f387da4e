package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.base.BaseFragment
import com.velleto.investgeros.R

/**
 * Base fragment that shows a single child fragment, provided by [createFragmentSpec],
 * in its container. The child is only added when no child fragment exists yet.
 */
abstract class BaseFragmentHost : BaseFragment() {

    class FragmentSpec(
        val fragment: Fragment,
        val tag: String
    )

    protected abstract fun createFragmentSpec(): FragmentSpec

    final override val layoutId: Int = R.layout.fragment_host

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child manager restores its children after recreation, so adding here unconditionally
        // would stack a second copy. Only an empty container gets the initial child.
        if (childFragmentManager.fragments.isEmpty()) {
            addInitialFragment()
        }
    }

    private fun addInitialFragment() {
        val spec = createFragmentSpec()
        // replace() with a tag lets the child be found later through findFragmentByTag.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentHostContainer, spec.fragment, spec.tag)
            .commit()
    }
}
