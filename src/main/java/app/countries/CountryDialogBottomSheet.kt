/*
 * Shows a list of markets in a Material alert dialog and hands the tapped one to the parent
 * fragment. The companion show() builds the fragment, assigns the list through the delegated
 * property and shows it. onCreateDialog later wraps that list in a CountryAdapter, and a click
 * looks up the item by position and passes it to the parent's Callback.
 */
package app.countries

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import currency.CurrencyStrings
import currency.CurrencyTheme
import app.datepicker.nonNullDelegate as nonNullCreateBundle
import app.market.Market2
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CountryDialogBottomSheet : DialogFragment() {

    /**
     * This must be assigned before onCreateDialog reads it, and show() assigns it before showing.
     */
    private var countries by nonNullCreateBundle<List<Market2>>()

    companion object {
        fun show(fragmentManager: FragmentManager, countries: List<Market2>) {
            CountryDialogBottomSheet().apply {
                this.countries = countries
            }.show(fragmentManager, "CountryDialogBottomSheet")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val adapter = CountryAdapter(countries)
        return MaterialAlertDialogBuilder(
            requireContext(),
            CurrencyTheme.countryDialog
        )
            .setTitle(CurrencyStrings.countryDialogTitle)
            .setAdapter(adapter) { dialogInterface, i ->
                val country = adapter.getItem(i)
                getCallback().onCountrySelected(country)
            }
            .create()
    }

    // The hosting parent fragment receives the selected country.
    private fun getCallback() = this.parentFragment as Callback

    interface Callback {
        fun onCountrySelected(country: Market2)
    }

}
