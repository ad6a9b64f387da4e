/*
 * One-argument function bound to a YahooMarketProvider2 that passes a quote stream to that
 * provider's auth service through authRetrySingle; invoke only casts its argument to x_2 and
 * delegates, so a different argument type fails with ClassCastException.
 */
package app.yahoo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reactive.b0_2;
import app.reactive.x_2;

final class FetchQuotesFunction extends Lambda implements Function1 {
    final YahooMarketProvider2 provider;

    FetchQuotesFunction(YahooMarketProvider2  provider) {
        super(1);
        this.provider = provider;
    }

    public final b0_2 applyQuotes(x_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return YahooMarketProvider2.access$getAuthService$p(provider).authRetrySingle(it);
    }

    @Override
    public Object invoke(Object o) {
        return applyQuotes((x_2) o);
    }
}
