/*
 * Copies a two-line field item into two text binders, three icon binders and a background binder,
 * all built once per holder by the two-line delegate. It reads the item through the held holder on
 * every call. That lets one instance serve each item a recycled holder shows.
 */
package app.chips;

import background.BackgroundSource;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import uimodel.CaptionModel;
import uimodel.IconModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TwoLineFieldBinder extends Lambda implements Function1 {
   final CaptionModel.TextBinder line1Binder;
   final AdapterDelegateViewHolder holder;
   final CaptionModel.TextBinder line2Binder;
   final IconModel.ImageBinder leftIconBinder;
   final IconModel.ImageBinder rightIconBinder;
   final IconModel.ImageBinder rightIcon2Binder;
   /**
    * Applies the item's background to the binding's root view rather than to any child view.
    */
   final BackgroundSource.ViewBinder backgroundBinder;

   TwoLineFieldBinder(CaptionModel.TextBinder line1Binder, AdapterDelegateViewHolder holder, CaptionModel.TextBinder line2Binder, IconModel.ImageBinder leftIconBinder, IconModel.ImageBinder rightIconBinder, IconModel.ImageBinder rightIcon2Binder, BackgroundSource.ViewBinder backgroundBinder) {
      super(1);
      this.line1Binder = line1Binder;
      this.holder = holder;
      this.line2Binder = line2Binder;
      this.leftIconBinder = leftIconBinder;
      this.rightIconBinder = rightIconBinder;
      this.rightIcon2Binder = rightIcon2Binder;
      this.backgroundBinder = backgroundBinder;
   }

   // Refreshes the views from the holder's current item.
   public final void bind(List payloads) {
      // Payloads are ignored; each bind rewrites all six parts, so every part is reset from the
      // new item.
      Intrinsics.checkNotNullParameter(payloads, "it");
      this.line1Binder.bind(((Generic2LinesTextField) this.holder.getItem()).getLine1());
      this.line2Binder.bind(((Generic2LinesTextField) this.holder.getItem()).getLine2());
      this.leftIconBinder.bind(((Generic2LinesTextField) this.holder.getItem()).getLeftIcon());
      // The middle icon view receives getRightIcon and the rightmost view receives getRightIcon2,
      // as the delegate wired them.
      this.rightIconBinder.bind(((Generic2LinesTextField) this.holder.getItem()).getRightIcon());
      this.rightIcon2Binder.bind(((Generic2LinesTextField) this.holder.getItem()).getRightIcon2());
      this.backgroundBinder.bind(((Generic2LinesTextField) this.holder.getItem()).getBackground());
   }

   @Override
   public Object invoke(Object payloads) {
      this.bind((List) payloads);
      return Unit.INSTANCE;
   }
}
