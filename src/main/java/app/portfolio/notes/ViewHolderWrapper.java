/*
 * Marker interface with a nested ViewWrapper implementation. ViewWrapper holds one View, set at
 * construction and returned by getView.
 */
package app.portfolio.notes;

import android.view.View;

import dy.s_2;

public interface ViewHolderWrapper {
   public static final class ViewWrapper implements ViewHolderWrapper {
      private final View view;

      public ViewWrapper(View target) {
         s_2.g(target, "target");
         this.view = target;
      }

      public final View getView() {
         return this.view;
      }
   }
}
