/*
 * Callback that records a parsed portfolio into a Ref.ObjectRef supplied by PortfolioCsv, so the
 * parser's result can be read after the call returns.
 */
package backup.csv;

import app.transaction2.Portfolio;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class PortfolioHolderSetter extends Lambda<Unit> implements Function1<Portfolio, Unit> {
    final Ref.ObjectRef<Portfolio> holder;

    PortfolioHolderSetter(Ref.ObjectRef<Portfolio> objectRef) {
        super(1);
        this.holder = objectRef;
    }

    public final Unit invoke(Portfolio portfolio) {
        Intrinsics.checkNotNullParameter(portfolio, "portfolio");
        // Overwrites rather than accumulates, so only the latest portfolio survives.
        this.holder.element = portfolio;
        return Unit.INSTANCE;
    }
}
