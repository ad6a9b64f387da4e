/*
 * Shows a text-entry bottom sheet with a caption from a string resource, an optional input type
 * and optional prefilled text. On confirm the text goes both to the parent fragment, if it
 * implements Callback, and to an optional ResultListener. showAndAwait wraps the sheet in a
 * suspendCancellableCoroutine through that listener: the coroutine resumes with the confirmed
 * text, or is cancelled when the sheet is dismissed without text. enteredText links the two paths,
 * since onConfirmClicked stores it before dismissing, and onDismiss checks it to tell a confirm
 * from a cancel.
 */
package app.bottomsheet2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import app.ui.R
import app.ui.attachClearButton
import app.ui.binding.BottomSheetEdittextBinding
import app.datepicker.nonNullDelegate
import app.datepicker.nullableDelegate
import app.ui.hideKeyboard
import app.ui.moveCursorToEnd
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class EditTextBottomSheet : BottomSheetDialogFragment() {

    private var initialText: String? by nullableDelegate()

    private var titleResId: Int by nonNullDelegate()

    private var inputType: Int? by nullableDelegate()

    private val binding by viewBinding(BottomSheetEdittextBinding::bind)

    /**
     * Only showAndAwait sets listener; sheets opened through show rely on the parent Callback
     * alone.
     */
    private var listener: ResultListener? = null
    private var enteredText: String? = null

    /**
     * The safe cast yields null when there is no parent fragment or it lacks Callback, so
     * showAndAwait works from any fragment manager.
     */
    private val callback: Callback?
        get() = parentFragment as? Callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated here, and the viewBinding delegate binds to this returned root.
        return inflater.inflate(R.layout.bottom_sheet_edittext, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.captionView.setText(titleResId)
        binding.button.setOnClickListener { onConfirmClicked(binding, it) }
        // The input type changes only when one was given; otherwise the layout's own input type
        // stays.
        inputType?.let(binding.editText::setInputType)
        binding.editText.setText(initialText)
        binding.editText.attachClearButton()
        binding.editText.requestFocus()
        // Called after setText so the cursor lands after the prefilled text.
        binding.editText.moveCursorToEnd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.hideKeyboard()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Confirming an empty string also counts as a cancel: onConfirmed runs first with "", then
        // onCanceled runs here. For showAndAwait the continuation has already resumed with "", and
        // cancelling a completed continuation has no effect.
        if (enteredText.isNullOrEmpty()) listener?.onCanceled()
    }

    private fun onConfirmClicked(binding: BottomSheetEdittextBinding, view: View) {
        val text = binding.editText.text.toString()
        callback?.onTextConfirmed(tag, text)
        listener?.onConfirmed(text)
        // The text is stored before dismiss so that onDismiss sees it.
        enteredText = text
        dismiss()
    }

    interface Callback {
        fun onTextConfirmed(tag: String?, text: String)
    }

    interface ResultListener {
        fun onConfirmed(text: String)
        fun onCanceled()
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            tag: String?,
            @StringRes titleResId: Int,
            initialText: String? = null,
            inputType: Int? = null,
        ) {
            EditTextBottomSheet().apply {
                this.initialText = initialText
                this.titleResId = titleResId
                this.inputType = inputType
            }.show(fragmentManager, tag)
        }

        suspend fun showAndAwait(
            fragmentManager: FragmentManager,
            @StringRes titleResId: Int,
            initialText: String? = null,
            inputType: Int? = null,
        ): String {
            // A dismissal without confirmed text cancels the continuation, so the caller gets a
            // CancellationException instead of a value.
            return suspendCancellableCoroutine { cont ->
                EditTextBottomSheet().apply {
                    this@apply.initialText = initialText
                    this@apply.titleResId = titleResId
                    this@apply.inputType = inputType
                    listener = object : ResultListener {
                        override fun onConfirmed(text: String) {
                            cont.resume(text)
                        }

                        override fun onCanceled() {
                            cont.cancel()
                        }
                    }
                }.show(fragmentManager, "EditTextBottomSheet")
            }
        }
    }
}
