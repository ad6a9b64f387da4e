/*
 * Copies one key/value item into four view binders and applies the item's background settings to
 * the row view. It holds the view holder rather than an item, so each call reads whatever item the
 * holder shows at that moment. The key/value delegate builds the binders once per holder, and this
 * callback reuses them on every bind.
 */
package app.chips;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import uimodel.CaptionModel;
import uimodel.IconModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class KeyValueFieldBinder extends Lambda implements Function1 {
   /**
    * All four binders wrap child views of this holder's row, so they stay valid for the holder's
    * whole life.
    */
   final CaptionModel.TextBinder titleBinder;
   final AdapterDelegateViewHolder holder;
   final CaptionModel.TextBinder subtitleBinder;
   final IconModel.ImageBinder leadingIconBinder;
   final IconModel.ImageBinder trailingIconBinder;

   KeyValueFieldBinder(CaptionModel.TextBinder titleBinder, AdapterDelegateViewHolder holder, CaptionModel.TextBinder subtitleBinder, IconModel.ImageBinder leadingIconBinder, IconModel.ImageBinder trailingIconBinder) {
      super(1);
      this.titleBinder = titleBinder;
      this.holder = holder;
      this.subtitleBinder = subtitleBinder;
      this.leadingIconBinder = leadingIconBinder;
      this.trailingIconBinder = trailingIconBinder;
   }

   // Refreshes the views, clickability and background from the holder's current item.
   public final void bind(List payloads) {
      // The payload list must be non-null but is otherwise ignored, so every bind redraws all
      // fields, even for a partial update.
      Intrinsics.checkNotNullParameter(payloads, "it");
      this.titleBinder.bind(((KeyValueFieldItem) this.holder.getItem()).getKey());
      this.subtitleBinder.bind(((KeyValueFieldItem) this.holder.getItem()).getValue());
      this.leadingIconBinder.bind(((KeyValueFieldItem) this.holder.getItem()).getKeyIcon());
      this.trailingIconBinder.bind(((KeyValueFieldItem) this.holder.getItem()).getValueIcon());
      AdapterDelegateViewHolder clickHolder = this.holder;
      // Set on every bind because the same row view is reused for items whose backgrounds differ
      // in clickability.
      clickHolder.itemView.setClickable(((KeyValueFieldItem) clickHolder.getItem()).getBackground().isClickable());
      AdapterDelegateViewHolder backgroundHolder = this.holder;
      backgroundHolder.itemView.setBackgroundResource(((KeyValueFieldItem) backgroundHolder.getItem()).getBackground().getBackgroundRes());
   }

   @Override
   public Object invoke(Object payloads) {
      this.bind((List) payloads);
      return Unit.INSTANCE;
   }
}
