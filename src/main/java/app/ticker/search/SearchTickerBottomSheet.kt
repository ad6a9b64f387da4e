/*
 * Shows a ticker search as a dialog whose window uses a bottom-sheet animation, hosting
 * SearchTickerFragment in its container. A pick arrives through setListener, which records it,
 * tells the optional listener and the parent-fragment host, then dismisses. onDismiss treats any
 * dismissal without a recorded ticker as a cancel. The companion's show and showAndAwait build the
 * sheet, and showAndAwait turns the listener callbacks into a coroutine result.
 */
package app.ticker.search

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.datepicker.nullableDelegate
import app.model3.Ticker2
import app.navigation4.DialogShower
import app.ui.base.BaseDialogFragment
import app.ui.base.OnBackPressedHandler
import app.ui.resumeIfActive
import kotlinx.coroutines.suspendCancellableCoroutine
import resourceid.R

class SearchTickerBottomSheet : BaseDialogFragment(), FilterListener, OnBackPressedHandler {

    private var initialQuery by nullableDelegate<String>()
    private var listener: SearchTickerListener? = null
    private var selectedTicker: Ticker2? = null

    private fun findHost(): DialogShower.DialogListener? = parentFragment as? DialogShower.DialogListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the restored child is reused, so the search fragment is added only
        // once.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.commit {
                add(R.id.container, SearchTickerFragment.newInstance(initialQuery), "SearchTickerFragment")
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.ui_content_fragment_container

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        window?.attributes?.windowAnimations = R.style.Resourceid_Live_Animation_App_BottomSheet
    }

    override fun setListener(ticker: Ticker2) {
        if (!isAdded) return
        // Recorded before dismiss(), so onDismiss sees a selection and skips onCanceled.
        selectedTicker = ticker
        listener?.onTickerSelected(ticker)
        // The host gets the ticker's id and symbol only when the parent fragment implements
        // DialogListener.
        findHost()?.onResult(ticker.id, ticker.symbol)
        dismiss()
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissed without a selection counts as a cancel
        if (selectedTicker == null) {
            listener?.onCanceled()
        }
    }

    /**
     * Closes without a selection, so onDismiss reports a cancel.
     */
    override fun notifyChanged() {
        dismiss()
    }

    private interface SearchTickerListener {
        fun onTickerSelected(ticker: Ticker2)
        fun onCanceled()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, initialQuery: String?) {
            SearchTickerBottomSheet().apply {
                this.initialQuery = initialQuery
            }.show(fragmentManager, "SearchTickerBottomSheet")
        }

        /**
         * Cancellation comes from cont.cancel(), so the caller gets a CancellationException
         * instead of a null result.
         */
        suspend fun showAndAwait(fragmentManager: FragmentManager, initialQuery: String?): Ticker2? = suspendCancellableCoroutine { cont ->
            val fragment = SearchTickerBottomSheet().apply {
                this.initialQuery = initialQuery
                listener = object : SearchTickerListener {
                    override fun onTickerSelected(ticker: Ticker2) {
                        cont.resumeIfActive(ticker)
                    }
                    override fun onCanceled() {
                        cont.cancel()
                    }
                }
            }
            fragment.show(fragmentManager, "SearchTickerBottomSheet")
        }
    }

    /**
     * Uses plain show with no listener, so results reach only a parent-fragment host.
     */
    class SearchTickerLauncher : DialogShower {
        override fun show(fragmentManager: FragmentManager, initialQuery: String?) {
            SearchTickerBottomSheet.show(fragmentManager, initialQuery)
        }
    }
}
