/*
 * Function that packs a CSV string into a CloudPortfolio keyed by the captured portfolioId, taking
 * its time from the captured Portfolio. pushPortfolio creates one for each portfolio it sends.
 */
package sync;

import app.transaction2.Portfolio;
import com.velleto.investgeros.sync.data.entity.CloudPortfolio;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CloudPortfolioBuilder extends Lambda implements Function1 {
    final Portfolio portfolio;
    final String portfolioId;

    CloudPortfolioBuilder(Portfolio portfolio, String portfolioId) {
        super(1);
        this.portfolio = portfolio;
        this.portfolioId = portfolioId;
    }

    public final CloudPortfolio build(String csv) {
        Intrinsics.checkNotNullParameter(csv, "csv");
        Long updated = portfolio.getUpdated();
        // getUpdated must not return null here, and any value of 0 or below, for example -1,
        // counts as unset.
        if (updated.longValue() <= 0L) {
            updated = null;
        }
        // Portfolios without a positive update time are stamped with the current time
        long timestamp = updated != null ? updated.longValue() : System.currentTimeMillis();
        return new CloudPortfolio(portfolioId, timestamp, csv);
    }

    @Override
    public Object invoke(Object o) {
        return build((String) o);
    }
}
