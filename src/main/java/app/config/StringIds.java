/*
 * Gathers integer string-resource identifiers in one place: two fixed numeric values, plus
 * constants that forward the R.string entries for a transaction quantity label and for each market
 * type.
 */
package app.config;

import com.velleto.investgeros.R;

public abstract class StringIds {
    public static final int FIRST = 2131558452;
    public static final int SECOND = 2131558517;
    /**
     * Each field below copies its R.string counterpart of the same name, so either can be used to
     * look up the same string.
     */
    public static final int portfolio_transaction_pcs = R.string.portfolio_transaction_pcs;
    public static final int market_type_stock = R.string.market_type_stock;
    public static final int market_type_crypto = R.string.market_type_crypto;
    public static final int market_type_fund = R.string.market_type_fund;
    public static final int market_type_unknown = R.string.market_type_unknown;
    public static final int market_type_currency = R.string.market_type_currency;
    public static final int market_type_index = R.string.market_type_index;
    public static final int market_type_etf = R.string.market_type_etf;
    public static final int market_type_commodities = R.string.market_type_commodities;
    public static final int market_type_bond = R.string.market_type_bond;
    public static final int market_type_future = R.string.market_type_future;
    public static final int market_type_option = R.string.market_type_option;
}
