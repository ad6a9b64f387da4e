package synovel;

import app.market.Currency2;
import app.storage.realm.RealmQueriesKt;
import app.transaction2.Transaction;
import app.ui.TextUtilsKt;
import com.velleto.investgeros.storage.data.entity.PortfolioEntity;
import com.velleto.investgeros.storage.data.entity.TickerEntity;
import dy.q0_2;
import io.realm.Realm;
import synovel.model.SynoVel;
import database.RealmTransactor;
import kotlin.coroutines.Continuation;

/**
 * Repository to expose information about a portfolio with transaction.
 * The repository can expose the name of the portfolio if a transaction is
 * provided.
 */
public final class SynoVelSource {

    /**
     * Load information about a portfolio that a transaction belongs to.
     *
     * @param transaction transaction from which {@code portfolioId} should be extracted and
     * loaded data from.
     * @return information about the portfolio that corresponds to the transaction.
     */
    public final Object loadSynoVel(
        Transaction transaction,
        Continuation continuation
    ) {
        // All lookups run in one RealmTransactor.transact call. The continuation is passed on to
        // transact along with the block.
        return RealmTransactor.INSTANCE.transact(realmObject -> {
            Realm realm = (Realm) realmObject;
            PortfolioEntity portfolio = (PortfolioEntity) RealmQueriesKt.portfolios(realm)
                .equalTo("id", transaction.getPortfolioId())
                .findFirst();
            String title;
            // A missing portfolio and a portfolio without a title fall back to the same
            // emptySuffix text.
            if (portfolio == null || (title = portfolio.getTitle()) == null) {
                title = TextUtilsKt.emptySuffix(q0_2.a);
            }
            TickerEntity ticker = (TickerEntity) RealmQueriesKt.tickers(realm)
                .equalTo("id", transaction.getTickerId())
                .findFirst();
            String symbol;
            // When the ticker row or its symbol is missing, the raw ticker id is shown as the
            // symbol.
            if (ticker == null || (symbol = ticker.getSymbol()) == null) {
                symbol = transaction.getTickerId();
            }
            // Currency order is the transaction's own currency, then the ticker's currency, then
            // UNDEFINED. The result is never null.
            Currency2 currency = transaction.getCurrency();
            if (currency == null) {
                // A null from fromId, or a missing ticker, also falls through to UNDEFINED.
                currency = ticker != null ? Currency2.Companion.fromId(ticker.getCurrencyId()) : null;
                if (currency == null) {
                    currency = Currency2.UNDEFINED;
                }
            }
            return new SynoVel(
                title,
                symbol,
                currency,
                transaction.getIncomeTax()
            );
        }, continuation);
    }
}
