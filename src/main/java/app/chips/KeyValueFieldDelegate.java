/*
 * Builds the adapter delegate for key/value field items from three parts: a matcher, a shared
 * inflater and a per-holder initializer. The initializer wraps the title, subtitle and two icon
 * views in binders, wires click handlers and registers a KeyValueFieldBinder that refills the
 * views on each bind. A tap on the row or on either icon sends a KeyValueClickAction. The action
 * carries the current item's id holder and a ClickSender that names the tapped view.
 */
package app.chips;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.GuidedScreenBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import cy.q_2;

import uimodel.CaptionModel;
import uimodel.IconModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resources.MarketProvider;

public abstract class KeyValueFieldDelegate {
   /**
    * The listener is captured once here and shared by every holder this delegate creates, so it
    * receives all their click actions.
    */
   public static final AdapterDelegate create(final Function1 actionListener) {
      Intrinsics.checkNotNullParameter(actionListener, "actionListener");
      // The delegate passes this int to the inflater as the layout resource when it creates a row
      // view.
      int viewType = MarketProvider.keyValueFieldLayout;
      final class Binder extends Lambda implements Function1 {
         Binder() {
            super(1);
         }

         /**
          * Reads the item at tap time rather than at holder creation, so a recycled holder reports
          * the id of the item it shows now.
          */
         private static final void onItemClick(Function1 listener, AdapterDelegateViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(listener, "$actionListener");
            Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
            listener.invoke(new KeyValueFieldItem.KeyValueClickAction(((KeyValueFieldItem) holder.getItem()).getIdHolder(), ClickSender.CLICK));
         }

         private static final void onLeftIconClick(Function1 listener, AdapterDelegateViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(listener, "$actionListener");
            Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
            listener.invoke(new KeyValueFieldItem.KeyValueClickAction(((KeyValueFieldItem) holder.getItem()).getIdHolder(), ClickSender.LEFT_ICON));
         }

         private static final void onRightIconClick(Function1 listener, AdapterDelegateViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(listener, "$actionListener");
            Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
            listener.invoke(new KeyValueFieldItem.KeyValueClickAction(((KeyValueFieldItem) holder.getItem()).getIdHolder(), ClickSender.RIGHT_ICON));
         }

         public final void bind(AdapterDelegateViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
            // Child views are looked up once per holder, and later binds reuse the binders built
            // from them.
            GuidedScreenBinding binding = GuidedScreenBinding.bind(holder.itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            TextView textView = binding.titleView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.titleView");
            CaptionModel.TextBinder titleBinder = new CaptionModel.TextBinder(textView);
            textView = binding.subtitleView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.subtitleView");
            CaptionModel.TextBinder subtitleBinder = new CaptionModel.TextBinder(textView);
            ImageView imageView = binding.leadingIconView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.leadingIconView");
            IconModel.ImageBinder leadingIconBinder = new IconModel.ImageBinder(imageView);
            imageView = binding.trailingIconView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.trailingIconView");
            IconModel.ImageBinder trailingIconBinder = new IconModel.ImageBinder(imageView);
            final Function1 listener = actionListener;
            // Listeners are set once per holder, not in the bind callback: the row sends CLICK,
            // the leading icon LEFT_ICON and the trailing icon RIGHT_ICON.
            holder.itemView.setOnClickListener(view -> onItemClick(listener, holder, view));
            binding.leadingIconView.setOnClickListener(view -> onLeftIconClick(listener, holder, view));
            binding.trailingIconView.setOnClickListener(view -> onRightIconClick(listener, holder, view));
            // Registers the per-bind callback, which shares this holder so it always reads the
            // item being bound.
            holder.bind(new KeyValueFieldBinder(titleBinder, holder, subtitleBinder, leadingIconBinder, trailingIconBinder));
         }

         @Override
         public Object invoke(Object holder) {
            this.bind((AdapterDelegateViewHolder) holder);
            return Unit.INSTANCE;
         }
      }
      Binder binder = new Binder();
      // Accepts only key/value field items.
      final class Matcher extends Lambda implements q_2 {
         public Matcher() {
            super(3);
         }

         /**
          * Only a non-null list is required, and position is ignored, so the item's class alone
          * decides the match.
          */
         public final Boolean matches(Object item, List items, int position) {
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return item instanceof KeyValueFieldItem;
         }

         @Override
         public Object n(Object item, Object items, Object position) {
            // Unboxes the position and forwards to matches, returning the result boxed.
            return this.matches(item, (List) items, ((Number) position).intValue());
         }
      }

      Matcher matcher = new Matcher();
      KeyValueViewInflater inflater = KeyValueViewInflater.INSTANCE;
      // Apart from the captured listener, the matcher, initializer and inflater hold no state, so
      // one delegate can serve any number of rows.
      return new DslListAdapterDelegate(viewType, matcher, binder, inflater);
   }
}
