/*
 * Keeps the current user profile's Realm search history of tickers, ordered oldest to newest, and
 * reads it back newest first as Ticker2 models. addToHistory wraps the ticker in a new
 * AddTickerAction, and observeSearchHistory passes the shared ReadHistoryAction; both go to
 * RealmRx. Each action's invoke casts its argument to Realm, so RealmRx must call it with a Realm
 * instance. The write side moves or appends the ticker and trims the list to ten inside one
 * transaction, and the read side maps entities to models and reverses them.
 */
package app.search;

import database.RealmRx;
import app.mapping.TickerMapper;
import app.model3.Ticker2;
import app.storage.realm.RealmQueriesKt;
import com.velleto.investgeros.storage.data.entity.TickerEntity;
import io.realm.Realm;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.reactive.b_2;
import app.reactive.x_2;

public final class SearchHistoryRepository {

    private final int maxHistorySize = 10;

    /**
     * A fresh action is built per call so it holds its own ticker, and nothing touches Realm until
     * RealmRx invokes it.
     */
    public final b_2 addToHistory(final Ticker2 ticker) {
        return RealmRx.INSTANCE.execute(
                new AddTickerAction(ticker)
        );
    }

    public final x_2 observeSearchHistory() {
        return RealmRx.INSTANCE.query(
                ReadHistoryAction.INSTANCE
        );
    }

    /**
     *  Realm action that records a ticker in the search history.
     */
    private static final class AddTickerAction extends Lambda implements Function1 {

        private final Ticker2 ticker;

        AddTickerAction(Ticker2 ticker) {
            super(1);
            this.ticker = ticker;
        }

        /**
         * Runs the search history update in a Realm transaction.
         *
         * @param t [Realm] database access object
         * */
        public final void runTransaction(Realm t) {
            // The whole remove, add and trim sequence runs in one write transaction, which Realm
            // requires for changing a RealmList, and it commits as a unit.
            t.executeTransaction(
                    (r) ->
                            updateHistory(ticker, r)
            );
        }

        @Override
        public Object invoke(Object p1) {
            runTransaction((Realm) p1);

            return Unit.INSTANCE;
        }

        /**
         * Moves the ticker to the end of the search history, adding it when absent, and drops the
         * oldest entries while the history holds more than ten.
         * */
        private static void updateHistory(Ticker2 ticker, Realm t) {
            int index;

            final RealmList<TickerEntity> tickerHistory = RealmQueriesKt.userProfile(t).getSearchHistory();
            int position = 0;

            Iterator<TickerEntity> iterator = tickerHistory.iterator();

            // Linear scan for the first entry whose id matches the ticker's, with index left at -1
            // when none does. Only the first match is found, so a later duplicate would stay in
            // the list.
            while(true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }

                TickerEntity h = iterator.next();
                if (Intrinsics.areEqual(h.getId(), ticker.getId())) {
                    index = position;
                    break;
                }

                ++position;
            }

            TickerEntity entity;
            // Removing an existing entry before re-adding it moves it to the end instead of
            // duplicating it: [A, B, C] plus B becomes [A, C, B]. A new ticker reuses the stored
            // entity with that id when one exists; otherwise TickerMapper builds one.
            if (index >= 0) {
                entity = tickerHistory.remove(index);
            } else {
                TickerEntity storedEntity = (TickerEntity) RealmQueriesKt.tickers(t).equalTo("id", ticker.getId()).findFirst();
                entity = storedEntity == null ? TickerMapper.INSTANCE.toEntity(ticker) : storedEntity;
            }


            final TickerEntity tickerEntity = entity;
            tickerHistory.add(tickerEntity);
            // With ten entries plus a new one, size 11 drops index 0, the oldest entry. A moved
            // ticker leaves the size unchanged, so nothing is dropped.
            while(tickerHistory.size() > 10) {
                tickerHistory.remove(0);
            }

        }

    }

    /**
     *  Realm action that reads the search history.
     */
    private static final class ReadHistoryAction extends Lambda implements Function1 {

        static final ReadHistoryAction INSTANCE = new ReadHistoryAction();

        ReadHistoryAction() {
            super(1);
        }

        /**
         * @param t [Realm] database access object
         * @return List<[Ticker2]>
         * */
        public final List<Ticker2> readHistory(Realm t) {
            final Iterable searchHistory = RealmQueriesKt.userProfile(t).getSearchHistory();

            final TickerMapper mapper = TickerMapper.INSTANCE;

            final Collection tickers =
                new ArrayList(CollectionsKt.collectionSizeOrDefault(searchHistory, 10));

            final Iterator iterator = searchHistory.iterator();

            while(iterator.hasNext()) {
                final Object item = iterator.next();
                final TickerEntity it = (TickerEntity) item;
                final Ticker2 model = mapper.toModel(it);

                tickers.add(model);
            }

            // Reversing turns the stored oldest-first order into newest first, so [A, C, B] reads
            // as [B, C, A]. An empty history gives an empty list.
            return CollectionsKt.reversed((Iterable) tickers);
        }

        @Override
        public Object invoke(Object p1) {
            return readHistory((Realm) p1);
        }

    }

}
