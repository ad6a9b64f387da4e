/*
 * Builds the adapter delegate for Generic2LinesTextField items from a matcher, a shared inflater
 * and a per-holder initializer. The initializer wraps two text views, three icon views and the
 * root in binders. Four click targets each send a different event built from the current item's id
 * holder: the root sends IdHolderItem, the left icon IdHolderPlaceholder, the middle icon
 * FieldIdAction and the right icon IdHolderHeaderItem. A TwoLineFieldBinder registered on each
 * holder refreshes text, icons and background on every bind.
 */
package app.chips;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ConstraintScreenBinding;

import background.BackgroundSource;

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

public abstract class TwoLineFieldDelegate {
   /**
    * The listener receives every event from every holder this delegate creates. All four event
    * types carry only the id holder, so the listener can tell them apart only by class.
    */
   public static final AdapterDelegate create(final Function1 actoinListener) {
      Intrinsics.checkNotNullParameter(actoinListener, "actoinListener");
      int viewType = MarketProvider.twoLinesFieldLayout;
      final class Binder extends Lambda implements Function1 {
         Binder() {
            super(1);
         }

         /**
          * Each handler reads holder.getItem() at tap time, so a recycled holder sends the id of
          * the item it shows now, not the first one it showed.
          */
         private static final void onRootClick(Function1 listener, AdapterDelegateViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(listener, "$actoinListener");
            Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
            listener.invoke(new IdHolderItem(((Generic2LinesTextField) holder.getItem()).getIdHolder()));
         }

         private static final void onLeftIconClick(Function1 listener, AdapterDelegateViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(listener, "$actoinListener");
            Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
            listener.invoke(new IdHolderPlaceholder(((Generic2LinesTextField) holder.getItem()).getIdHolder()));
         }

         private static final void onRightIconClick(Function1 listener, AdapterDelegateViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(listener, "$actoinListener");
            Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
            listener.invoke(new FieldIdAction(((Generic2LinesTextField) holder.getItem()).getIdHolder()));
         }

         private static final void onRightIcon2Click(Function1 listener, AdapterDelegateViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(listener, "$actoinListener");
            Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
            listener.invoke(new IdHolderHeaderItem(((Generic2LinesTextField) holder.getItem()).getIdHolder()));
         }

         public final void bind(AdapterDelegateViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
            // Child views are looked up once per holder, and later binds reuse the binders built
            // from them.
            ConstraintScreenBinding binding = ConstraintScreenBinding.bind(holder.itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            TextView textView = binding.titleView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.field1Line");
            CaptionModel.TextBinder line1Binder = new CaptionModel.TextBinder(textView);
            textView = binding.subtitleView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.field2Line");
            CaptionModel.TextBinder line2Binder = new CaptionModel.TextBinder(textView);
            ImageView imageView = binding.leftIconView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.fieldLeftIcon");
            IconModel.ImageBinder leftIconBinder = new IconModel.ImageBinder(imageView);
            imageView = binding.middleIconView;
            // middleIconView backs the getRightIcon binder and the FieldIdAction handler, while
            // rightIconView backs getRightIcon2 and IdHolderHeaderItem.
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.fieldRightIcon");
            IconModel.ImageBinder rightIconBinder = new IconModel.ImageBinder(imageView);
            imageView = binding.rightIconView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.fieldRightIcon2");
            IconModel.ImageBinder rightIcon2Binder = new IconModel.ImageBinder(imageView);
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // The background binder targets the binding root, which also takes the row click
            // below.
            BackgroundSource.ViewBinder backgroundBinder = new BackgroundSource.ViewBinder(root);
            final Function1 listener = actoinListener;
            // Listeners are attached here, once per holder, rather than in the per-bind callback.
            binding.getRoot().setOnClickListener(view -> onRootClick(listener, holder, view));
            binding.leftIconView.setOnClickListener(view -> onLeftIconClick(listener, holder, view));
            binding.middleIconView.setOnClickListener(view -> onRightIconClick(listener, holder, view));
            binding.rightIconView.setOnClickListener(view -> onRightIcon2Click(listener, holder, view));
            // Registers the per-bind callback, which shares this holder so it reads the item being
            // bound.
            holder.bind(new TwoLineFieldBinder(line1Binder, holder, line2Binder, leftIconBinder, rightIconBinder, rightIcon2Binder, backgroundBinder));
         }

         @Override
         public Object invoke(Object holder) {
            this.bind((AdapterDelegateViewHolder) holder);
            return Unit.INSTANCE;
         }
      }
      Binder binder = new Binder();
      // Accepts only items of the two-line field type.
      final class Matcher extends Lambda implements q_2 {
         public Matcher() {
            super(3);
         }

         public final Boolean matches(Object item, List items, int position) {
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            // Only a non-null list is required; position is ignored and the item's class alone
            // decides the match.
            return item instanceof Generic2LinesTextField;
         }

         @Override
         public Object n(Object item, Object items, Object position) {
            // Unboxes the position and forwards to matches, returning the Boolean boxed.
            return this.matches(item, (List) items, ((Number) position).intValue());
         }
      }

      Matcher matcher = new Matcher();
      TwoLineViewInflater inflater = TwoLineViewInflater.INSTANCE;
      // The delegate hands the MarketProvider int to this inflater as layoutRes when it creates a
      // row.
      return new DslListAdapterDelegate(viewType, matcher, binder, inflater);
   }
}
