/*
 * Shows a draggable list of subscription rows as a sheet. The view model supplies the rows, and
 * each row action is routed back to it. newInstance stores the hint, discount and close-button
 * options. onViewCreated then wires the recycler, the hint and the buttons. It also ties three
 * view-model flows to the visibility of the billing, active-subscription and cancel-hint views for
 * as long as the view lives. Loaded fields, errors and loading state arrive through the
 * BaseFragment callbacks.
 */
package app.subscriptions2

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.VersionProvider
import app.chips.diffCallback
import dagger.android.support.AndroidSupportInjection.inject
import app.share.PlayStoreOpener
import app.subscriptions.LayoutIds
import app.subscriptions.SubscriptionActions
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import app.datepicker.nonNullDelegate
import app.ui.hide
import app.ui.setNestedScrolling
import app.ui.setVisible
import app.ui.show
import ui.fields.BaseFragment
import ui.binding2.BottomSheetBuySubscriptionBinding
import app.adapter.FieldAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.collections.List

class SubscriptionsFragment : BaseFragment(LayoutIds.subscriptionLayout),
    VersionProvider
{
    // Set only through newInstance. A value of 0 or below hides the hint in renderHint.
    private var hintResId: Int by nonNullDelegate()

    private var showDiscounts: Boolean by nonNullDelegate()
    private var showCloseButton: Boolean by nonNullDelegate()
    private val binding by viewBinding(BottomSheetBuySubscriptionBinding::bind)

    lateinit var viewModelFactory: ViewModelFactory

    // Built on first use. Creating it evaluates viewModel, so each row action calls onAction on
    // that view model instance.
    private val adapter by lazy { FieldAdapter(diffCallback, *SubscriptionActions.instance.createActions(viewModel::onAction)) }


    // The lazy getter needs viewModelFactory, which inject fills in onAttach. Any read of
    // viewModel before attach would find the factory uninitialised.
    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[SubscriptionsViewModel::class.java] }


    override fun shouldExpandOnStart(): Boolean {
        return true
    }

    override val isDraggable get() = true

    val isRestoreEnabled get() = false

    override fun getVersion() = "Subscriptions"



    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        renderHint()
        binding.buttonClose.setOnClickListener(::onCloseClick)
        binding.buttonClose.setVisible(showCloseButton)
        binding.activeSubscription.setOnClickListener(::onBuyClick)
        binding.cancelSubscriptionHint.setOnClickListener(::openLink)

        // Each flow is collected in the view lifecycle scope. Collection stops when the view is
        // destroyed and starts again when onViewCreated runs for a new view.
        viewModel.googleDisabledEvents.onEach { has -> binding.billingUnavailable.setVisible(has) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.activeSubscriptionEvents.onEach{ has -> binding.activeSubscription.setVisible(has)}
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.nonRubEvents.onEach { has -> binding.cancelSubscriptionHint.setVisible(has) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Reports the discount flag to the view model once, just before the first draw after
        // layout.
        view.doOnPreDraw {
            viewModel.onVisibilityChanged(showDiscounts)
        }
    }

    override fun onFieldsLoaded(fields: List<Any>) {
        adapter.submitList(fields)
    }

    override fun onError(error: Throwable) {
        Log.e("Subscriptions", "error", error)
    }

    override fun setLoading(visible: Boolean) {
        binding.appProgressBar.setVisible(visible)
    }

    private fun renderHint() {
        with(binding) {
            when {
                // For example, a hintResId of 0 takes the else branch and hides the hint view.
                hintResId > 0 -> {
                    hint.setText(hintResId)
                    hint.show()
                }
                else -> {
                    hint.hide()
                }
            }
        }
    }

    private fun setupRecycler() {
        with(binding.recycler) {
            setNestedScrolling(false)
            adapter = this@SubscriptionsFragment.adapter
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // Tapping the active-subscription view asks the view model to reload.
    private fun onBuyClick(view: View) {
        viewModel.reload()
    }

    // The hint view opens the store's subscriptions page, using the context of the clicked view.
    private fun openLink(view: View) {
        PlayStoreOpener.INSTANCE.openSubscriptionsPage(view.context)
    }

    companion object {
        fun newInstance(@StringRes hintResId: Int, showDiscounts: Boolean, showCloseButton: Boolean = true): SubscriptionsFragment {
            return SubscriptionsFragment().apply {
                this.hintResId = hintResId
                this.showDiscounts = showDiscounts
                this.showCloseButton = showCloseButton
            }
        }

        fun show(fragmentManager: FragmentManager, @StringRes hintResId: Int, showDiscounts: Boolean) {
            // showCloseButton keeps its default of true here, so sheets opened this way always
            // show the close button.
            newInstance(hintResId, showDiscounts).show(fragmentManager, "Subscriptions")
        }

    }
}
