/*
 * Used by IdeaBinder when the description has no usable layout yet, and shares that binder's
 * runnableRef.
 */
package app.ui.ideas;

import android.view.View;

import app.ui3.CardItemBinding;

import dy.k0_2;
import dy.s_2;

// Posts the pending read-more check once the description has been laid out.
public final class PostLayoutListener implements View.OnLayoutChangeListener {
   final CardItemBinding binding;
   final k0_2 runnableRef;

   public PostLayoutListener(CardItemBinding binding, k0_2 runnableRef) {
      this.binding = binding;
      this.runnableRef = runnableRef;
   }

   @Override
   public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      s_2.g(view, "view");
      // Removing itself first makes the listener fire only once. The Runnable is read from
      // runnableRef at that moment, so a rebind before layout posts the newer check.
      view.removeOnLayoutChangeListener(this);
      this.binding.secondaryText.post((Runnable)this.runnableRef.a);
   }
}
