/*
 * Builds a display symbol for a security. For RUB and UNDEFINED the symbol is returned unchanged,
 * and for any other currency a dot and the currency constant's name are appended.
 */
package moex;

import app.market.Currency2;

import dy.Intrinsics;

public final class CurrencySymbolFormatter {
    public static final CurrencySymbolFormatter instance = new CurrencySymbolFormatter();

    public final String withSymbolSuffix(Currency2 currency, String symbol) {
        Intrinsics.g(currency, "currency");
        Intrinsics.g(symbol, "symbol");
        switch (currency) {
            case RUB:
            case UNDEFINED:
                break;
            default:
                // For example, "ABC" with a currency whose name() is EUR becomes "ABC.EUR".
                symbol = symbol + "." + currency.name();
                break;
        }
        return symbol;
    }

    private CurrencySymbolFormatter() {
    }
}
