/*
 * Row model for the rating prompt that holds only whether it has been rated. It also defines the
 * events its views send: RateChangedAction with a reaction type, and the singleton
 * RateDismissAction.
 */
package app.chips;

import account2.FeedbackController;

import kotlin.jvm.internal.Intrinsics;

public final class RateFieldItem extends DiffableItem {
   private final boolean isRated;

   public RateFieldItem(boolean isRated) {
      this.isRated = isRated;
   }

   @Override
   public boolean isContentSame(DiffableItem newItem) {
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(newItem, this);
   }

   @Override
   public boolean isItemSame(DiffableItem newItem) {
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Any two rate items count as the same row, so a change of isRated appears as a content
      // change of that row, not a removal and an insert.
      return newItem instanceof RateFieldItem;
   }

   public final boolean isRated() {
      return this.isRated;
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof RateFieldItem)) {
         return false;
      } else {
         if (this.isRated != ((RateFieldItem) other).isRated) {
            same = false;
         }

         return same;
      }
   }

   @Override
   public int hashCode() {
      // Returns 1 when rated and 0 otherwise, which is consistent with equals comparing only
      // isRated.
      int rated = this.isRated ? 1 : 0;
      int hash = rated;
      if (rated != 0) {
         hash = 1;
      }

      return hash;
   }

   @Override
   public String toString() {
      return "RateField(isRated=" + this.isRated + ')';
   }

   public static final class RateChangedAction extends ClickEvent {
      private final FeedbackController.ReactionType type;

      public RateChangedAction(FeedbackController.ReactionType type) {
         // Passes no sender to ClickEvent, unlike the key/value click action.
         super(0, null, 3, null);
         Intrinsics.checkNotNullParameter(type, "type");
         this.type = type;
      }

      public final FeedbackController.ReactionType getType() {
         return this.type;
      }
   }

   public static final class RateDismissAction extends ClickEvent {
      /**
       * This is the only instance because the constructor is private, and the event carries no
       * data.
       */
      public static final RateDismissAction INSTANCE;

      static {
         RateDismissAction action = new RateDismissAction();
         INSTANCE = action;
      }

      private RateDismissAction() {
         super(0, null, 3, null);
      }
   }
}
