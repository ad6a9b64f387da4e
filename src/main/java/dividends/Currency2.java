package dividends;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.NoWhenBranchMatchedException;
import money.CommonCurrency;
import kotlin.Lazy;
import px.LazyKt;

public enum Currency2 {
    SUR,
    RUB,
    USD,
    EUR,
    GBP,
    CNY;

    public static final CurrencyParser Companion = new CurrencyParser(null);
    /**
     * The mapping is computed on first access and then reused for that constant. SUR and RUB both
     * map to RUB.
     */
    private final Lazy commonCurrency$delegate = LazyKt.a(new Function0() {
        @Override // cy.Function0
        public final CommonCurrency invoke() {
            Currency2 currency;
            currency = Currency2.this;
            switch (currency) {
                case SUR:
                case RUB:
                    return CommonCurrency.RUB;
                case USD:
                    return CommonCurrency.USD;
                case EUR:
                    return CommonCurrency.EUR;
                case GBP:
                    return CommonCurrency.GBP;
                case CNY:
                    return CommonCurrency.CNY;
                // This branch is unreachable while every constant has a case. A constant added
                // without a case would throw here on its first lookup.
                default:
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
         * Null, unknown or wrongly cased codes return null. Catching Throwable also swallows any
         * failure from the mapping itself.
         */
        public final CommonCurrency parseOrNull(String str) {
            try {
                if (str == null) {
                    return null;
                }
                return Currency2.valueOf(str).getCommonCurrency();
            } catch (Throwable unused) {
                return null;
            }
        }

        /**
         * Uses the same lookup, but any failure or null result becomes UNDEFINED, so this method
         * never returns null.
         */
        public final CommonCurrency parseOrUndefined(String str) {
            try {
                CommonCurrency commonCurrency;
                if (str == null || (commonCurrency = Currency2.valueOf(str).getCommonCurrency()) == null) {
                    commonCurrency = CommonCurrency.UNDEFINED;
                }
                return commonCurrency;
            } catch (Throwable unused) {
                return CommonCurrency.UNDEFINED;
            }
        }
    }

    Currency2() {
    }

    public final CommonCurrency getCommonCurrency() {
        return (CommonCurrency) this.commonCurrency$delegate.getValue();
    }
}
