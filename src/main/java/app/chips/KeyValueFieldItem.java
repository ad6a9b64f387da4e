/*
 * Immutable row model for a key/value field holding six fields: an id holder, optional key and
 * value captions, an optional icon for each, and a required background. isItemSame decides row
 * identity by the id inside the id holder. isContentSame uses equals over all six fields, so a
 * change to any caption, icon or background counts as a content change of the same row.
 * KeyValueClickAction is the event a tapped row or icon sends, tagged with the item's id holder.
 */
package app.chips;

import background.BackgroundSource;

import uimodel.CaptionModel;
import uimodel.IconModel;

import identity.IdHolder;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueFieldItem extends DiffableItem {
   private final IdHolder idHolder;
   private final CaptionModel key;
   private final CaptionModel value;
   private final IconModel keyIcon;
   private final IconModel valueIcon;
   private final BackgroundSource background;

   /**
    * Only idHolder and background are checked for null, so key, value and both icons may be null
    * and reach equals, hashCode and the view binders as null.
    */
   public KeyValueFieldItem(IdHolder idHolder, CaptionModel key, CaptionModel value, IconModel keyIcon, IconModel valueIcon, BackgroundSource background) {
      super();
      Intrinsics.checkNotNullParameter(idHolder, "idHolder");
      Intrinsics.checkNotNullParameter(background, "background");
      this.idHolder = idHolder;
      this.key = key;
      this.value = value;
      this.keyIcon = keyIcon;
      this.valueIcon = valueIcon;
      this.background = background;
   }

   @Override
   public boolean isContentSame(DiffableItem newItem) {
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Delegates to equals, so this is true only when all six fields match.
      return Intrinsics.areEqual(newItem, this);
   }

   @Override
   public boolean isItemSame(DiffableItem newItem) {
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      boolean same;
      if (newItem instanceof KeyValueFieldItem) {
         // Compares the ids rather than the IdHolder objects, null-safely. Two items with equal
         // ids but different captions are the same row with changed content, and no other
         // DiffableItem type is ever the same row.
         same = Intrinsics.areEqual(((KeyValueFieldItem) newItem).idHolder.getId(), this.idHolder.getId());
      } else {
         same = false;
      }

      return same;
   }

   public final BackgroundSource getBackground() {
      return this.background;
   }

   public final IdHolder getIdHolder() {
      return this.idHolder;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyValueFieldItem)) {
         return false;
      } else {
         KeyValueFieldItem item = (KeyValueFieldItem) other;
         if (!Intrinsics.areEqual(this.idHolder, item.idHolder)) {
            return false;
         } else if (!Intrinsics.areEqual(this.key, item.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, item.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.keyIcon, item.keyIcon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.valueIcon, item.valueIcon)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.background, item.background);
         }
      }
   }

   public final CaptionModel getKey() {
      return this.key;
   }

   public final IconModel getKeyIcon() {
      return this.keyIcon;
   }

   public final CaptionModel getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      CaptionModel caption = this.key;
      // Each nullable field hashes as 0 when null; idHolder and background are non-null by the
      // constructor check.
      int valueIconHash = 0;
      int keyHash;
      if (caption == null) {
         keyHash = 0;
      } else {
         keyHash = caption.hashCode();
      }

      caption = this.value;
      int valueHash;
      if (caption == null) {
         valueHash = 0;
      } else {
         valueHash = caption.hashCode();
      }

      IconModel icon = this.keyIcon;
      int keyIconHash;
      if (icon == null) {
         keyIconHash = 0;
      } else {
         keyIconHash = icon.hashCode();
      }

      icon = this.valueIcon;
      if (icon != null) {
         valueIconHash = icon.hashCode();
      }

      // A 31-multiplier fold that wraps on int overflow. With key, value and both icons null it
      // reduces to idHolder.hashCode() * 28629151 + background.hashCode(), since 31^5 = 28629151.
      return ((((this.idHolder.hashCode() * 31 + keyHash) * 31 + valueHash) * 31 + keyIconHash) * 31 + valueIconHash) * 31 + this.background.hashCode();
   }

   public final IconModel getValueIcon() {
      return this.valueIcon;
   }

   @Override
   public String toString() {
      IdHolder idHolder = this.idHolder;
      CaptionModel key = this.key;
      CaptionModel value = this.value;
      IconModel keyIcon = this.keyIcon;
      IconModel valueIcon = this.valueIcon;
      BackgroundSource background = this.background;
      StringBuilder builder = new StringBuilder();
      builder.append("GenericKeyValueField(idHolder=");
      builder.append(idHolder);
      builder.append(", key=");
      builder.append(key);
      builder.append(", value=");
      builder.append(value);
      builder.append(", keyIcon=");
      builder.append(keyIcon);
      builder.append(", valueIcon=");
      builder.append(valueIcon);
      builder.append(", background=");
      builder.append(background);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Click event naming the id holder of the tapped item; which view was tapped goes to ClickEvent
    * as the sender.
    */
   public static final class KeyValueClickAction extends ClickEvent {
      private final IdHolder idHolder;

      public KeyValueClickAction(IdHolder idHolder, ClickSender sender) {
         // Both arguments are checked only after super runs, because the superclass call must come
         // first in a constructor.
         super(0, sender, 1, null);
         Intrinsics.checkNotNullParameter(idHolder, "idHolder");
         Intrinsics.checkNotNullParameter(sender, "sender");
         this.idHolder = idHolder;
      }

      public final IdHolder getIdHolder() {
         return this.idHolder;
      }
   }
}
