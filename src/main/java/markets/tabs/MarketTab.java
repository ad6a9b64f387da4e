/*
 * Market tabs in display order, each tied to the string resource used as its title.
 * MarketsPagerAdapter maps page positions to these constants by ordinal, so reordering the
 * constants reorders the pages.
 */
package markets.tabs;

import com.velleto.investgeros.R;

public enum MarketTab{

    FAVORITE(R.string.markets_tab_favorites),
    STOCKS(R.string.markets_tab_stocks),
    ETF(R.string.markets_etf),
    INDICES(R.string.markets_indices),
    COMMODITIES(R.string.markets_commodities),
    CURRENCY(R.string.markets_currencies),
    CRYPTO(R.string.markets_crypto);

    private final int tabTitleResId;

    MarketTab(int tabTitleResId) {
        this.tabTitleResId = tabTitleResId;
    }



    public final int getTabTitleResId() {
        return tabTitleResId;
    }

}
