/*
 * Builds the list delegate for the ideas settings row and keeps the sort highlight in step with
 * it. createSettingsDelegate combines a layout id, a check that accepts only IdeaSettingsField
 * rows, a block that wires each holder, and the shared view creator into one lu.b_2. The block
 * sets four click listeners that report to actionListener and registers a SettingsBinder through
 * holder.c. updateBackground is shared by the sort clicks and the binder.
 */
package app.ui.ideas;

import android.view.View;

import app.resources.ColorIds;
import app.resources.ThemeColors;
import app.ui3.ChartLayoutBinding;
import app.ideas.IdeaSortOrder;

import cy.l_2;
import cy.q_2;

import dy.s_2;
import dy.u_2;

import java.util.List;

import px.g0_2;

public abstract class SettingsDelegatesKt {
   public static final ku.b_2 createSettingsDelegate(kotlin.jvm.functions.Function1 actionListener) {
      s_2.g(actionListener, "actionListener");
      final int layoutId = ColorIds.SECOND;
      final class SettingsBlock extends u_2 implements l_2 {
         SettingsBlock() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            this.bindHolder((lu.a_2)o);
            return g0_2.a;
         }

         /**
          * Title clicks ask to change the language, and the stream label asks to show the stream
          * choice. The left and right icons pick RECENT and TREND sort.
          */
         public final void bindHolder(lu.a_2 holder) {
            s_2.g(holder, "$this$adapterDelegate");
            ChartLayoutBinding binding = ChartLayoutBinding.bind(holder.itemView);
            s_2.f(binding, "bind(itemView)");
            kotlin.jvm.functions.Function1 onAction = actionListener;
            binding.titleText.setOnClickListener(view -> onLangClick(onAction, holder, view));
            binding.valueText.setOnClickListener(view -> onStreamClick(onAction, view));
            binding.leftIcon.setOnClickListener(view -> onRecentClick(onAction, binding, view));
            binding.rightIcon.setOnClickListener(view -> onTrendClick(onAction, binding, view));
            l_2 listener = new SettingsBinder(binding, holder);
            holder.c(listener);
         }

         /**
          * Sends the language of the holder's item as read at click time.
          */
         private static final void onLangClick(kotlin.jvm.functions.Function1 $actionListener, lu.a_2 $this_adapterDelegate, View it) {
            s_2.g($actionListener, "$actionListener");
            s_2.g($this_adapterDelegate, "$this_adapterDelegate");
            $actionListener.invoke(new IdeaSettingsField.SetLangAction(((IdeaSettingsField)$this_adapterDelegate.e()).getLang()));
         }

         private static final void onStreamClick(kotlin.jvm.functions.Function1 $actionListener, View it) {
            s_2.g($actionListener, "$actionListener");
            $actionListener.invoke(IdeaSettingsField.ShowStreamAction.instance);
         }

         /**
          * The highlight is updated right after the action is sent, without waiting for a new
          * item. The next bind then reapplies the item's own sort.
          */
         private static final void onRecentClick(kotlin.jvm.functions.Function1 $actionListener, ChartLayoutBinding $binding, View it) {
            s_2.g($actionListener, "$actionListener");
            s_2.g($binding, "$binding");
            IdeaSortOrder sort;
            $actionListener.invoke(new IdeaSettingsField.SetSortAction(sort = IdeaSortOrder.RECENT));
            updateBackground($binding, sort);
         }

         /**
          * Mirrors onRecentClick for the right icon with TREND.
          */
         private static final void onTrendClick(kotlin.jvm.functions.Function1 $actionListener, ChartLayoutBinding $binding, View it) {
            s_2.g($actionListener, "$actionListener");
            s_2.g($binding, "$binding");
            IdeaSortOrder sort;
            $actionListener.invoke(new IdeaSettingsField.SetSortAction(sort = IdeaSortOrder.TREND));
            updateBackground($binding, sort);
         }
      }
      SettingsBlock block = new SettingsBlock();
      final class SettingsItemCheck extends u_2 implements q_2 {
         public SettingsItemCheck() {
            super(3);
         }

         /**
          * Only the item's type decides; the list and position are ignored.
          */
         public final Boolean isSettingsItem(Object item, List $noName_1, int position) {
            s_2.g($noName_1, "$noName_1");
            return item instanceof IdeaSettingsField;
         }

         @Override
         public Object n(Object item, Object items, Object position) {
            return this.isSettingsItem(item, (List)items, ((Number)position).intValue());
         }
      }
      SettingsItemCheck itemCheck = new SettingsItemCheck();
      SettingsItemViewCreator viewCreator = SettingsItemViewCreator.instance;
      return new lu.b_2(layoutId, itemCheck, block, viewCreator);
   }

   // Highlights the button of the selected sort order.
   static void updateBackground(ChartLayoutBinding binding, IdeaSortOrder sort) {
      // Example: TREND gives the right icon the selected background and clears the left one, and
      // RECENT does the reverse. Any other sort value leaves both backgrounds as they were.
      switch(sort) {
      case TREND:
         binding.rightIcon.setBackgroundResource(ThemeColors.selectedBackground);
         binding.leftIcon.setBackground(null);
         break;
      case RECENT:
         binding.leftIcon.setBackgroundResource(ThemeColors.selectedBackground);
         binding.rightIcon.setBackground(null);
         break;
      default:
         break;
      }

   }
}
