/*
 * Shows a bottom sheet that opens expanded, raises its app bar while the content scrolls, and
 * closes from the toolbar's close action. The companion show is the entry point: it adds a new
 * instance under a fixed tag.
 */
package app.subscriptions2

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentManager
import app.analytics.VersionProvider
import app.subscriptions.LayoutIds
import app.subscriptions.ViewIds
import app.analytics.AdEventListener as Analytics
import app.ui.setupScrollElevation
import app.ui.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.binding2.FragmentPremiumFeaturesBinding

class PremiumFeaturesFragment : BaseBottomSheetDialogFragment(), VersionProvider {

    lateinit var analytics: Analytics

    private val bindingDelegate by viewBinding(FragmentPremiumFeaturesBinding::bind)

    override val layoutId = LayoutIds.subscriptionDialogLayout

    override fun shouldExpandOnStart() = true

    override fun getVersion() = "PremiumFeatures"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding delegate reads the fragment's view, so it is used only after
        // super.onViewCreated has run.
        val binding = bindingDelegate
        binding.scrollView.setupScrollElevation(binding.appBar)
        binding.infoText.text = 2.toString()
        binding.titleText.text = 2.toString()
        binding.toolbar.setOnMenuItemClickListener { item -> item.handleMenuItem() }
    }

    /**
     * Both branches return true, so every menu item is reported as handled. Only the close item
     * dismisses the sheet.
     */
    private fun MenuItem.handleMenuItem(): Boolean {
        when (itemId) {
            ViewIds.close -> {
                dismiss()
                return true
            }
            else -> return true
        }
    }

    companion object
    {
        fun show(fragmentManager: FragmentManager)
        {
           PremiumFeaturesFragment().show(fragmentManager, "PremiumFeaturesFragment")
        }
    }
}
