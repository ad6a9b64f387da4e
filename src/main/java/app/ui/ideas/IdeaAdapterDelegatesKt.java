/*
 * Builds the list delegate for idea cards and exposes the favicon URL shared by every card.
 * createIdeaDelegate combines a layout id, a check that accepts only IdeaFieldItem rows, a block
 * that wires each holder, and the shared view creator into one lu.b_2. The block binds the card
 * views, routes clicks to actionListener as OpenIdeaAction or ToggleReadMoreAction, and hands
 * content binding to an IdeaBinder registered through holder.c.
 */
package app.ui.ideas;

import android.view.View;
import android.widget.TextView;

import app.resources.ColorIds;
import app.resources.StringIds;
import app.resources.ThemeColors;
import app.ui.TextViewKt;
import app.ui.ViewVisibility;
import app.ui3.CardItemBinding;

import cy.q_2;

import dy.k0_2;
import dy.s_2;
import dy.u_2;

import i1.p_2;

import java.util.List;

import px.g0_2;
import px.k_2;
import px.l_2;

public abstract class IdeaAdapterDelegatesKt {
   /**
    * Set once in the static initializer from FaviconUrlProvider.instance and read only through
    * readFaviconUrl.
    */
   private static final k_2 faviconUrlLazy;

   public static final String getFaviconUrl() {
      return readFaviconUrl();
   }

   public static final ku.b_2 createIdeaDelegate(kotlin.jvm.functions.Function1 actionListener) {
      s_2.g(actionListener, "actionListener");
      final int layoutId = ColorIds.FIRST;
      final class IdeaBlock extends u_2 implements cy.l_2 {
         IdeaBlock() {
            super(1);
         }

         /**
          * The idea is looked up through holder.e() at click time, not captured when the listener
          * is set.
          */
         private static final void onItemClick(kotlin.jvm.functions.Function1 $actionListener, lu.a_2 $this_adapterDelegate, View view) {
            s_2.g($actionListener, "$actionListener");
            s_2.g($this_adapterDelegate, "$this_adapterDelegate");
            $actionListener.invoke(new IdeaFieldItem.OpenIdeaAction(((IdeaFieldItem)$this_adapterDelegate.e()).getIdea()));
         }

         // Toggles the description between the collapsed six lines and its full length.
         private static final void onReadMoreClick(CardItemBinding $this_apply, lu.a_2 $this_adapterDelegate,
               kotlin.jvm.functions.Function1 $actionListener, View view) {
            s_2.g($this_apply, "$this_apply");
            s_2.g($this_adapterDelegate, "$this_adapterDelegate");
            s_2.g($actionListener, "$actionListener");
            p_2.b($this_apply.tagsLayout, new i1.c_2());
            // A limit of six lines marks the collapsed state. Expanding lifts the limit, switches
            // the label to show-less with an up chevron, then hides the label and makes the tags
            // area unclickable. The other branch restores the six-line limit and the read-more
            // label with a down chevron.
            if ($this_apply.secondaryText.getMaxLines() == 6) {
               $this_apply.secondaryText.setMaxLines(Integer.MAX_VALUE);
               $this_apply.secondaryText.setText(((IdeaFieldItem)$this_adapterDelegate.e()).getIdea().getDescription());
               $this_apply.valueText.setText(StringIds.showLess);
               TextView readMore = $this_apply.valueText;
               s_2.f(readMore, "readMore");
               TextViewKt.setEndDrawable(readMore, $this_adapterDelegate.d().getDrawable(ThemeColors.chevronUp));
               TextView readMoreView = $this_apply.valueText;
               s_2.f(readMoreView, "readMore");
               ViewVisibility.hide(readMoreView);
               $this_apply.tagsLayout.setClickable(false);
            } else {
               $this_apply.secondaryText.setMaxLines(6);
               $this_apply.secondaryText.setText(((IdeaFieldItem)$this_adapterDelegate.e()).getIdea().getDescription());
               $this_apply.valueText.setText(StringIds.readMore);
               TextView readMore = $this_apply.valueText;
               s_2.f(readMore, "readMore");
               TextViewKt.setEndDrawable(readMore, $this_adapterDelegate.d().getDrawable(ThemeColors.chevronDown));
            }
            // The toggle action is sent after either branch and carries the same idea.
            $actionListener.invoke(new IdeaFieldItem.ToggleReadMoreAction(((IdeaFieldItem)$this_adapterDelegate.e()).getIdea()));
         }

         /**
          * Sets the click listeners and leaves per-item content to an IdeaBinder. The binder gets
          * this holder's own runnableRef, so it can cancel a read-more check posted by an earlier
          * bind.
          */
         public final void bindHolder(lu.a_2 holder) {
            s_2.g(holder, "$this$adapterDelegate");
            CardItemBinding binding = CardItemBinding.bind(holder.itemView);
            s_2.f(binding, "bind(itemView)");
            holder.itemView.setOnClickListener(view -> onItemClick(actionListener, holder, view));
            View.OnClickListener readMoreClickListener = view -> onReadMoreClick(binding, holder, actionListener, view);
            binding.tagsLayout.setOnClickListener(readMoreClickListener);
            k0_2 runnableRef = new k0_2();
            holder.c(new IdeaBinder(holder, binding, runnableRef));
         }

         @Override
         public Object invoke(Object o) {
            this.bindHolder((lu.a_2)o);
            return g0_2.a;
         }
      }
      IdeaBlock block = new IdeaBlock();
      final class IdeaItemCheck extends u_2 implements q_2 {
         public IdeaItemCheck() {
            super(3);
         }

         /**
          * Only the item's type decides; the list and position are ignored.
          */
         public final Boolean isIdeaItem(Object item, List $noName_1, int position) {
            s_2.g($noName_1, "$noName_1");
            return item instanceof IdeaFieldItem;
         }

         @Override
         public Object n(Object item, Object items, Object position) {
            return this.isIdeaItem(item, (List)items, ((Number)position).intValue());
         }
      }
      IdeaItemCheck itemCheck = new IdeaItemCheck();
      IdeaItemViewCreator viewCreator = IdeaItemViewCreator.instance;
      return new lu.b_2(layoutId, itemCheck, block, viewCreator);
   }

   private static final String readFaviconUrl() {
      return (String)faviconUrlLazy.getValue();
   }

   static {
      // The shared FaviconUrlProvider is handed to l_2.a, and the result is kept for
      // readFaviconUrl.
      faviconUrlLazy = l_2.a(FaviconUrlProvider.instance);
   }
}
