/*
 * Numbers the market data sources and exchanges with integer ids and indexes them by id in a
 * static map once the constants exist.
 */
package app.market;

import java.util.LinkedHashMap;
import java.util.Map;

public enum Exchange {
    MERGED(0),
    MOEX(1),
    IEX(2),
    NASDAQ(3),
    BRADAZO(4),
    FOREX(5),
    INDICES(6),
    USA(7),
    COMMODITIES(8),
    /**
     * Ids skip 9, so BITFINEX is 10 and the map has no entry for 9. Ids are not ordinals.
     */
    BITFINEX(10),
    YAHOO(11),
    ALL_EU(12),
    XLON(13),
    GERMANY(14),
    GENERAL_GOV_BONDS(15),
    MOEX_OFZ(16),
    US_TREASURY(17),
    BINANCE(18),
    JAPAN(19),
    MOEX_EUROBONDS(20),
    MOEX_EURO(21),
    QUOTEMEDIA(22),
    PRIVIVIO(23),
    CASH(24),
    INVESTING(25),
    TRADING_VIEW(26),
    COINGECKO(27);
    private final int id;

    Exchange(int id) {
        this.id = id;
    }

    public static final ExchangeCompanion Companion = new ExchangeCompanion();
    public static final class ExchangeCompanion {
        private ExchangeCompanion() {
        }
    }
    private static final Map<Integer, Exchange> map = new LinkedHashMap<>();

    static {
        for (Exchange value : Exchange.values()) {
            map.put(value.id, value);
        }
    }
}
