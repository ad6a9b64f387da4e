/*
 * Describes where a security trades on MOEX as an engine, market and board triple, and maps an
 * app-level Market onto these triples. createBoardRefs drives the mapping: engineFor picks the
 * engine and rejects unsupported markets, a switch picks the MOEX security types, and boardsFor
 * expands each type into boards, giving one reference per board. securityFields separately lists
 * the fields to request for a market. Only STOCK, ETF, FUND, BOND and CURRENCY are supported; the
 * others raise NotSupportedMarketException.
 */
package app.markets.moex;

import app.market.Exchange;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException;

import dividends.MarketType;
import dividends.SecurityField;
import dividends.SecurityType;
import dividends.TradingBoard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoexBoardRef {
    /**
     * Singleton holder for the factory methods, reached as
     * MoexBoardRef.Companion.createBoardRefs(...) and so on.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final TradingBoard board;
    private final MarketType engine;
    private final SecurityType market;

    /**
     * All three parts are required; Intrinsics throws on a null and names the parameter.
     */
    public MoexBoardRef(MarketType marketType, SecurityType securityType, TradingBoard tradingBoard) {
        Intrinsics.checkNotNullParameter(marketType, "engine");
        Intrinsics.checkNotNullParameter(securityType, "market");
        Intrinsics.checkNotNullParameter(tradingBoard, "board");
        this.engine = marketType;
        this.market = securityType;
        this.board = tradingBoard;
    }

    public final TradingBoard getBoard() {
        return this.board;
    }

    public final MarketType getEngine() {
        return this.engine;
    }

    public final SecurityType getMarket() {
        return this.market;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Boards on which securities of the given market and MOEX market type are traded
        private final List boardsFor(Market market, SecurityType securityType) {
            List list;
            // Only the STOCK branch looks at securityType; every other supported market returns
            // its fixed list whatever type is passed.
            switch (market) {
                case STOCK:
                    // For STOCK, a type other than SHARES or FOREIGNSHARES gives an empty list, so
                    // createBoardRefs adds no references for it.
                    switch (securityType) {
                        case SHARES:
                            list = CollectionsKt.listOf(new TradingBoard[]{TradingBoard.TQBR, TradingBoard.TQPI});
                            return list;
                        case FOREIGNSHARES:
                            list = CollectionsKt.listOf(new TradingBoard[]{TradingBoard.FQBR, TradingBoard.FQDE});
                            return list;
                        default:
                            list = CollectionsKt.emptyList();
                            return list;
                    }
                case ETF:
                    list = CollectionsKt.listOf(new TradingBoard[]{TradingBoard.TQTF, TradingBoard.TQTD, TradingBoard.TQTE});
                    break;
                case FUND:
                    // FUND overlaps with ETF on TQTF, TQTD and TQTE and with STOCK shares on TQPI,
                    // so one board can appear under several markets.
                    list = CollectionsKt.listOf(new TradingBoard[]{TradingBoard.TQIF, TradingBoard.TQTF, TradingBoard.TQTD,
                            TradingBoard.TQTE, TradingBoard.TQPI, TradingBoard.TQFD});
                    break;
                case BOND:
                    list = CollectionsKt.listOf(new TradingBoard[]{TradingBoard.EQOB, TradingBoard.TQOD, TradingBoard.TQCB,
                            TradingBoard.TQOB, TradingBoard.TQIR, TradingBoard.TQIU, TradingBoard.TQRD, TradingBoard.TQOY});
                    break;
                case CURRENCY:
                    list = CollectionsKt.listOf(TradingBoard.CETS);
                    break;
                case UNKNOWN:
                case INDEX:
                case COMMODITIES:
                case CRYPTO:
                case FUTURE:
                case OPTION:
                    // Unsupported markets are listed explicitly; the default branch covers any
                    // other enum constant.
                    throw new NotSupportedMarketException(Exchange.MOEX, market.name());
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return list;
        }

        // One reference per MOEX market type and board that belongs to the given market
        public final List createBoardRefs(Market market) {
            Intrinsics.checkNotNullParameter(market, "market");
            // engineFor runs first, so an unsupported market such as INDEX throws there before
            // this switch is reached.
            MarketType engine = engineFor(market);
            List list;
            switch (market) {
                case STOCK:
                    list = CollectionsKt.listOf(new SecurityType[]{SecurityType.SHARES, SecurityType.FOREIGNSHARES});
                    break;
                case ETF:
                case FUND:
                    list = CollectionsKt.listOf(SecurityType.SHARES);
                    break;
                case BOND:
                    list = CollectionsKt.listOf(SecurityType.BONDS);
                    break;
                case CURRENCY:
                    list = CollectionsKt.listOf(SecurityType.SELT);
                    break;
                default:
                    throw new NotSupportedMarketException(Exchange.MOEX, market.name());
            }
            // Example for STOCK: SHARES gives TQBR and TQPI, FOREIGNSHARES gives FQBR and FQDE, so
            // four references with engine STOCK come back, in that order. CURRENCY gives a single
            // SELT reference on CETS.
            List refs = new ArrayList<>();
            for (SecurityType securityType : (List<SecurityType>) list) {
                Iterable boards = (Iterable) MoexBoardRef.Companion.boardsFor(market, securityType);
                // boardsFor returns a collection, so the list is presized to its exact size; 10 is
                // only the fallback for non-collections.
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(boards, 10));
                for (TradingBoard board : (Iterable<TradingBoard>) boards) {
                    collection.add(new MoexBoardRef(engine, securityType, board));
                }
                refs.addAll(collection);
            }
            return refs;
        }

        /**
         * ETF, FUND and BOND share the STOCK engine with stocks; only CURRENCY maps to its own
         * engine.
         */
        public final MarketType engineFor(Market market) {
            Intrinsics.checkNotNullParameter(market, "market");
            MarketType engine;
            switch (market) {
                case STOCK:
                case ETF:
                case FUND:
                case BOND:
                    engine = MarketType.STOCK;
                    break;
                case CURRENCY:
                    engine = MarketType.CURRENCY;
                    break;
                default:
                    throw new NotSupportedMarketException(Exchange.MOEX, market.name());
            }
            return engine;
        }

        // Fields to request for securities of the given market; bonds get their coupon data too
        public final List securityFields(Market market) {
            Intrinsics.checkNotNullParameter(market, "market");
            // The base list holds eight fields and bonds add five, for 13. A new mutable list is
            // built on every call, so a caller may change it without touching other results.
            List list = CollectionsKt.mutableListOf(new SecurityField[]{SecurityField.SECID, SecurityField.SHORTNAME,
                    SecurityField.PREVPRICE, SecurityField.PREVDATE, SecurityField.SECNAME, SecurityField.CURRENCYID,
                    SecurityField.DECIMALS, SecurityField.FACEUNIT});
            if (market == Market.BOND) {
                list.add(SecurityField.COUPONVALUE);
                list.add(SecurityField.LOTVALUE);
                list.add(SecurityField.NEXTCOUPON);
                list.add(SecurityField.MATDATE);
                list.add(SecurityField.ACCRUEDINT);
            }
            return list;
        }

        private Companion() {}
    }
}
