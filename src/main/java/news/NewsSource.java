/*
 * Fetches news for the given arguments as a suspending call on Continuation.
 */
package news;

import app.news.NewsCategory;

import kotlin.coroutines.Continuation;

public interface NewsSource {
    Object fetchNews(String str, String str2, String str3, NewsCategory newsCategory, Continuation continuation);
}
