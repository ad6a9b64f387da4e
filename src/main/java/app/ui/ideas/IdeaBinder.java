/*
 * Fills an idea card with its title, date line, description, optional symbol, favicon and optional
 * image each time the holder is bound. The description is capped at six lines. A Runnable calling
 * updateReadMore is posted once the view has a layout, so the read-more label follows real line
 * breaks. The holder's runnableRef keeps the latest Runnable and is shared with
 * PostLayoutListener, so a rebind can cancel the one posted before.
 */
package app.ui.ideas;

import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;

import app.datepicker.DateFormatter;
import app.resources.StringIds;
import app.resources.ThemeColors;
import app.ui.TextViewKt;
import app.ui.ViewVisibility;
import app.ui3.CardItemBinding;
import app.ideas.Idea;

import cy.l_2;

import dy.k0_2;
import dy.s_2;
import dy.u_2;

import java.util.List;

import px.g0_2;

final class IdeaBinder extends u_2 implements l_2 {
   final lu.a_2 holder;
   final CardItemBinding binding;
   /**
    * Its field a holds the most recently created read-more Runnable, or null before the first
    * bind.
    */
   final k0_2 runnableRef;

   IdeaBinder(lu.a_2 holder, CardItemBinding binding, k0_2 runnableRef) {
      super(1);
      this.holder = holder;
      this.binding = binding;
      this.runnableRef = runnableRef;
   }

   public final void bind(List it) {
      s_2.g(it, "it");
      Idea idea = ((IdeaFieldItem)this.holder.e()).getIdea();
      CardItemBinding binding = this.binding;
      k0_2 runnableRef = this.runnableRef;
      lu.a_2 holder = this.holder;
      binding.subtitleText.setText(idea.getTitle());
      binding.primaryText.setText("tradingview - " + DateFormatter.INSTANCE.formatMediumDateShortTime(idea.getPubDate()));
      // Removing the Runnable left by an earlier bind keeps a stale check from running alongside
      // this bind's own one.
      Runnable pending = (Runnable)runnableRef.a;
      if (pending != null) {
         binding.secondaryText.removeCallbacks(pending);
      }

      runnableRef.a = (Runnable)() -> updateReadMore(binding, holder);
      // The limit must be reset because an earlier expand may have left it at Integer.MAX_VALUE.
      binding.secondaryText.setMaxLines(6);
      binding.secondaryText.setText(idea.getDescription());
      View description = binding.secondaryText;
      s_2.f(description, "description");
      // If androidx.core.view.m0_2.U holds for the view and no layout is pending, the check is
      // posted now. Otherwise PostLayoutListener posts it after the next layout pass.
      if (androidx.core.view.m0_2.U(description) && !description.isLayoutRequested()) {
         binding.secondaryText.post((Runnable)runnableRef.a);
      } else {
         description.addOnLayoutChangeListener(new PostLayoutListener(binding, runnableRef));
      }

      String symbol = idea.getSymbol();
      kotlin.Unit imageShown = null;
      kotlin.Unit symbolShown;
      if (symbol != null) {
         binding.changeText.setText(symbol);
         TextView symbolView = binding.changeText;
         s_2.f(symbolView, "symbol");
         ViewVisibility.show(symbolView);
         symbolShown = g0_2.a;
      } else {
         symbolShown = null;
      }

      // A null symbol leaves symbolShown null, so the symbol view is hidden rather than left
      // showing an earlier idea's value.
      if (symbolShown == null) {
         TextView symbolView = binding.changeText;
         s_2.f(symbolView, "symbol");
         ViewVisibility.hide(symbolView);
      }

      // Every card loads the same favicon URL, cropped to a circle. One drawable serves both as
      // the error image and as the fallback for a missing source.
      com.bumptech.glide.request.BaseRequestOptions faviconRequest = (RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(binding.trendIcon).load(IdeaAdapterDelegatesKt.getFaviconUrl()).circleCrop()).placeholder(ThemeColors.imagePlaceholder);
      int fallback = ThemeColors.imageFallback;
      ((RequestBuilder)((RequestBuilder)faviconRequest.error(fallback)).fallback(fallback)).into(binding.trendIcon);
      // An image URL shows the wrapper and the icon and loads the image into it. With no URL,
      // imageShown stays null and only the wrapper is hidden.
      String image = idea.getImage();
      if (image != null) {
         ConstraintLayout imageWrapper = binding.contentLayout;
         s_2.f(imageWrapper, "imageWrapper");
         ViewVisibility.show(imageWrapper);
         com.bumptech.glide.Glide.with(binding.icon).load(image).into(binding.icon);
         ImageView imageView = binding.icon;
         s_2.f(imageView, "imageView");
         ViewVisibility.show(imageView);
         imageShown = g0_2.a;
      }

      if (imageShown == null) {
         ConstraintLayout imageWrapper = binding.contentLayout;
         s_2.f(imageWrapper, "imageWrapper");
         ViewVisibility.hide(imageWrapper);
      }

   }

   @Override
   public Object invoke(Object items) {
      this.bind((List)items);
      return g0_2.a;
   }

   // Shows the read-more label only when the sixth line of the description is ellipsized.
   private static final void updateReadMore(CardItemBinding $this_apply, lu.a_2 $this_adapterDelegate) {
      s_2.g($this_apply, "$this_apply");
      s_2.g($this_adapterDelegate, "$this_adapterDelegate");
      int lineCount = $this_apply.secondaryText.getLineCount();
      Layout layout = $this_apply.secondaryText.getLayout();
      // Example: a text needing nine lines is cut to six, the layout reports ellipsized characters
      // on line index 5, and the label appears with the tags area clickable. A three-line text
      // gives a line count of 3 and hides the label, and so does a null layout.
      if (lineCount == 6 && layout != null && layout.getEllipsisCount(lineCount - 1) > 0) {
         TextView readMore = $this_apply.valueText;
         s_2.f(readMore, "readMore");
         ViewVisibility.show(readMore);
         $this_apply.valueText.setText(StringIds.readMore);
         TextView readMoreView = $this_apply.valueText;
         s_2.f(readMoreView, "readMore");
         TextViewKt.setEndDrawable(readMoreView, $this_adapterDelegate.d().getDrawable(ThemeColors.chevronDown));
         $this_apply.tagsLayout.setClickable(true);
      } else {
         TextView readMore = $this_apply.valueText;
         s_2.f(readMore, "readMore");
         ViewVisibility.hide(readMore);
         $this_apply.tagsLayout.setClickable(false);
      }

   }
}
