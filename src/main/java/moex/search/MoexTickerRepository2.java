/*
 * Fetches the ticker quotes for one market from the MOEX API, with one request for each board
 * reference the market yields. Each response is checked by TickersValidator and then turned into a
 * list of quotes by a TickerListMapper bound to that board. The per-board Singles are merged into
 * one Flowable, and their lists are appended into a single ArrayList. That list goes through
 * ListToList and comes back as one Single.
 */
package moex.search;

import dividends.MarketType;
import dividends.MoexApi;
import dividends.SecurityField;
import dividends.SecurityType;
import dividends.SortOrder;
import dividends.TradingBoard;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseTickersBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.markets.moex.MoexBoardRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import app.reactive.Flowable;
import app.reactive.Single;

import qx.CollectionsKt;

import dy.Intrinsics;

public final class MoexTickerRepository2 {
    private final MoexApi moexApi;

    public MoexTickerRepository2(MoexApi moexApi) {
        Intrinsics.g(moexApi, "moexApi");
        this.moexApi = moexApi;
    }

    /**
     * Returns a Single of one combined list covering every board of the market. Each
     * subscriber-side step runs only when the returned Single is subscribed.
     */
    public final Single getTickers(Market market) {
        Intrinsics.g(market, "market");
        List boardRefs = MoexBoardRef.Companion.createBoardRefs(market);
        // The parameter text is built from the market's own security fields: ParamNameMapper turns
        // each field into its enum name, and the call passes "," as an argument.
        String paramsFields = CollectionsKt.p0(MoexBoardRef.Companion.securityFields(market), ",", null, null, 0, null, ParamNameMapper.INSTANCE, 30, null);
        // The market-data columns are a fixed set of eight fields for every market, named by
        // RequestFieldNameMapper; unlike the line above, no "," argument is passed.
        String requestFields = CollectionsKt.p0(CollectionsKt.n(SecurityField.SECID, SecurityField.LAST, SecurityField.TIME, SecurityField.SYSTIME, SecurityField.LOW, SecurityField.HIGH, SecurityField.OPEN, SecurityField.VOLTODAY), null, null, null, 0, null, RequestFieldNameMapper.INSTANCE, 31, null);
        Iterable<MoexBoardRef> $this$map$iv = boardRefs;
        // Holds one mapped Single per board reference, sized from the board list.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.v($this$map$iv, 10));
        for (MoexBoardRef boardRef : $this$map$iv) {
            MarketType marketType = boardRef.getEngine();
            SecurityType securityType = boardRef.getMarket();
            TradingBoard tradingBoard = boardRef.getBoard();
            // Engine, market and board come from the board reference, and every request asks for
            // results ordered by VALTODAY_RUR in descending order.
            Single<MoexResponseTickersBean> securities = this.moexApi.getSecurities(marketType, securityType, tradingBoard, paramsFields, requestFields, SecurityField.VALTODAY_RUR, SortOrder.DESC);
            TickersValidator tickersValidator = TickersValidator.INSTANCE;
            // Validation runs before mapping. A response without securities or marketdata
            // therefore fails that board's Single with InvalidDataException and never reaches
            // TickerListMapper.
            Single map = securities.z(p0 -> getTickers$lambda$9$lambda$3(tickersValidator, p0));
            // A new mapper per board captures that board, so every quote is built with the board
            // it came from.
            TickerListMapper tickerListMapper = new TickerListMapper(market, tradingBoard);
            destination$iv$iv.add(map.z(p0 -> getTickers$lambda$9$lambda$5(tickerListMapper, p0)));
        }
        Iterable tickerObservables = destination$iv$iv;
        Flowable tickerFlowable = Single.g(tickerObservables);
        // Supplies an empty ArrayList as the starting accumulator for the collect step.
        Callable aCallback$iv = () -> {
            Object getTickers$lambda$9$lambda$6;
            getTickers$lambda$9$lambda$6 = MoexTickerRepository2.getTickers$lambda$9$lambda$6();
            return getTickers$lambda$9$lambda$6;
        };
        // ListAppender adds each board's list into the accumulator; the wrapper below only adapts
        // it to the two-argument callback shape.
        Function2 operation$iv = ListAppender.INSTANCE;
        Single accumulator$iv = app.reactive.x_2.wrap(tickerFlowable.collect(aCallback$iv, (v0, v1) -> getTickers$lambda$9$lambda$7(operation$iv, v0, v1)));
        Function1 it$iv = ListToList.INSTANCE;
        // The accumulated ArrayList is passed through ListToList before it is emitted.
        Single flowTmap = accumulator$iv.z(p0 -> getTickers$lambda$9$lambda$8(it$iv, p0));
        Intrinsics.f(flowTmap, "concat(moexTickerObserva\u2026    ).map { it.toList() }");
        return flowTmap;
    }

    /**
     * Adapts the validator Function1 to the map callback and casts its result back to
     * MoexResponseTickersBean.
     */
    private static final MoexResponseTickersBean getTickers$lambda$9$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.g(tmp0, "$tmp0");
        return (MoexResponseTickersBean) tmp0.invoke(p0);
    }

    /**
     * Adapts a TickerListMapper to the map callback and casts its result to List.
     */
    private static final List getTickers$lambda$9$lambda$5(Function1 tmp0, Object p0) {
        Intrinsics.g(tmp0, "$tmp0");
        return (List) tmp0.invoke(p0);
    }

    private static final ArrayList getTickers$lambda$9$lambda$6() {
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    /**
     * Runs the two-argument accumulate function; its Unit result is discarded.
     */
    private static final void getTickers$lambda$9$lambda$7(Function2 tmp0, Object p0, Object p1) {
        Intrinsics.g(tmp0, "$tmp0");
        tmp0.invoke(p0, p1);
    }

    private static final List getTickers$lambda$9$lambda$8(Function1 tmp0, Object p0) {
        Intrinsics.g(tmp0, "$tmp0");
        return (List) tmp0.invoke(p0);
    }
}
