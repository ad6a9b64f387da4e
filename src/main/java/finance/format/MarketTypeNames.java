/*
 * Maps each Market constant to its localized display name by looking up a string resource through
 * the given Context.
 */
package finance.format;

import android.content.Context;

import com.velleto.investgeros.markets.data.type.Market;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.config.StringIds;

public abstract class MarketTypeNames {
    public static final String getMarketTypeName(Market market, Context context) {
        Intrinsics.checkNotNullParameter(market, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String string;
        // Every listed constant reads exactly one string id; the null check above means the switch
        // never sees null.
        switch (market) {
            case STOCK -> string = context.getString(StringIds.market_type_stock);
            case CRYPTO -> string = context.getString(StringIds.market_type_crypto);
            case FUND -> string = context.getString(StringIds.market_type_fund);
            case UNKNOWN -> string = context.getString(StringIds.market_type_unknown);
            case CURRENCY -> string = context.getString(StringIds.market_type_currency);
            case INDEX -> string = context.getString(StringIds.market_type_index);
            case ETF -> string = context.getString(StringIds.market_type_etf);
            case COMMODITIES -> string = context.getString(StringIds.market_type_commodities);
            case BOND -> string = context.getString(StringIds.market_type_bond);
            case FUTURE -> string = context.getString(StringIds.market_type_future);
            case OPTION -> string = context.getString(StringIds.market_type_option);

            // Reached for any Market constant not listed above, so a new constant needs its own
            // case or the call throws NoWhenBranchMatchedException.
            default -> throw new NoWhenBranchMatchedException();
        };
        return string;
    }
}
