/*
 * Shows a bottom sheet with a toolbar title, an optional subtitle and a numeric field prefilled
 * from a Float, and reports the parsed number to the parent fragment when confirmed. The companion
 * show sets the four inputs on a new instance before showing it, and onViewCreated reads them to
 * fill the views, so they must be set before the view is created. The result goes back through the
 * parent's Callback together with the fragment tag, so one parent can tell several sheets apart.
 */
package app.bottomsheet2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.R
import app.ui.attachClearButton
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.BottomSheetEditNumberBinding
import app.datepicker.nonNullDelegate
import app.datepicker.nullableDelegate
import app.ui.formatFloatText
import app.ui.parseFloatOrNull
import app.ui.setVisible
import by.kirich1409.viewbindingdelegate.viewBinding

class EditNumberBottomSheet : BaseBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.bottom_sheet_edit_number
    private val dismissOnOutsideTouch: Boolean = true

    private var title: String by nonNullDelegate()
    private var subTitle: String? by nullableDelegate()
    private var initialValue: Float? by nullableDelegate()
    private var valueSuffix: String? by nullableDelegate()

    private val binding by viewBinding(BottomSheetEditNumberBinding::bind)

    /**
     * The parent fragment must implement Callback; the non-null cast throws when the confirm
     * button is pressed, not when the sheet opens.
     */
    private val callback: Callback
        get() = parentFragment as Callback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(title)
        binding.fieldSubTitle.setText(subTitle)
        // The subtitle view is hidden when the subtitle is null or empty, so an empty string shows
        // nothing.
        binding.fieldSubTitle.setVisible(!subTitle.isNullOrEmpty())
        binding.editText.attachClearButton()
        binding.editText.setText(initialValue?.formatFloatText())
        binding.editText.suffix = valueSuffix
        binding.actionButton.setOnClickListener { onConfirmClicked(binding, it) }
    }

    private fun onConfirmClicked(binding: BottomSheetEditNumberBinding, v: View) {
        // A null Editable gives null, and otherwise the value is whatever parseFloatOrNull
        // returns, so the callback has to accept a null value.
        val value = binding.editText.text?.toString()?.parseFloatOrNull()
        // The tag is the one passed to show, which the fragment manager keeps as this fragment's
        // tag.
        callback.onValueConfirmed(tag, value)
        dismiss()
    }

    interface Callback {
        fun onValueConfirmed(tag: String?, value: Float?)
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            tag: String?,
            title: String,
            subTitle: String?,
            initialValue: Float?,
            valueSuffix: String?
        ) {
            EditNumberBottomSheet()
                .apply {
                    this.title = title
                    this.subTitle = subTitle
                    this.initialValue = initialValue
                    this.valueSuffix = valueSuffix
                }
                .show(fragmentManager, tag)
        }

    }
}
