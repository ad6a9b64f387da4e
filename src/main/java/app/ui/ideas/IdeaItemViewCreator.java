/*
 * Inflates an idea card layout using the parent's context, with invoke unpacking the untyped
 * arguments. createIdeaDelegate uses the one shared instance.
 */
package app.ui.ideas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cy.p_2;

import dy.s_2;
import dy.u_2;

public final class IdeaItemViewCreator extends u_2 implements p_2 {
   public static final IdeaItemViewCreator instance;

   public IdeaItemViewCreator() {
      super(2);
   }

   public final View inflateView(ViewGroup parent, int layoutRes) {
      s_2.g(parent, "parent");
      // Passing false for attachToRoot returns the new view unattached, so the caller adds it,
      // while the parent still supplies its layout params.
      View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
      s_2.f(view, "from(parent.context).inf…          false\n        )");
      return view;
   }

   @Override
   public Object invoke(Object parent, Object layoutRes) {
      return this.inflateView((ViewGroup)parent, ((Number)layoutRes).intValue());
   }

   static {
      instance = new IdeaItemViewCreator();
   }
}
