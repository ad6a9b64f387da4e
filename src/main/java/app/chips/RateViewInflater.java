/*
 * A stateless two-argument function that inflates the rating row layout under a parent; the rate
 * delegate uses its single INSTANCE.
 */
package app.chips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateViewInflater extends Lambda implements Function2 {
   public static final RateViewInflater INSTANCE = new RateViewInflater();

   public RateViewInflater() {
      super(2);
   }

   // Inflates the layout without attaching it to the parent.
   public final View inflate(ViewGroup parent, int layoutRes) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The parent supplies layout params, and false leaves attaching to the RecyclerView, which
      // adds item views itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
      return view;
   }

   @Override
   public Object invoke(Object parent, Object layoutRes) {
      // Unboxes the layout id the delegate passes.
      return this.inflate((ViewGroup) parent, ((Number) layoutRes).intValue());
   }
}
