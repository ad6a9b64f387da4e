/*
 * Holds a list of Idea entries together with a long timestamp. The list must be non-null; it is
 * stored and returned as the same reference, so changes made to it elsewhere show through
 * getIdeas.
 */
package app.ideas;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IdeaFeed {

   private final List ideas;

   private final long timestamp;

   public IdeaFeed(List ideas, long timestamp) {
      Intrinsics.checkNotNullParameter(ideas, "ideas");
      this.ideas = ideas;
      this.timestamp = timestamp;
   }

   public List<Idea> getIdeas() {
      return this.ideas;
   }

   public long getTimestamp() {
      return this.timestamp;
   }
}
