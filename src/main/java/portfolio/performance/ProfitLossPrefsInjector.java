/*
 * Static member-injection helpers that write a ProfitLossPrefs and a ViewModelFactory into a
 * ProfitLossFragment's fields.
 */
package portfolio.performance;

import app.viewmodel.ViewModelFactory;

import com.velleto.investgeros.portfolio.brief.data.ProfitLossPrefs;

public abstract class ProfitLossPrefsInjector {
    public static void injectProfitLossPrefs(ProfitLossFragment instance, ProfitLossPrefs profitLossPrefs) {
        instance.profitLossPrefs = profitLossPrefs;
    }

    /**
     * Assigns the fragment's viewModelFactory field.
     */
    public static void injectFormatter(ProfitLossFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
