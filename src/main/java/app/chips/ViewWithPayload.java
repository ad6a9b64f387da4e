/*
 * A click event that carries a required view and an optional payload of any type, passing no
 * sender to ClickEvent.
 */
package app.chips;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewWithPayload extends ClickEvent {
   private final View view;
   private final Object payload;

   public ViewWithPayload(View view, Object payload) {
      super(0, null, 3, null);
      Intrinsics.checkNotNullParameter(view, "view");
      this.view = view;
      this.payload = payload;
   }

   public final Object getPayload() {
      return this.payload;
   }

   public final View getView() {
      return this.view;
   }
}
