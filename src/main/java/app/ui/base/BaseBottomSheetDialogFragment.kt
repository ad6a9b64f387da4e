/*
 * Base for bottom sheets that inflate a subclass-supplied layout and report the screen when the
 * subclass implements VersionProvider. In onStart it adjusts the sheet's behavior from three
 * overridable flags. By default the sheet starts collapsed, can be hidden and keeps its own
 * height. show logs an IllegalStateException instead of letting it propagate, and view teardown
 * calls e() on disposables.
 */
package app.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.analytics.VersionProvider
import app.ui.ScreenTrackerKt.trackScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected val disposables = pw.a_2()

    protected abstract val layoutId: Int

    private val hideable = true
    private val expandOnStart = false

    private val matchParentHeight = false

    /**
     * Final, so every subclass gets its view only from layoutId; the inflated view is not attached
     * to container here.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this as? VersionProvider)?.let { versionProvider -> trackScreen(activity, versionProvider.version) }
    }

    override fun onStart() {
        super.onStart()

        if (shouldExpandOnStart()) {
            (dialog as? BottomSheetDialog)?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        // The parent of the sheet view is stretched, not the view itself; if that parent is not a
        // ViewGroup, the return also skips the hideable step below.
        if (shouldMatchParentHeight()) {
            val parent = requireView().parent as? ViewGroup ?: return
            parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        (dialog as? BottomSheetDialog)?.behavior?.setHideable(isHideable())
    }

    /**
     * An IllegalStateException from the transaction is logged under the tag Dialog and the sheet
     * is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            Log.e("Dialog", "catch", e)
        }
    }

    protected open fun shouldExpandOnStart(): Boolean =
        expandOnStart

    protected open fun isHideable(): Boolean =
        hideable

    protected open fun shouldMatchParentHeight(): Boolean =
        matchParentHeight

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.e()
    }
}
