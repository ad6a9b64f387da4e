/*
 * Chooses between two news repositories for each request, based on its language, region and
 * category arguments. Both repositories sit behind dagger.Lazy, so a repository is obtained only
 * when a request first takes its branch. Any request whose category is null goes to the Google RSS
 * repository, whatever its language and region. The Companion carries no members.
 */
package news;

import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;

import dagger.Lazy;

import app.assetdetails.NewsRepository;
import googlenews.GoogleRssNewsRepository;
import app.news.NewsCategory;

import kotlin.coroutines.Continuation;

public final class CompositeNewsSource implements NewsSource {
    public static final Companion Companion = new Companion(null);
    /**
     * The objects obtained from these are cast to GoogleRssNewsRepository and NewsRepository in
     * fetchNews; any other type fails with ClassCastException at call time.
     */
    private final Lazy googleRssProvider;
    private final Lazy rusRssProvider;

    public CompositeNewsSource(Lazy googleRssProvider, Lazy rusRssProvider) {
        Intrinsics.g(googleRssProvider, "googleRssProvider");
        Intrinsics.g(rusRssProvider, "rusRssProvider");
        this.googleRssProvider = googleRssProvider;
        this.rusRssProvider = rusRssProvider;
    }

    // Russian-language, Russia-region requests with a category go to the Russian feed; all others to Google RSS
    @Override
    public Object fetchNews(String str, String str2, String str3, NewsCategory newsCategory, Continuation continuation) {
        // Because the checks are joined with ||, failing any one of the three sends the request to
        // Google RSS.
        if (!Intrinsics.b(str2, "ru") || !Intrinsics.b(str3, "RU") || newsCategory == null) {
            return ((GoogleRssNewsRepository) this.googleRssProvider.get()).fetchNews(str, str2, str3, newsCategory, continuation);
        }
        return ((NewsRepository) this.rusRssProvider.get()).fetchNews(str, str2, str3, newsCategory, continuation);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
