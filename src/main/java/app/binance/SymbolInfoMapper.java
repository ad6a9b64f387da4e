/*
 * Indexes the exchange-info symbols by their symbol string, so that ticker mapping can look up a
 * symbol's info directly instead of scanning a list.
 */
package app.binance;

import com.velleto.investgeros.markets.providers.crypto.binance.data.bean.BinanceExchangeInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SymbolInfoMapper extends Lambda implements Function1 {
    public static final SymbolInfoMapper INSTANCE = new SymbolInfoMapper();

    SymbolInfoMapper() {
        super(1);
    }

    public final Map toSymbolMap(BinanceExchangeInfoBean response) {
        List<BinanceExchangeInfoBean.SymbolBean> symbols = response.getSymbols();
        // The HashMap is presized to the symbol count. If two entries share a symbol, the later
        // one overwrites the earlier, so the map may hold fewer entries than the list.
        Map result = new HashMap(symbols.size());

        for (BinanceExchangeInfoBean.SymbolBean symbol : symbols) {
            result.put(symbol.getSymbol(), symbol);
        }

        return result;
    }

    @Override
    public Object invoke(Object response) {
        return toSymbolMap((BinanceExchangeInfoBean) response);
    }
}
