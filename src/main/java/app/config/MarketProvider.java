/*
 * Gives the string ids of the market-type titles under short names: ten named types plus
 * titleUnknown. Each field holds the same id as its R.string entry, so callers pass it unchanged
 * to getString or setText.
 */
package app.config;

import com.velleto.investgeros.R;

/**
 * Titles of the market types.
 */
public abstract class MarketProvider {
    public static final int titleBond = R.string.market_type_bond;
    public static final int titleCommodities = R.string.market_type_commodities;
    public static final int titleCrypto = R.string.market_type_crypto;
    public static final int titleCurrency = R.string.market_type_currency;
    public static final int titleEtf = R.string.market_type_etf;
    public static final int titleFund = R.string.market_type_fund;
    public static final int titleFuture = R.string.market_type_future;
    public static final int titleIndex = R.string.market_type_index;
    public static final int titleOption = R.string.market_type_option;
    public static final int titleStock = R.string.market_type_stock;
    /**
     * titleUnknown is the eleventh title and is the only one that names no particular market.
     */
    public static final int titleUnknown = R.string.market_type_unknown;
}
