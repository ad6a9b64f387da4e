/*
 * Builds an AssetAllocationViewModel from eight providers. Six are read with get() and cast to
 * their parameter types on every call, while allocationModeProvider and rangeProvider are handed
 * through c_2.a, so the view model receives av.a_2 values for those two instead of resolved
 * instances. Each get() call creates a new view model.
 */
package holdings2;

import com.velleto.investgeros.screens.portfoliodetails.ui.prefs.AssetAllocationPrefs;

import app.portfolio.di.HoldingsValuation;
import app.portfolio3.AllocationCalculator;
import app.portfolio3.AssetAllocationLabeler;
import app.portfolio3.PieChartDataBuilder;
import calculations.TransactionRepository;

import dv.c_2;
import dv.d_2;

import mx.a_2;

public final class AssetAllocationViewModelFactory implements d_2 {
    private final a_2 allocationModeProvider;
    private final a_2 currencyProvider;
    private final a_2 holdingsProvider;
    private final a_2 modeProvider;
    private final a_2 portfolioProvider;
    private final a_2 prefsProvider;
    private final a_2 pricesProvider;
    private final a_2 rangeProvider;

    /**
     * Position, not name, ties each provider to its type: pricesProvider yields the
     * AssetAllocationLabeler, holdingsProvider the AllocationCalculator, currencyProvider the
     * PieChartDataBuilder and modeProvider the TransactionRepository.
     */
    public AssetAllocationViewModelFactory(a_2 portfolioProvider, a_2 pricesProvider, a_2 holdingsProvider, a_2 currencyProvider, a_2 allocationModeProvider, a_2 prefsProvider, a_2 rangeProvider, a_2 modeProvider) {
        this.portfolioProvider = portfolioProvider;
        this.pricesProvider = pricesProvider;
        this.holdingsProvider = holdingsProvider;
        this.currencyProvider = currencyProvider;
        this.allocationModeProvider = allocationModeProvider;
        this.prefsProvider = prefsProvider;
        this.rangeProvider = rangeProvider;
        this.modeProvider = modeProvider;
    }

    public static AssetAllocationViewModelFactory create(a_2 portfolioProvider, a_2 pricesProvider, a_2 holdingsProvider, a_2 currencyProvider, a_2 allocationModeProvider, a_2 prefsProvider, a_2 rangeProvider, a_2 modeProvider) {
        return new AssetAllocationViewModelFactory(portfolioProvider, pricesProvider, holdingsProvider, currencyProvider, allocationModeProvider, prefsProvider, rangeProvider, modeProvider);
    }

    /**
     * allocationModeProvider and rangeProvider are both av.a_2, so swapping them here or in get()
     * compiles without error and wires the wrong dependency.
     */
    public static AssetAllocationViewModel newInstance(HoldingsValuation portfolioProvider, AssetAllocationLabeler pricesProvider, AllocationCalculator holdingsProvider, PieChartDataBuilder currencyProvider, av.a_2 allocationModeProvider, AssetAllocationPrefs prefsProvider, av.a_2 rangeProvider, TransactionRepository modeProvider) {
        return new AssetAllocationViewModel(portfolioProvider, pricesProvider, holdingsProvider, currencyProvider, allocationModeProvider, prefsProvider, rangeProvider, modeProvider);
    }

    @Override
    public AssetAllocationViewModel get() {
        // Arguments follow newInstance's order exactly; each cast throws ClassCastException if its
        // provider yields another type.
        return newInstance((HoldingsValuation) this.portfolioProvider.get(), (AssetAllocationLabeler) this.pricesProvider.get(), (AllocationCalculator) this.holdingsProvider.get(), (PieChartDataBuilder) this.currencyProvider.get(), c_2.a(this.allocationModeProvider), (AssetAllocationPrefs) this.prefsProvider.get(), c_2.a(this.rangeProvider), (TransactionRepository) this.modeProvider.get());
    }
}
