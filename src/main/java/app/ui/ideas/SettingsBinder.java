/*
 * Fills the settings row each time its holder is bound. It sets the language title, shows the
 * asset category label only when one is set, and highlights the current sort button.
 */
package app.ui.ideas;

import android.widget.TextView;

import app.ideas.AssetCategory;
import app.ui.ViewVisibility;
import app.ui3.ChartLayoutBinding;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import java.util.List;

import px.g0_2;

final class SettingsBinder extends u_2 implements l_2 {
   final ChartLayoutBinding binding;
   final lu.a_2 holder;

   SettingsBinder(ChartLayoutBinding binding, lu.a_2 holder) {
      super(1);
      this.binding = binding;
      this.holder = holder;
   }

   public final void bind(List it) {
      s_2.g(it, "it");
      ChartLayoutBinding binding = this.binding;
      lu.a_2 holder = this.holder;
      binding.titleText.setText(((IdeaSettingsField)holder.e()).getLang().getTitleId());
      // A null stream hides the label instead of leaving an earlier category's text visible.
      AssetCategory type = ((IdeaSettingsField)holder.e()).getStream();
      if (type != null) {
         TextView textStream = binding.valueText;
         s_2.f(textStream, "textStream");
         ViewVisibility.show(textStream);
         binding.valueText.setText(type.getTitleId());
      } else {
         TextView textStream = binding.valueText;
         s_2.f(textStream, "textStream");
         ViewVisibility.hide(textStream);
      }

      // Reapplying the item's sort here overrides any highlight a click set directly, so the row
      // matches the item it shows.
      SettingsDelegatesKt.updateBackground(binding, ((IdeaSettingsField)holder.e()).getSort());
   }

   @Override
   public Object invoke(Object items) {
      this.bind((List)items);
      return g0_2.a;
   }
}
