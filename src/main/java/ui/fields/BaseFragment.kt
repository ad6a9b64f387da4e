package ui.fields

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A bottom sheet driven by a [BaseViewModel], the sheet form of [BaseScreenFragment]. A sheet that
 * is not draggable stays at its height; one that is not cancelable is closed only by its own code.
 */
abstract class BaseFragment(@LayoutRes override val layoutId: Int) : BaseBottomSheetDialogFragment(), EventScreen {

    protected abstract val viewModel: BaseViewModel

    protected open val isDraggable: Boolean get() = true

    protected open val cancelable: Boolean get() = true

    override val screenView: View? get() = view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.onEach(::onEvent).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Closes the sheet. */
    protected fun closeScreen() {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = isDraggable
    }
}
