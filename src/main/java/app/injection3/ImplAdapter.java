/*
 * Exposes a MarketDataRepository as a MarketProvider by returning the same object unchanged after
 * a non-null check.
 */
package app.injection3;

import app.market2.MarketDataRepository;
import app.marketdata.MarketProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ImplAdapter {
    public final MarketProvider adapt(MarketDataRepository impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
