/*
 * Builds a TickerBriefViewModel from a SummaryPresenter and a TickerBriefPresenter taken from the
 * two a_2 providers. Each get call fetches from both providers and constructs a new view model.
 */
package app.di.factories;

import app.summary.SummaryPresenter;
import app.ui.ticker.TickerBriefPresenter;

import dv.d_2;

import mx.a_2;

public final class ServiceFactory implements d_2 {
    private final a_2 firstProvider;

    private final a_2 secondProvider;

    public ServiceFactory(a_2 firstProvider, a_2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public TickerBriefViewModel get() {
        // The casts expect the first provider to yield a SummaryPresenter and the second a
        // TickerBriefPresenter; passing them to create in the other order fails with
        // ClassCastException here.
        return newInstance((SummaryPresenter) firstProvider.get(), (TickerBriefPresenter) secondProvider.get());
    }

    public static ServiceFactory create(a_2 firstProvider, a_2 secondProvider) {
        return new ServiceFactory(firstProvider, secondProvider);
    }

    /**
     * Lets callers that already hold both presenters build the view model without going through
     * the providers.
     */
    public static TickerBriefViewModel newInstance(SummaryPresenter summaryPresenter, TickerBriefPresenter tickerBriefPresenter) {
        return new TickerBriefViewModel(summaryPresenter, tickerBriefPresenter);
    }
}
