/*
 * Wraps one Idea as a diffable list row, together with the two click events an idea card sends.
 * Row identity follows the idea's link, while content comparison and equals pass the whole item or
 * idea to s_2.b.
 */
package app.ui.ideas;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.ideas.Idea;

import dy.s_2;

public final class IdeaFieldItem extends DiffableItem {
   private final Idea idea;

   public IdeaFieldItem(Idea idea) {
      super();
      s_2.g(idea, "idea");
      this.idea = idea;
   }

   @Override
   public boolean isContentSame(DiffableItem newItem) {
      s_2.g(newItem, "newItem");
      return s_2.b(newItem, this);
   }

   @Override
   public boolean isItemSame(DiffableItem newItem) {
      s_2.g(newItem, "newItem");
      // Two items with the same link count as the same row even if their other idea fields differ;
      // a DiffableItem of any other type never matches.
      return newItem instanceof IdeaFieldItem && s_2.b(((IdeaFieldItem)newItem).idea.getLink(), this.idea.getLink());
   }

   public final Idea getIdea() {
      return this.idea;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IdeaFieldItem)) {
         return false;
      } else {
         IdeaFieldItem other = (IdeaFieldItem)o;
         if (!s_2.b(this.idea, other.idea)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Delegates to the idea, matching equals, which also looks only at the idea.
      return this.idea.hashCode();
   }

   @Override
   public String toString() {
      return "IdeaField(idea=" + this.idea + ")";
   }

   public static final class OpenIdeaAction extends ClickEvent {
      private final Idea idea;

      public OpenIdeaAction(Idea idea) {
         super(0, null, 3, null);
         s_2.g(idea, "idea");
         this.idea = idea;
      }

      public final Idea getIdea() {
         return this.idea;
      }
   }

   /**
    * Unlike OpenIdeaAction, this event has no getter for its idea.
    */
   public static final class ToggleReadMoreAction extends ClickEvent {
      private final Idea idea;

      public ToggleReadMoreAction(Idea idea) {
         super(0, null, 3, null);
         s_2.g(idea, "idea");
         this.idea = idea;
      }
   }
}
