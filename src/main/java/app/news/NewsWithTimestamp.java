/*
 * Pairs a list of RSS news items with a long timestamp. Both are set once in the constructor and
 * only read afterwards.
 */
package app.news;

import dy.s_2;

import java.util.List;

public final class NewsWithTimestamp {
   private final List<rss.feed.RssItem> news;
   private final long timestamp;

   public NewsWithTimestamp(List news, long timestamp) {
      s_2.g(news, "news");
      this.news = news;
      this.timestamp = timestamp;
   }

   public final List<rss.feed.RssItem> getNews() {
      return this.news;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }
}
