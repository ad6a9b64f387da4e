/*
 * Immutable value for one idea: a link, a title, a description, a long publication value, and an
 * image and a symbol that are both optional. equals, hashCode and toString all cover the six
 * fields in the same order. Two ideas are equal only when every field matches, which keeps
 * hashCode consistent with equals.
 */
package app.ideas;

import kotlin.jvm.internal.Intrinsics;

public final class Idea {

   private final String link;

   private final String title;

   private final String description;

   private final long pubDate;

   private final String image;

   private final String symbol;

   /**
    * Link, title and description are rejected when null. Image and symbol are not checked and may
    * be null.
    */
   public Idea(String link, String title, String description, long pubDate, String image, String symbol) {
      Intrinsics.checkNotNullParameter(link, "link");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      this.link = link;
      this.title = title;
      this.description = description;
      this.pubDate = pubDate;
      this.image = image;
      this.symbol = symbol;
   }

   public String getDescription() {
      return this.description;
   }

   public String getImage() {
      return this.image;
   }

   public String getLink() {
      return this.link;
   }

   public long getPubDate() {
      return this.pubDate;
   }

   public String getSymbol() {
      return this.symbol;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Idea)) {
         return false;
      } else {
         Idea idea = (Idea)other;
         // Intrinsics.areEqual compares null-safely, so two ideas that both have a null image or a
         // null symbol still match on that field.
         if (!Intrinsics.areEqual(this.link, idea.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, idea.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, idea.description)) {
            return false;
         } else if (this.pubDate != idea.pubDate) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, idea.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.symbol, idea.symbol)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // Uses the usual multiply-by-31 fold. The three required strings are hashed directly because
      // the constructor already refused null for them, and pubDate goes through Long.hashCode.
      int result = (((this.link.hashCode() * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + Long.hashCode(this.pubDate)) * 31;
      // A null image or symbol adds 0, which matches equals treating two nulls as equal.
      result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
      return result + (this.symbol != null ? this.symbol.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "Idea(link=" + this.link + ", title=" + this.title + ", description=" + this.description + ", pubDate=" + this.pubDate + ", image=" + this.image + ", symbol=" + this.symbol + ")";
   }
}
