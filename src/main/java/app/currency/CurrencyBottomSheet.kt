/*
 * Shows a full-height bottom sheet listing the selectable currencies minus an optional excluded
 * list, and reports the currency the user taps. A pick goes to two receivers: the parent fragment,
 * if it implements CurrencyListener, together with the sheet's tag; and the private sheetCallback
 * that pickCurrencies installs. Callers either use show for the listener route, or suspend in
 * pickCurrencies until the user picks a currency or cancels the sheet.
 */
package app.currency

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.market.Currency2
import app.chips.ClickEvent
import app.chips.ListItemUtils
import app.config.StringIds
import app.datepicker.nullableDelegate
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.bindScrollElevation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.markets.databinding.BottomSheetCurrencyBinding
import currencyfield.CurrencyFieldDelegate
import currencyfield.CurrencyFieldItem
import app.adapter.FieldAdapter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CurrencyBottomSheet : BaseBottomSheetDialogFragment() {

    override val layoutId: Int = StringIds.FIRST
    override fun shouldMatchParentHeight(): Boolean = true

    private val binding by viewBinding(BottomSheetCurrencyBinding::bind)

    private var sheetCallback: SheetCallback? = null

    private var excludedCurrencies: List<Currency2>? by nullableDelegate()

    /**
     * Resolved anew on each click, so it is null whenever the sheet is not hosted by a fragment
     * that implements CurrencyListener.
     */
    private val hostListener: CurrencyListener?
        get() = (parentFragment as? CurrencyListener)

    private val adapter by lazy {
        FieldAdapter(
            ListItemUtils.getDiffCallback(),
            CurrencyFieldDelegate.createCurrencyFieldDelegate(::handleAction)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        loadCurrencies()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached on a back press or an outside tap. Through CurrencyCallbackAdapter, it cancels a
        // pending pickCurrencies call.
        sheetCallback?.onDismissed()
    }

    private fun handleAction(clickEvent: ClickEvent) {
        // Click events of any other type are ignored.
        val evt = clickEvent as? CurrencyFieldItem.CurrencyClickEvent ?: return
        val currency = evt.currency
        hostListener?.onCurrencySelected(tag, currency)
        sheetCallback?.onCurrencySelected(currency)
        // dismiss does not trigger onCancel, so after a pick the continuation is resumed and never
        // also cancelled.
        dismiss()
    }

    private fun loadCurrencies() {
        val excluded = excludedCurrencies
        // All currencies except the excluded ones, or all of them when nothing is excluded
        val currencies = excluded?.let { list ->
            selectableCurrencies().toMutableSet().apply { removeAll(list) }.toTypedArray()
        } ?: selectableCurrencies().toTypedArray()
        adapter.setItems(currencies.map { CurrencyFieldItem(it) })
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectableCurrencies(): List<Currency2> =
        Currency2.Companion.selectableValues as List<Currency2>

    private fun setupRecycler() {
        with(binding) {
            recycler.bindScrollElevation(appBar)
            recycler.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            recycler.adapter = adapter
        }
    }

    private interface SheetCallback {
        fun onDismissed()

        fun onCurrencySelected(currency: Currency2)
    }

    interface CurrencyListener {
        fun onCurrencySelected(tag: String?, currency: Currency2)
    }

    companion object {

        fun show(fragmentManager: FragmentManager, tag: String?, currencies: List<Currency2>?) {
            CurrencyBottomSheet()
                .apply { excludedCurrencies = currencies }
                .show(fragmentManager, tag)
        }

        /**
         * Suspends until the user picks a currency and returns it. Cancelling the sheet cancels
         * the coroutine with a CancellationException instead of returning null.
         */
        suspend fun pickCurrencies(
            fm: FragmentManager,
            currencies: List<Currency2>? = null,
        ): Currency2? = suspendCancellableCoroutine<Currency2?> {
            CurrencyBottomSheet()
                .apply {
                    excludedCurrencies = currencies
                    sheetCallback = CurrencyCallbackAdapter(it)
                }
                .show(fm, "CurrencyBottomSheet")
        }

        private class CurrencyCallbackAdapter(
            private val continuation: CancellableContinuation<Currency2?>,
        ) : SheetCallback {
            override fun onCurrencySelected(currency: Currency2) {
                continuation.resume(currency)
            }

            override fun onDismissed() {
                continuation.cancel()
            }
        }
    }
}
