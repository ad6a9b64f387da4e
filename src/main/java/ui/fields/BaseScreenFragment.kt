package ui.fields

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A screen driven by a [BaseViewModel]: while its view exists it receives the view model's events
 * through the [EventScreen] hooks.
 */
abstract class BaseScreenFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), EventScreen {

    protected abstract val viewModel: BaseViewModel

    override val screenView: View? get() = view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.onEach(::onEvent).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
