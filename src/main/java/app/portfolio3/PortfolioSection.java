package app.portfolio3;

import identity.IdHolder;
import dy.k_2;

public enum PortfolioSection implements IdHolder {
    STUB,
    CASH_SECTION,
    OPENED_HOLDINGS_BY_MARKET_SECTION,
    OPENED_HOLDINGS_SECTION,
    CLOSED_HOLDINGS_SECTION,
    OFFER_IMPORT;
    
    public static final Companion Companion = new Companion(null);
    /**
     * Always the number of constants, currently six.
     */
    private static final int fieldsCount = values().length;
    /**
     * The id is the declaration position, so STUB is 0 and OFFER_IMPORT is 5. Reordering or
     * inserting constants shifts the ids after that point.
     */
    private final int id = ordinal();

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        public final int getFieldsCount() {
            return PortfolioSection.getFieldsCount();
        }

        private Companion() {
        }
    }

    public Integer getId() {
        return this.id;
    }

    public static final int getFieldsCount() {
        return fieldsCount;
    }
}
