/*
 * Passes a MOEX tickers response through unchanged when it has both a securities block and a
 * marketdata block, and throws InvalidDataException otherwise. The shared, stateless INSTANCE runs
 * as the first map step on every board's request.
 */
package moex.search;

import com.velleto.investgeros.core.exceptions.InvalidDataException;
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseTickersBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import dy.Intrinsics;

final class TickersValidator extends Lambda<MoexResponseTickersBean> implements Function1<MoexResponseTickersBean, MoexResponseTickersBean> {
    public static final TickersValidator INSTANCE = new TickersValidator();

    TickersValidator() {
        super(1);
    }

    @Override
    public final MoexResponseTickersBean invoke(MoexResponseTickersBean it) {
        Intrinsics.g(it, "it");
        // Securities are checked before marketdata, so a response missing both reports only the
        // securities message.
        if (it.getSecurities() == null) {
            throw new InvalidDataException("MOEX: get list. Securities must not be null");
        }
        if (it.getMarketdata() == null) {
            throw new InvalidDataException("MOEX: get list. MarketData must not be null");
        }
        return it;
    }
}
