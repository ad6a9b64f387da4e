/*
 * Builds a MissingTickersViewModel from three providers, reading and casting each on every get()
 * call so each call returns a new view model.
 */
package holdings2;

import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs;

import app.aggregate.PortfolioStore;
import app.portfolio3.MissingTickersRestorer;

import dv.d_2;

import mx.a_2;

public final class PortfolioViewModelFactory implements d_2 {
    private final a_2 dataProvider;
    private final a_2 prefsProvider;
    private final a_2 pricesProvider;

    /**
     * The first argument is stored in dataProvider and the second in pricesProvider; get() reads
     * dataProvider for the PortfolioStore and pricesProvider for the MissingTickersRestorer, so
     * the first and second arguments still map to newInstance's first and second parameters.
     */
    public PortfolioViewModelFactory(a_2 pricesProvider, a_2 dataProvider, a_2 prefsProvider) {
        this.dataProvider = pricesProvider;
        this.pricesProvider = dataProvider;
        this.prefsProvider = prefsProvider;
    }

    public static PortfolioViewModelFactory create(a_2 pricesProvider, a_2 dataProvider, a_2 prefsProvider) {
        return new PortfolioViewModelFactory(pricesProvider, dataProvider, prefsProvider);
    }

    public static MissingTickersViewModel newInstance(PortfolioStore pricesProvider, MissingTickersRestorer dataProvider, PortfolioPrefs prefsProvider) {
        return new MissingTickersViewModel(pricesProvider, dataProvider, prefsProvider);
    }

    @Override
    public MissingTickersViewModel get() {
        return newInstance((PortfolioStore) this.dataProvider.get(), (MissingTickersRestorer) this.pricesProvider.get(), (PortfolioPrefs) this.prefsProvider.get());
    }
}
