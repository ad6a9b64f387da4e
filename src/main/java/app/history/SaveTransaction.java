/*
 * Realm transaction body that adds one dated price to a ticker's custom price history. When a
 * TickerHistoryEntity with the ticker's id exists, its custom history is read into a TreeMap keyed
 * by date, the new price is put in, and the list is rewritten sorted by date. Otherwise a new
 * entity is inserted holding only that price. invoke forwards its argument, cast to Realm, to
 * execute.
 */
package app.history;

import app.model3.Ticker2;

import app.storage.realm.RealmQueriesKt;

import app.summary2.DatedPrice;

import com.velleto.investgeros.storage.data.entity.PriceHistoryEntity;
import com.velleto.investgeros.storage.data.entity.TickerHistoryEntity;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import px.g0_2;

final class SaveTransaction extends u_2 implements l_2 {

    final long date;
    final float price;
    final Ticker2 ticker;

    SaveTransaction(Ticker2 ticker, 
            long date, float price) {
        super(1);
        this.ticker = ticker;
        this.date = date;
        this.price = price;
    }

    public final void execute( Realm realm) {
        s_2.g(realm, "realm");
        TickerHistoryEntity entity = (TickerHistoryEntity) RealmQueriesKt.tickerHistory(realm).equalTo("tickerId", this.ticker.getId()).findFirst();
        if (entity != null) {
            long newDate = this.date;
            float newPrice = this.price;
            // The TreeMap keeps dates ascending, and the new entry overwrites any price at the
            // same date: saving 12.5 at a date that already holds 10.0 leaves one entry, 12.5.
            TreeMap datePriceMap = new TreeMap();
            for (PriceHistoryEntity item : entity.getCustomHistory()) {
                s_2.f(item, "item");
                DatedPrice dp = DatedPrice.FACTORY.fromEntity(item);
                datePriceMap.put(dp.getDate(), dp.getPrice());
            }
            datePriceMap.put(newDate, newPrice);
            // Clearing first makes the merged, sorted map replace the old list; without it every
            // old entry would appear twice.
            entity.getCustomHistory().clear();
            Set entries = datePriceMap.entrySet();
            s_2.f(entries, "datePriceMap.entries");
            for (Map.Entry entry : (Set<Map.Entry>) entries) {
                s_2.f(entry, "entry");
                Long d = (Long) entry.getKey();
                Float p = (Float) entry.getValue();
                RealmList<PriceHistoryEntity> customHistory = entity.getCustomHistory();
                s_2.f(d, "d");
                customHistory.add(new PriceHistoryEntity(d, p));
            }
        }else{
            entity = null;
        }
        // True only when no entity matched the ticker id.
        if (entity == null) {
            RealmList priceHistory = new RealmList();
            priceHistory.add(new PriceHistoryEntity(this.date, Float.valueOf(this.price)));
            // The price goes to the custom history; the fetched history starts empty.
            realm.insertOrUpdate(new TickerHistoryEntity(this.ticker.getId(), new RealmList(), priceHistory));
        }
    }

    @Override
    public Object invoke(Object obj) {
        execute((Realm) obj);
        return g0_2.a;
    }
}
