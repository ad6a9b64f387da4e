/*
 * Builds the adapter delegate for the rating row from a matcher for rate field items, a shared
 * inflater and a per-holder initializer that wires four image views to the listener. The first
 * image sends the shared RateDismissAction. The second, third and fourth send RateChangedAction
 * with DISLIKE, NEUTRAL and LIKE. A RateFieldBinder registered on each holder then toggles which
 * views show based on isRated.
 */
package app.chips;

import android.view.View;

import account2.FeedbackController;

import app.ui.binding.ImageRowBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import cy.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resources.MarketProvider;

public abstract class RateFieldDelegate {
   /**
    * actionListener receives each dismiss and rating event from every holder this delegate
    * creates.
    */
   public static final AdapterDelegate create(final Function1 actionListener) {
      Intrinsics.checkNotNullParameter(actionListener, "actionListener");
      int viewType = MarketProvider.rateFieldLayout;
      final class Binder extends Lambda implements Function1 {
         Binder() {
            super(1);
         }

         /**
          * These clicks carry no item data, so unlike the other delegates' handlers they never
          * read the holder.
          */
         private static final void onDismissClick(Function1 listener, View view) {
            Intrinsics.checkNotNullParameter(listener, "$actionListener");
            // The same singleton is sent on every tap, so a receiver can match it by identity.
            listener.invoke(RateFieldItem.RateDismissAction.INSTANCE);
         }

         private static final void onDislikeClick(Function1 listener, View view) {
            Intrinsics.checkNotNullParameter(listener, "$actionListener");
            // Each tap creates a new event object holding only the reaction type.
            listener.invoke(new RateFieldItem.RateChangedAction(FeedbackController.ReactionType.DISLIKE));
         }

         private static final void onNeutralClick(Function1 listener, View view) {
            Intrinsics.checkNotNullParameter(listener, "$actionListener");
            listener.invoke(new RateFieldItem.RateChangedAction(FeedbackController.ReactionType.NEUTRAL));
         }

         private static final void onLikeClick(Function1 listener, View view) {
            Intrinsics.checkNotNullParameter(listener, "$actionListener");
            listener.invoke(new RateFieldItem.RateChangedAction(FeedbackController.ReactionType.LIKE));
         }

         public final void bind(AdapterDelegateViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
            ImageRowBinding binding = ImageRowBinding.bind(holder.itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            final Function1 listener = actionListener;
            // Listeners stay attached for the holder's life; RateFieldBinder only changes which of
            // these views are visible.
            binding.firstImageView.setOnClickListener(view -> onDismissClick(listener, view));
            binding.secondImageView.setOnClickListener(view -> onDislikeClick(listener, view));
            binding.thirdImageView.setOnClickListener(view -> onNeutralClick(listener, view));
            binding.fourthImageView.setOnClickListener(view -> onLikeClick(listener, view));
            // Registers the per-bind visibility update, which reads the holder's item on each
            // bind.
            holder.bind(new RateFieldBinder(binding, holder));
         }

         @Override
         public Object invoke(Object holder) {
            this.bind((AdapterDelegateViewHolder) holder);
            return Unit.INSTANCE;
         }
      }
      Binder binder = new Binder();
      // Accepts only rate field items.
      final class Matcher extends Lambda implements q_2 {
         public Matcher() {
            super(3);
         }

         public final Boolean matches(Object item, List items, int position) {
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            // Only a non-null list is required; the item's class alone decides the match.
            return item instanceof RateFieldItem;
         }

         @Override
         public Object n(Object item, Object items, Object position) {
            return this.matches(item, (List) items, ((Number) position).intValue());
         }
      }

      Matcher matcher = new Matcher();
      RateViewInflater inflater = RateViewInflater.INSTANCE;
      return new DslListAdapterDelegate(viewType, matcher, binder, inflater);
   }
}
