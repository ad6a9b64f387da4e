/*
 * Trading board codes as enum constants, with a parser that maps a raw string to its constant or
 * to null.
 */
package dividends;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TradingBoard {
    TQBR,
    TQPI,
    FQBR,
    FQDE,
    CETS,
    TQTF,
    TQTD,
    TQTE,
    TQIF,
    TQFD,
    EQOB,
    TQOB,
    TQOD,
    TQCB,
    TQIR,
    TQIU,
    TQRD,
    TQOY;

    public static final TradingBoardParser Companion = new TradingBoardParser(null);

    public static final class TradingBoardParser {
        private TradingBoardParser() {
        }

        public /* synthetic */ TradingBoardParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Match is exact and case-sensitive: unlike SecurityType.parse, the input is not
         * uppercased, so "tqbr" returns null. Null input also returns null.
         */
        public final TradingBoard parse(String str) {
            try {
                if (str != null) {
                    return TradingBoard.valueOf(str);
                }
                return null;
            } catch (Exception unused) {
                return null;
            }
        }
    }
}
