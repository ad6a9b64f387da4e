/*
 * Shows a bill in a cancelable bottom sheet. The title displays the bill id, and tapping it copies
 * the id to the clipboard and shows a toast. Injection in onAttach must come before onViewCreated
 * first touches the lazy presenter, which needs viewModelFactory. The presenter's result arrives
 * in onCustomEvent as a YookassaPaymentInfo and is shown as an expiry date and time. Errors and
 * loading state come through the base fragment's onError and setLoading callbacks.
 */
package subscription.yookassa

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.datepicker.nonNullDelegate
import app.errors.showError
import app.navigation4.NavigationHost
import app.ui.setVisible
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.subscriptions.yookassa.R
import com.velleto.investgeros.subscriptions.yookassa.databinding.BottomSheetYookassaSubInfoBinding
import dagger.android.support.AndroidSupportInjection as Injector
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import payment.YookassaPaymentInfo
import ui.fields.BaseFragment

class YookassaSubInfoSheet : BaseFragment(R.layout.bottom_sheet_yookassa_sub_info) {
    // Instance fields
    private var billId: String by nonNullDelegate()

    // Injections
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var rootNavigator: NavigationHost

    // Initializations
    override val cancelable = true
    private val binding by viewBinding(BottomSheetYookassaSubInfoBinding::bind)
    /**
     * Created on first access, which must come after onAttach has injected viewModelFactory. The
     * view model is scoped to this fragment.
     */
    val presenter: BillInfoPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(BillInfoPresenter::class.java)
    }

    override val viewModel get() = presenter

    // Lifecycle callbacks
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.text = billId
        binding.titleView.setOnClickListener(::onCopyBillClick)
        presenter.loadBill(billId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(this)
    }

    // Utils
    override fun onCustomEvent(custom: Any) {
        // Ignores every other kind of event.
        if (custom !is YookassaPaymentInfo) return

        // Treats expireAtMs as epoch milliseconds and formats it with the default locale's
        // date-time style in the default time zone.
        binding.subtitleView.text = getString(R.string.value) + ": " + DateFormat.getDateTimeInstance().format(Date(custom.expireAtMs))
    }

    override fun onError(error: Throwable) {
        view?.let { it.showError(error) }
    }

    override fun setLoading(isLoading: Boolean) {
        binding.appProgressBar.setVisible(isLoading)
    }

    // Private methods
    private fun onCopyBillClick(view: View) {
        rootNavigator.copyToClipboard(getString(R.string.bill_number), billId)
        rootNavigator.showToast(R.string.description)
    }

    // Companions
    companion object {
        private const val TAG = "YookassaSubscriptionInfoBottomSheet"

        /**
         * billId is set before showing, so it is already available when onViewCreated displays it
         * and starts the load.
         */
        fun show(fragmentManager: FragmentManager, billId: String) {
            YookassaSubInfoSheet().apply {
                this.billId = billId
            }.show(fragmentManager, TAG)
        }
    }
}
