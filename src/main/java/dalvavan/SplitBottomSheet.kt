/*
 * Shows a bottom sheet where the user types a number and picks split or reverse split, then hands
 * both to the parent fragment. show sets mode before the sheet appears. onViewCreated draws that
 * mode, wires the image to toggle it and wires the button to confirm. On confirm a value of zero
 * gets an inline error; any other value goes to Callback.onSplitConfirmed and the sheet is
 * dismissed.
 */
package dalvavan

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.datepicker.nonNullDelegate
import app.res.ids.IconIds
import app.res.ids.LayoutIds
import app.res.ids.StringIds
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding4.BottomSheetSplitBinding
import app.ui.parseFloatOrZero
import by.kirich1409.viewbindingdelegate.viewBinding

class SplitBottomSheet : BaseBottomSheetDialogFragment() {

    override val layoutId: Int = LayoutIds.splitBottomSheet
    private val expandedOnShow: Boolean = true

    /**
     * parentFragment is the fragment whose child FragmentManager hosts this sheet. It must
     * implement Callback, or this cast throws ClassCastException on confirm.
     */
    private val parent: Callback
        get() = parentFragment as Callback

    private var mode by nonNullDelegate<Mode>()

    private val binding: BottomSheetSplitBinding by viewBinding { fragment: Fragment ->
        BottomSheetSplitBinding.bind(fragment.requireView())
    }

    interface Callback {
        fun onSplitConfirmed(value: Float, mode: Mode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView(mode)

        binding.image.setOnClickListener(::onModeClick)
        binding.fab.setOnClickListener(::onConfirmClick)
    }

    private fun onModeClick(v: View) {
        toggleMode()
    }

    private fun onConfirmClick(v: View) {
        // A parsed value of 0 keeps the sheet open with an error, so only a nonzero value reaches
        // the parent.
        val value = binding.inputLayout.editText?.text.toString().parseFloatOrZero()
        if (value == 0f) {
            binding.inputLayout.error = getString(StringIds.invalidValue)
            return
        }

        parent.onSplitConfirmed(value, mode)
        dismiss()
    }

    // region UI
    // -------------------------------------------------------------------------------------

    private fun updateView(m: Mode) {
        binding.image.setImageResource(m.iconId)
        binding.toolbar.setTitle(m.titleId)
    }

    private fun toggleMode() {
        // The when covers every Mode, so adding a constant needs a new branch here.
        val newMode = when (mode) {
            Mode.SPLIT -> Mode.REVERSE_SPLIT
            Mode.REVERSE_SPLIT -> Mode.SPLIT
        }
        mode = newMode
        // Redraws the icon and title, which come from the mode's titleId and iconId.
        updateView(mode)
    }

    // endregion

    enum class Mode(
        @StringRes val titleId: Int,
        @DrawableRes val iconId: Int
    ) {
        SPLIT(
            titleId = StringIds.split,
            iconId = IconIds.split
        ),
        REVERSE_SPLIT(
            titleId = StringIds.reverseSplit,
            iconId = IconIds.reverseSplit
        )
    }

    companion object {
        /**
         * Fragment Manager is passed to display the Dialog with it.
         */
        fun show(fragmentManager: FragmentManager) {
            // Every sheet opens in SPLIT, and the user switches mode by tapping the image.
            val sheet = SplitBottomSheet()
            sheet.mode = Mode.SPLIT
            sheet.show(fragmentManager, "SplitBottomSheet")
        }
    }
}
