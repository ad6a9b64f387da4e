/*
 * Narrows the base ticker-list logic to the tickers held in the user profile's updating list.
 */
package app.pairs;

import com.velleto.investgeros.storage.data.entity.TickerEntity;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import app.config.TimeoutConfig;
import app.storage.realm.RealmQueriesKt;

public final class UpdatingTickerRepo extends AbstractTickerListRepo {
  public UpdatingTickerRepo(TickerRepo tickerListRepo) {
    super(tickerListRepo);
  }

  @Override
  protected RealmList<TickerEntity> queryTickerEntities(Realm realm) {
    return RealmQueriesKt.userProfile(realm).getUpdating();
  }

  /**
   * Keeps updating tickers whose syncDatetime is older than the configured timeout minus 2000 ms.
   * With a 10000 ms timeout, a ticker synced 8001 ms ago qualifies.
   */
  @Override
  protected List<TickerEntity> readTickers(Realm realm) {
    return RealmQueriesKt.userProfile(realm).getUpdating().
            where().
            lessThan("syncDatetime", System.currentTimeMillis() - TimeoutConfig.INSTANCE.getTimeoutMillis() + 2000).
            findAll();
  }
}
