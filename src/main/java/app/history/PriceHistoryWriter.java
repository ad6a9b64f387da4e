/*
 * Records one price for a ticker at a given date by running a SaveTransaction through RealmRx. It
 * returns the resulting completable, combined with the storage scheduler injected at construction.
 */
package app.history;

import app.model3.Ticker2;

import database.RealmRx;

import dy.s_2;

import app.reactive.w_2;

public final class PriceHistoryWriter {

    private final w_2 scheduler;

    public PriceHistoryWriter(w_2 storageScheduler) {
        s_2.g(storageScheduler, "storageScheduler");
        this.scheduler = storageScheduler;
    }

    public final app.reactive.b_2 save(Ticker2 ticker, float price, long date) {
        s_2.g(ticker, "ticker");
        // SaveTransaction takes the date before the price, the reverse of this method's parameter
        // order.
        app.reactive.b_2 completable = RealmRx.INSTANCE.executeTransaction(new SaveTransaction(ticker, date, price)).s(scheduler);
        s_2.f(completable, "ticker: Ticker, price: F…cribeOn(storageScheduler)");
        return completable;
    }
}
