/*
 * Switches a rating row between its two states on every bind, reading isRated from the holder's
 * current item. The rate delegate creates one instance per holder with that row's binding. The
 * callback only changes visibility and touches no text or images.
 */
package app.chips;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ViewVisibility;

import app.ui.binding.ImageRowBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RateFieldBinder extends Lambda implements Function1 {
   final ImageRowBinding binding;
   final AdapterDelegateViewHolder holder;

   RateFieldBinder(ImageRowBinding binding, AdapterDelegateViewHolder holder) {
      super(1);
      this.binding = binding;
      this.holder = holder;
   }

   // Shows the rating controls until the item is rated, then only the subtitle.
   public final void bind(List payloads) {
      // Payloads are ignored; every bind sets all six visibilities, so a recycled row never keeps
      // views from the other state.
      Intrinsics.checkNotNullParameter(payloads, "it");
      ImageView imageView = this.binding.secondImageView;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.rateDislike");
      // isRated() ^ true is the negation, so for isRated=true the first five calls pass false and
      // the subtitle call passes true, and the reverse for false.
      ViewVisibility.setVisible(imageView, ((RateFieldItem) this.holder.getItem()).isRated() ^ true);
      imageView = this.binding.thirdImageView;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.rateNeutral");
      ViewVisibility.setVisible(imageView, ((RateFieldItem) this.holder.getItem()).isRated() ^ true);
      imageView = this.binding.fourthImageView;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.rateLike");
      ViewVisibility.setVisible(imageView, ((RateFieldItem) this.holder.getItem()).isRated() ^ true);
      TextView textView = this.binding.titleView;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.fieldTitle");
      ViewVisibility.setVisible(textView, ((RateFieldItem) this.holder.getItem()).isRated() ^ true);
      imageView = this.binding.firstImageView;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.fieldRightIcon");
      // The first image view carries the dismiss handler, so dismissing is only offered before the
      // item is rated.
      ViewVisibility.setVisible(imageView, ((RateFieldItem) this.holder.getItem()).isRated() ^ true);
      textView = this.binding.subtitleView;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.fieldSubTitle");
      ViewVisibility.setVisible(textView, ((RateFieldItem) this.holder.getItem()).isRated());
   }

   @Override
   public Object invoke(Object payloads) {
      this.bind((List) payloads);
      return Unit.INSTANCE;
   }
}
