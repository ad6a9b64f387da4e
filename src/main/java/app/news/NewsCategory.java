/*
 * Fixed set of news categories, each pairing a numeric id with a title string resource.
 */
package app.news;

import dy.k_2;

import java.util.LinkedHashMap;
import java.util.Map;

import news.NewsTitles;

public enum NewsCategory {
   /**
    * Declaration order differs from id order: IDEAS, with id 8, comes first.
    */
   IDEAS(8, NewsTitles.ideas),
   STOCK(4, NewsTitles.stock),
   FINANCE(1, NewsTitles.finance),
   ECONOMY(2, NewsTitles.economy),
   POLITICS(3, NewsTitles.politics),
   COMMODITIES(5, NewsTitles.commodities),
   FOREX(6, NewsTitles.forex),
   CRYPTO(7, NewsTitles.crypto);

   public static final NewsCategory.Companion Companion = new NewsCategory.Companion(null);
   /**
    * Filled once at class load with every category keyed by its id, in declaration order. Ids must
    * stay distinct, since a repeated id would replace the earlier entry.
    */
   private static final Map<Integer, NewsCategory> map = new LinkedHashMap<>();
   private final int id;
   private final int titleRes;

   static {
      NewsCategory[] categories = values();
      for (NewsCategory category : categories) {
         map.put(category.id, category);
      }
   }

   NewsCategory(int id, int titleRes) {
      this.id = id;
      this.titleRes = titleRes;
   }

   public final int getTitleRes() {
      return this.titleRes;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(k_2 marker) {
         this();
      }
   }
}
