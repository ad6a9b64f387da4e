/*
 * Static helpers, each taking a Realm and returning an unfiltered RealmQuery over one entity
 * class, so callers can chain filters without naming the class. userProfile goes further: it runs
 * its query and returns the first stored UserProfileEntity. Every helper first passes the realm to
 * s_2.g with the receiver label. Most also pass the query to s_2.f with a source text before
 * returning it. The queries belong to the realm they came from, so they must be used on that
 * realm's thread while it is open.
 */
package app.storage.realm;

import com.velleto.investgeros.storage.data.entity.DalvaVanEntity;
import com.velleto.investgeros.storage.data.entity.CurrencyPairEntity;
import com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity;
import com.velleto.investgeros.storage.data.entity.DashboardEntity;
import com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity;
import com.velleto.investgeros.storage.data.entity.HoldingEntity;
import com.velleto.investgeros.storage.data.entity.NoteEntity;
import com.velleto.investgeros.storage.data.entity.PortfolioEntity;
import com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity;
import com.velleto.investgeros.storage.data.entity.TickerEntity;
import com.velleto.investgeros.storage.data.entity.TickerHistoryEntity;
import com.velleto.investgeros.storage.data.entity.TransactionEntity;
import com.velleto.investgeros.storage.data.entity.UserProfileEntity;

import dy.s_2;

import io.realm.Realm;
import io.realm.RealmQuery;

// Query shortcuts on a Realm instance for the stored entities.
public abstract class RealmQueriesKt {
    /**
     * This returns a query over DalvaVanEntity. Like favoriteGroups, it returns the query without
     * the s_2.f step.
     */
    public static final RealmQuery aggPortfolios(Realm realm) {
        s_2.g(realm, "<this>");
        return realm.where(DalvaVanEntity.class);
    }

    public static final RealmQuery currencyPairs(Realm realm) {
        s_2.g(realm, "<this>");
        RealmQuery query = realm.where(CurrencyPairEntity.class);
        s_2.f(query, "this.where(CurrencyPairEntity::class.java)");
        return query;
    }

    public static final RealmQuery currencyPairHistory(Realm realm) {
        s_2.g(realm, "<this>");
        RealmQuery query = realm.where(CurrencyPairHistoryEntity.class);
        s_2.f(query, "this.where(CurrencyPairHistoryEntity::class.java)");
        return query;
    }

    public static final RealmQuery dashboards(Realm realm) {
        s_2.g(realm, "<this>");
        RealmQuery query = realm.where(DashboardEntity.class);
        s_2.f(query, "this.where(DashboardEntity::class.java)");
        return query;
    }

    public static final RealmQuery favoriteGroups(Realm realm) {
        s_2.g(realm, "<this>");
        return realm.where(FavoriteGroupEntity.class);
    }

    public static final RealmQuery holdings(Realm realm) {
        s_2.g(realm, "<this>");
        RealmQuery query = realm.where(HoldingEntity.class);
        s_2.f(query, "this.where(HoldingEntity::class.java)");
        return query;
    }

    public static final RealmQuery notes(Realm realm) {
        s_2.g(realm, "<this>");
        RealmQuery query = realm.where(NoteEntity.class);
        s_2.f(query, "this.where(NoteEntity::class.java)");
        return query;
    }

    public static final RealmQuery portfolioTransactions(Realm realm) {
        s_2.g(realm, "<this>");
        RealmQuery query = realm.where(PortfolioTransactionsEntity.class);
        s_2.f(query, "this.where(PortfolioTran…ctionsEntity::class.java)");
        return query;
    }

    public static final RealmQuery portfolios(Realm realm) {
        s_2.g(realm, "<this>");
        RealmQuery query = realm.where(PortfolioEntity.class);
        s_2.f(query, "this.where(PortfolioEntity::class.java)");
        return query;
    }

    /**
     * TickerEntity and TickerHistoryEntity are separate classes, so this query never includes
     * history rows; use tickerHistory for those.
     */
    public static final RealmQuery tickers(Realm realm) {
        s_2.g(realm, "<this>");
        RealmQuery query = realm.where(TickerEntity.class);
        s_2.f(query, "this.where(TickerEntity::class.java)");
        return query;
    }

    public static final RealmQuery tickerHistory(Realm realm) {
        s_2.g(realm, "<this>");
        RealmQuery query = realm.where(TickerHistoryEntity.class);
        s_2.f(query, "this.where(TickerHistoryEntity::class.java)");
        return query;
    }

    public static final RealmQuery transactions(Realm realm) {
        s_2.g(realm, "<this>");
        RealmQuery query = realm.where(TransactionEntity.class);
        s_2.f(query, "this.where(TransactionEntity::class.java)");
        return query;
    }

    /**
     * Unlike the other helpers, this one runs its query instead of returning it.
     */
    public static final UserProfileEntity userProfile(Realm realm) {
        s_2.g(realm, "<this>");
        RealmQuery query = realm.where(UserProfileEntity.class);
        s_2.f(query, "this.where(T::class.java)");
        // findFirst returns null when no UserProfileEntity is stored. With several stored, it
        // returns whichever one the unsorted query yields first.
        Object findFirst = query.findFirst();
        s_2.d(findFirst);
        // The result is a managed Realm object, valid only while this realm stays open and on its
        // thread.
        return (UserProfileEntity) findFirst;
    }
}
