/*
 * Maps currency codes from an external feed onto the app's Currency2 values. Each constant
 * resolves its Currency2 lazily and reuses it. The companion parser turns raw strings into
 * Currency2, with parseOrNull reporting failure as null and parseOrUndefined reporting it as
 * Currency2.UNDEFINED.
 */
package dividends;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.NoWhenBranchMatchedException;
import app.market.Currency2;
import kotlin.Lazy;
import px.LazyKt;

public enum MoexCurrency {
    SUR,
    RUB,
    USD,
    EUR,
    GBP,
    CNY;

    public static final CurrencyParser Companion = new CurrencyParser(null);
    /**
     * Each constant computes its Currency2 on the first getCommonCurrency call and keeps it for
     * later calls.
     */
    private final Lazy commonCurrency$delegate = LazyKt.a(new Function0() {
        @Override // cy.Function0
        public final Currency2 invoke() {
            MoexCurrency currency;
            currency = MoexCurrency.this;
            switch (currency) {
                // SUR and RUB both resolve to Currency2.RUB.
                case SUR:
                case RUB:
                    return Currency2.RUB;
                case USD:
                    return Currency2.USD;
                case EUR:
                    return Currency2.EUR;
                case GBP:
                    return Currency2.GBP;
                case CNY:
                    return Currency2.CNY;
                default:
                    // Reached by no declared constant.
                    throw new NoWhenBranchMatchedException();
            }
        }
    });

    public static final class CurrencyParser {
        private CurrencyParser() {
        }

        public /* synthetic */ CurrencyParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * valueOf is case-sensitive, so only exact constant names map. For example, "USD" gives
         * Currency2.USD, while "usd", "" or null give null.
         */
        public final Currency2 parseOrNull(String str) {
            try {
                if (str == null) {
                    return null;
                }
                return MoexCurrency.valueOf(str).getCommonCurrency();
            } catch (Throwable unused) {
                return null;
            }
        }

        /**
         * Uses the same lookup as parseOrNull but never returns null. A null input, an unknown
         * name or a null mapping all yield UNDEFINED, so "XYZ" gives Currency2.UNDEFINED.
         */
        public final Currency2 parseOrUndefined(String str) {
            try {
                Currency2 commonCurrency;
                if (str == null || (commonCurrency = MoexCurrency.valueOf(str).getCommonCurrency()) == null) {
                    commonCurrency = Currency2.UNDEFINED;
                }
                return commonCurrency;
            } catch (Throwable unused) {
                return Currency2.UNDEFINED;
            }
        }
    }

    MoexCurrency() {
    }

    public final Currency2 getCommonCurrency() {
        return (Currency2) this.commonCurrency$delegate.getValue();
    }
}
