/*
 * Exposes a ForexTickerSource as a MarketProvider by returning the same object under the wider
 * type.
 */
package app.impl;

import app.marketdata.MarketProvider;
import app.forex2.ForexTickerSource;
import dy.Intrinsics;

public final class ImplAdapter {
    public final MarketProvider adapt(ForexTickerSource impl) {
        Intrinsics.g(impl, "impl");
        return impl;
    }
}
