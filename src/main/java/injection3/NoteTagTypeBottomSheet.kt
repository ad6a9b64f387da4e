/*
 * Bottom sheet that asks whether a note tag is a portfolio or a ticker. Each of the two layouts
 * reports its NoteTagType to the parent fragment's Callback and then dismisses the sheet. The
 * callback is resolved from parentFragment on every click. The sheet therefore has to be shown
 * through the child fragment manager of a fragment that implements Callback.
 */
package injection3

import app.analytics.VersionProvider
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.notes.R
import com.velleto.investgeros.notes.databinding.BottomSheetNoteTagTypeBinding

class NoteTagTypeBottomSheet : BaseBottomSheetDialogFragment(), VersionProvider {

    interface Callback {
        fun onTypeSelected(type: NoteTagType)
    }

    enum class NoteTagType {
        PORTFOLIO, TICKER
    }

    override protected val layoutId: Int = R.layout.bottom_sheet_note_tag_type

    override fun getVersion(): String = "NoteType"

    private val binding by viewBinding(BottomSheetNoteTagTypeBinding::bind)

    // The hosting fragment receives the chosen type
    private val callback: Callback
        get() = parentFragment as Callback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.firstLayout.setOnClickListener {
            onPortfolioClick()
        }
        binding.secondLayout.setOnClickListener {
            onTickerClick()
        }
    }

    private fun onPortfolioClick() {
        callback.onTypeSelected(NoteTagType.PORTFOLIO)
        dismiss()
    }

    private fun onTickerClick() {
        callback.onTypeSelected(NoteTagType.TICKER)
        dismiss()
    }

    companion object {
        private const val TAG = "NoteTagTypeBottomSheet"

        /**
         * Pass a fragment's childFragmentManager so that parentFragment resolves to that fragment.
         */
        fun show(fragmentManager: FragmentManager) {
            val dialog = NoteTagTypeBottomSheet()
            dialog.show(fragmentManager, TAG)
        }
    }
}
