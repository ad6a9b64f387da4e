/*
 * Treats a portfolio as updated only when its updated timestamp is strictly positive, so 0 (the
 * mask-constructor default) and negative values read as not updated.
 */
package app.transaction2;

import kotlin.jvm.internal.Intrinsics;

public abstract class PortfolioUtilsKt {

    public static final boolean isUpdated(Portfolio portfolio) {
        Intrinsics.checkNotNullParameter(portfolio, "<this>");
        return portfolio.getUpdated() > 0;
    }
}
