/*
 * Maps a Market value to the fragment shown for that market tab, through one shared instance. Each
 * branch calls the matching fragment class's own creation method, and the result is returned as a
 * plain Fragment.
 */
package app.market.tabs;

import androidx.fragment.app.Fragment;

import com.velleto.investgeros.markets.data.type.Market;

import app.commodities.CommoditiesFragment;
import app.currencies.CurrenciesFragment;
import app.indices.IndicesFragment;
import app.navigation6.DefaultTabFragment;
import app.stocks.tab.StocksFragment;
import app.ui.markets.EtfListFragment;
import crypto.CryptoFragment;

import kotlin.NotImplementedError;

import ui.fields.BaseScreenFragment;

public final class MarketTabFactory {
    /**
     * The constructor is private, so this field is the only way to reach the factory.
     */
    public static final MarketTabFactory instance = new MarketTabFactory();

    private MarketTabFactory() { /* intentionally empty */ }

    public final Fragment createFragment(Market market) {
        BaseScreenFragment fragment;
        // A null market gets the default tab; it is tested before the switch because switching on
        // a null enum throws NullPointerException.
        if (market == null) {
            fragment = DefaultTabFragment.Companion.newInstance();
        } else {
            switch (market) {
                case STOCK:
                    fragment = StocksFragment.Factory.create();
                    break;
                case CURRENCY:
                    fragment = CurrenciesFragment.Companion.newInstance();
                    break;
                case INDEX:
                    fragment = IndicesFragment.Factory.create();
                    break;
                case COMMODITIES:
                    fragment = CommoditiesFragment.Factory.create();
                    break;
                case CRYPTO:
                    fragment = CryptoFragment.Companion.create();
                    break;
                case ETF:
                    fragment = EtfListFragment.Companion.create();
                    break;
                // Any Market constant without a case above lands here and raises
                // NotImplementedError whose message names that constant.
                default:
                    throw new NotImplementedError("Tab for '" + market + "' is not implemented");
            }
        }
        return fragment;
    }
}
