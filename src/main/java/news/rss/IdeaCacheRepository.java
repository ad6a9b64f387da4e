/*
 * Idea feed cache keyed by query, running IdeaCacheReader and IdeaCacheWriter through
 * RealmTransactor.
 */
package news.rss;

import px.g0_2;

import database.RealmTransactor;

import app.ideas.IdeaFeed;

public final class IdeaCacheRepository {

    public final Object getIdeas(String str, kotlin.coroutines.Continuation<? super IdeaFeed> continuation) {
        return RealmTransactor.INSTANCE.read(new IdeaCacheReader(str), continuation);
    }

    public final Object saveIdeas(String str, IdeaFeed ideaFeed, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = RealmTransactor.INSTANCE.write(new IdeaCacheWriter(str, ideaFeed), continuation);
        // The writer's Boolean is dropped: a result equal to ux.b_2.d() passes through unchanged,
        // anything else becomes g0_2.a.
        return result == ux.b_2.d() ? result : g0_2.a;
    }
}
