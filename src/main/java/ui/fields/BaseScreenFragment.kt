package ui.fields

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseTransitionFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A screen driven by a [BaseViewModel]: while its view exists it receives the view model's events
 * through the [EventScreen] hooks. Injected when attached, as every [BaseTransitionFragment] is.
 */
abstract class BaseScreenFragment(@LayoutRes layoutId: Int) : BaseTransitionFragment(layoutId), EventScreen {

    protected abstract val viewModel: BaseViewModel

    override val screenView: View? get() = view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.onEach(::onEvent).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
