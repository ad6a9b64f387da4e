/*
 * Holds the language, optional asset category and sort order shown in the ideas settings row, plus
 * the click events that row sends. Value equality covers all three fields, but any two settings
 * rows count as the same row. A changed setting therefore shows up as a content change of one row.
 */
package app.ui.ideas;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.ideas.AssetCategory;
import app.ideas.IdeaSortOrder;
import app.ideas.Language;

import dy.s_2;

public final class IdeaSettingsField extends DiffableItem {
   private final Language lang;
   private final AssetCategory stream;
   private final IdeaSortOrder sort;

   public IdeaSettingsField(Language lang, AssetCategory stream, IdeaSortOrder sort) {
      super();
      s_2.g(lang, "lang");
      s_2.g(sort, "sort");
      this.lang = lang;
      // stream may be null; hashCode and SettingsBinder both handle that case.
      this.stream = stream;
      this.sort = sort;
   }

   @Override
   public boolean isContentSame(DiffableItem newItem) {
      s_2.g(newItem, "newItem");
      return s_2.b(newItem, this);
   }

   @Override
   public boolean isItemSame(DiffableItem newItem) {
      s_2.g(newItem, "newItem");
      // Type alone decides identity, so an old and a new settings row with different values still
      // match.
      return newItem instanceof IdeaSettingsField;
   }

   public final Language getLang() {
      return this.lang;
   }

   public final IdeaSortOrder getSort() {
      return this.sort;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IdeaSettingsField)) {
         return false;
      } else {
         IdeaSettingsField other = (IdeaSettingsField)o;
         // Each field is compared with ==, so equal settings need the very same objects, as with
         // shared constants.
         if (this.lang != other.lang) {
            return false;
         } else if (this.stream != other.stream) {
            return false;
         } else {
            return this.sort == other.sort;
         }
      }
   }

   public final AssetCategory getStream() {
      return this.stream;
   }

   @Override
   public int hashCode() {
      int result = this.lang.hashCode();
      AssetCategory stream = this.stream;
      int streamHash;
      if (stream == null) {
         streamHash = 0;
      } else {
         streamHash = stream.hashCode();
      }

      // For example, a null stream adds 0, giving (lang hash * 31 + 0) * 31 + sort hash.
      return (result * 31 + streamHash) * 31 + this.sort.hashCode();
   }

   @Override
   public String toString() {
      Language lang = this.lang;
      AssetCategory stream = this.stream;
      IdeaSortOrder sort = this.sort;
      return "IdeaSettingsField(lang=" + lang + ", stream=" + stream + ", sort=" + sort + ")";
   }

   public static final class ShowStreamAction extends ClickEvent {
      /**
       * Carries no data, so one shared instance is reused for every stream click.
       */
      public static final ShowStreamAction instance = new ShowStreamAction();

      private ShowStreamAction() {
         super(0, null, 3, null);
      }
   }

   public static final class SetSortAction extends ClickEvent {
      private final IdeaSortOrder sort;

      public SetSortAction(IdeaSortOrder sort) {
         super(0, null, 3, null);
         s_2.g(sort, "sort");
         this.sort = sort;
      }

      public final IdeaSortOrder getSort() {
         return this.sort;
      }
   }

   /**
    * Unlike SetSortAction, this event has no getter for its language.
    */
   public static final class SetLangAction extends ClickEvent {
      private final Language lang;

      public SetLangAction(Language lang) {
         super(0, null, 3, null);
         s_2.g(lang, "lang");
         this.lang = lang;
      }
   }
}
