/*
 * Derives exchange rates between two currencies from stored pair records and keeps those records
 * refreshable. convertPair answers directly when one side is the other's subvision or is
 * undefined; otherwise it reads pairs through findOrCreatePair, which records each pair id it
 * touches in knownPairs. observePairs later queries only those remembered ids whose stored update
 * time is older than one minute, and savePairs writes fresh quotations stamped with the current
 * time. The intended cycle is to read the outdated pairs, fetch their rates, then save them.
 */
package app.pairs;

import app.market.Currency2;
import app.model3.CurrencyPair;
import app.model3.CurrencyPairQuotation;
import database.RealmRx;
import app.storage.realm.RealmQueriesKt;
import com.velleto.investgeros.storage.data.entity.CurrencyPairEntity;
import cy.l_2;
import dy.s_2;
import dy.u_2;
import io.realm.Case;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import app.reactive.b_2;
import app.reactive.x_2;
import px.g0_2;
import qx.p_2;

public final class CurrencyPairRepo {

    public static final Companion Companion = new Companion();
    /**
     * Age after which observePairs treats a stored pair as outdated: 60000 ms.
     */
    private static final long CACHE_TTL_MILLIS = TimeUnit.MINUTES.toMillis(1);

    /**
     * Pair ids seen by findOrCreatePair. The set only grows, and its copy-on-write form lets
     * observePairs read a snapshot while other threads add to it.
     */
    private final CopyOnWriteArraySet<String> knownPairs = new CopyOnWriteArraySet<>();

    public CurrencyPairRepo() {

    }

    /**
     * Must run inside a write transaction, because findOrCreatePair may insert a record. The
     * subvision checks come before the UNDEFINED and USD checks, so they win when several match.
     */
    public CurrencyPairQuotation convertPair(Realm realmInTransaction, Currency2 base, Currency2 quote) {
        // A currency and its subvision are converted from the subvision quotation alone.
        if (base.getSubvision() == quote) {
            return new CurrencyPairQuotation(base, quote, base.getSubvisionQuotation());
        } else if (base == quote.getSubvision()) {
            // Reverse direction uses the reciprocal: a subvision quotation of 100 gives 1/100 =
            // 0.01.
            return new CurrencyPairQuotation(base, quote, 1 / quote.getSubvisionQuotation());
        } else if (base == Currency2.UNDEFINED || quote == Currency2.UNDEFINED) {
            return new CurrencyPairQuotation(base, quote, 1f);
        } else if (base == Currency2.USD || quote == Currency2.USD) {
            return findOrCreatePair(realmInTransaction, base, quote);
        } else {
            // Neither side is USD: cross rate through USD
            CurrencyPairQuotation usdBase = findOrCreatePair(realmInTransaction, base, Currency2.USD);
            CurrencyPairQuotation usdQuote = findOrCreatePair(realmInTransaction, Currency2.USD, quote);
            // The two legs multiply: a base→USD rate of 2 and a USD→quote rate of 3 give 6.
            float quotation = usdBase.getQuotation() * usdQuote.getQuotation();
            return new CurrencyPairQuotation(base, quote, quotation);
        }
    }

    /**
     * Looks up the record keyed by the formatted pair id. A missing one is inserted with just the
     * id and both currency ids, and the quotation returned then comes from that new record.
     */
    private CurrencyPairQuotation findOrCreatePair(Realm realm, Currency2 base, Currency2 quote) {
        String pairStringId = CurrencyPair.Companion.format(base, quote);
        // Registering the id here is what makes observePairs consider this pair for refreshing
        // later.
        knownPairs.add(pairStringId);
        CurrencyPairEntity pairEntity = (CurrencyPairEntity) RealmQueriesKt.currencyPairs(realm).equalTo("pairId", pairStringId).findFirst();
        if (pairEntity == null) {
            pairEntity = new CurrencyPairEntity(pairStringId, base.getId(), quote.getId());
            realm.insertOrUpdate(pairEntity);
        }
        // The returned currencies are rebuilt from the stored ids, not taken from the arguments.
        return new CurrencyPairQuotation(Currency2.Companion.fromId(pairEntity.getBaseId()), Currency2.Companion.fromId(pairEntity.getQuoteId()), pairEntity.getQuotation());
    }


    /**
     * Hands RealmRx.query a query that lists, as CurrencyPair values, the known pairs whose
     * updated time is older than CACHE_TTL_MILLIS.
     */
    public x_2 observePairs() {
        class OutdatedPairsQuery extends u_2 implements l_2 {
            OutdatedPairsQuery() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Realm) o);
            }

            public final List invoke(Realm realm) {
                // Example: a record updated at t = 0 ms counts as outdated once the clock passes
                // 60000 ms.
                long timeThen = System.currentTimeMillis() - CACHE_TTL_MILLIS;
                // Copies the set to an array snapshot, so ids added while the query runs are not
                // included.
                Object[] pairIds = knownPairs.toArray(new String[0]);
                Iterable outdated = RealmQueriesKt.currencyPairs(realm)
                        .in("pairId", (String[]) pairIds, Case.SENSITIVE)
                        .lessThan("updated", timeThen)
                        .findAll();
                s_2.f(outdated, "realm.queryCurrencyPairs\u2026               .findAll()");
                // Each outdated record becomes a CurrencyPair built from its stored ids; its
                // quotation is dropped.
                ArrayList result = new ArrayList(p_2.v(outdated, 10));
                for (CurrencyPairEntity it : (Iterable<CurrencyPairEntity>) outdated) {
                    result.add(new CurrencyPair(Currency2.Companion.fromId(it.getBaseId()), Currency2.Companion.fromId(it.getQuoteId())));
                }
                return result;
            }
        }

        return RealmRx.INSTANCE.query(
                new OutdatedPairsQuery()
        );
    }

    /**
     * Writes every quotation in pairs in one transaction through RealmRx.executeTransaction. Each
     * record is keyed by the same formatted id used for lookups, so existing records are
     * overwritten.
     */
    public b_2 savePairs(List pairs) {
        class SavePairsAction extends u_2 implements l_2 {
            SavePairsAction() {
                super(1);
            }

            public final void invoke(Realm realm) {
                s_2.g(realm, "realm");
                // One timestamp is shared by the whole batch and restarts the one-minute staleness
                // clock that observePairs checks.
                long now = System.currentTimeMillis();
                for (CurrencyPairQuotation currencyPairQuotation : (List<CurrencyPairQuotation>) pairs) {
                    realm.insertOrUpdate(new CurrencyPairEntity(
                            CurrencyPair.Companion.format(currencyPairQuotation.getBase(), currencyPairQuotation.getQuote()),
                            currencyPairQuotation.getBase().getId(),
                            currencyPairQuotation.getQuote().getId(),
                            currencyPairQuotation.getQuotation(),
                            now
                    ));
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Realm) o);
                return g0_2.a;
            }
        }
        return RealmRx.INSTANCE.executeTransaction(
                new SavePairsAction()
        );
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
