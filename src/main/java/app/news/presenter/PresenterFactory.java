/*
 * Builds NewsPresenter instances from five stored mx.a_2 sources. The constructor and create only
 * keep the sources. Each get call takes a value from four of them and casts it, while the clock
 * source is passed whole to c_2.a to form the av.a_2 argument. newInstance is the direct
 * constructor path for callers that already hold all five values.
 */
package app.news.presenter;

import app.ads2.AdController;
import app.analytics.AdEventListener;
import app.labels.NewsLocLangProvider;
import app.screens.details.NewsFeedLoader;

import dv.c_2;
import dv.d_2;

public final class PresenterFactory implements d_2 {
    private final mx.a_2 useCase;

    private final mx.a_2 source;

    private final mx.a_2 mapper;

    private final mx.a_2 clock;

    private final mx.a_2 prefs;

    public PresenterFactory(mx.a_2 useCase, mx.a_2 source,
                            mx.a_2 mapper, mx.a_2 clock,
                            mx.a_2 prefs) {
        this.useCase = useCase;
        this.source = source;
        this.mapper = mapper;
        this.clock = clock;
        this.prefs = prefs;
    }

    @Override
    public NewsPresenter get() {
        // The field names differ from the types they are cast to: useCase supplies the
        // AdController, source the NewsLocLangProvider, mapper the NewsFeedLoader and prefs the
        // AdEventListener. The argument order must follow newInstance.
        return newInstance((AdController) useCase.get(), (NewsLocLangProvider) source.get(),
                (NewsFeedLoader) mapper.get(), c_2.a(clock), (AdEventListener) prefs.get());
    }

    public static PresenterFactory create(mx.a_2 useCase,
                                          mx.a_2 source, mx.a_2 mapper,
                                          mx.a_2 clock,
                                          mx.a_2 prefs) {
        return new PresenterFactory(useCase, source, mapper, clock, prefs);
    }

    public static NewsPresenter newInstance(AdController useCase, NewsLocLangProvider source,
                                            NewsFeedLoader mapper, av.a_2 clock, AdEventListener prefs) {
        return new NewsPresenter(useCase, source, mapper, clock, prefs);
    }
}
