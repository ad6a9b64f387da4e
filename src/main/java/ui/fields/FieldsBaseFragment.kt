/*
 * Base screen that shows a field list in a RecyclerView under a toolbar, using the adapter and
 * title that subclasses supply. onViewCreated sets up the toolbar and the list. The list stays
 * gone until onFieldsLoaded gives items to the adapter. Subclasses can also add a back arrow or an
 * action button.
 */
package ui.fields

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import app.errors.showError
import app.ui.bindScrollElevation
import app.ui.show as makeVisible
import app.ui.setVisible as setVisibleOrGone
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import com.velleto.investgeros.uikit.R
import com.velleto.investgeros.uikit.databinding.FragmentFieldsBinding
import app.adapter.FieldAdapter
import ui.fields.BaseFragment as MarketProvider
import ui.fields.BaseViewModel as FieldsPresenter

abstract class FieldsBaseFragment<VM : FieldsPresenter> : MarketProvider(R.layout.fragment_fields) {
    /**
     * Bound from requireView, so it can only be used while the fragment's view exists.
     */
    protected val binder: FragmentFieldsBinding by viewBinding { fragment: Fragment ->
        FragmentFieldsBinding.bind(fragment.requireView())
    }

    protected abstract val adapter: FieldAdapter

    protected abstract val title: String


    /**
     * The list starts gone, and only onFieldsLoaded shows it.
     */
    protected open fun setupRecycler() {
        with(binder) {
            recycler.layoutManager = FixedLinearLayoutManager(requireContext())
            recycler.setVisibleOrGone(false)
            recycler.adapter = adapter
        }
    }

    private fun setupToolbar() {
        with(binder) {
            toolbar.setOnMenuItemClickListener(::handleMenuItem)
            toolbar.title = title

            recycler.bindScrollElevation(appBar = appBar)
        }
    }

    /**
     * Every menu item counts as handled, because the when result is dropped and true is returned.
     * Only action_close has an effect.
     */
    private fun handleMenuItem(it: MenuItem): Boolean {
        return when (it.getItemId()) {
            R.id.action_close -> closeScreen()
            else -> {}
        }.let { true }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecycler()
    }

    override fun onError(error: Throwable) {
        view?.showError(error)
    }

    /**
     * Replaces the adapter's items and shows the list, even when the list is empty.
     */
    override fun onFieldsLoaded(fields: List<Any>) {
        adapter.setItems(fields)
        binder.recycler.setVisibleOrGone(true)
    }

    /**
     * Not called from onViewCreated, so a subclass calls it once the view exists. It adds a back
     * arrow that closes the screen, just like action_close.
     */
    protected fun setupNavigation() {
        with(binder) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener {
                onNavigationClick()
            }
        }
    }

    /**
     * Each call replaces the button's listener and title. The bottom padding is set to the
     * dimension rather than added to the existing padding.
     */
    protected fun setupActionButton(title: String, onClickListener: (() -> Unit)) {
        with(binder) {
            button.setOnClickListener {
                onButtonClick(onClickListener)
            }
            button.text = title
            button.makeVisible()

            // Leave room below the list so the action button does not cover the last item
            recycler.updatePadding(
                left = recycler.paddingLeft,
                top = recycler.paddingTop,
                right = recycler.paddingRight,
                bottom = resources.getDimensionPixelOffset(R.dimen.fields_bottom_padding)
            )

        }
    }

    private fun onNavigationClick() {
        closeScreen()
    }

    private fun onButtonClick(onClickListener: () -> Unit) {
        onClickListener()
    }
}
