/*
 * Lists market segments, each paired with a fixed string value, and maps each segment onto a
 * coarser Market category.
 */
package dividends;

import com.velleto.investgeros.markets.data.type.Market;
import kotlin.NoWhenBranchMatchedException;

public enum MarketSegment {
    SHARE("stock_shares"),
    BOND("stock_bonds"),
    ETF("stock_etf"),
    PIF("stock_ppif"),
    DR("stock_dr"),
    CURRENCY("currency_selt"),
    METAL("currency_metal");
    
    /**
     * String value given at declaration for each constant.
     */
    private final String value;

    MarketSegment(String str) {
        this.value = str;
    }

    /**
     * Several segments collapse onto one market, so the mapping cannot be reversed uniquely. SHARE
     * and DR both give STOCK, and CURRENCY and METAL both give CURRENCY.
     */
    public final Market toMarket() {
        switch (this) {
            case SHARE:
            case DR:
                return Market.STOCK;
            case BOND:
                return Market.BOND;
            case ETF:
                return Market.ETF;
            case PIF:
                return Market.FUND;
            case CURRENCY:
            case METAL:
                return Market.CURRENCY;
            default:
                // Reached by no declared constant; the seven cases above cover them all.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getValue() {
        return this.value;
    }
}
