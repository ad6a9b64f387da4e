/*
 * Asset groups, each paired with the string resource id of its title, which getTitleId returns.
 */
package app.ideas;

import app.resources.StringIds;

public enum AssetCategory {
    STOCKS(StringIds.categoryStocks),
    CRYPTO(StringIds.categoryCrypto),
    COMMODITIES(StringIds.categoryCommodities),
    CURRENCIES(StringIds.categoryCurrencies),
    INDICES(StringIds.categoryIndices);

    private final int titleId;
    AssetCategory(int titleId) {
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }
}
