/*
 * Function used by pullPortfolio that overwrites a parsed portfolio's update time with the cloud
 * bean's time. It returns that same mutated object, so the inserted copy carries the cloud
 * timestamp rather than the value parse produced.
 */
package sync;

import app.transaction2.Portfolio;
import com.velleto.investgeros.sync.data.bean.PortfolioUpdatedBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdatedTimeSetter extends Lambda implements Function1 {
    final PortfolioUpdatedBean bean;

    UpdatedTimeSetter(PortfolioUpdatedBean bean) {
        super(1);
        this.bean = bean;
    }

    public final Portfolio apply(Portfolio portfolio) {
        Intrinsics.checkNotNullParameter(portfolio, "portfolio");
        portfolio.setUpdated(bean.getUpdated());
        return portfolio;
    }

    @Override
    public Object invoke(Object o) {
        return apply((Portfolio) o);
    }
}
