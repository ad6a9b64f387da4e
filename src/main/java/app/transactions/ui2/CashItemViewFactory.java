/*
 * Stateless, shared function that inflates a layout for a parent and returns the view.
 * CurrencyCashDelegate uses its INSTANCE.
 */
package app.transactions.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CashItemViewFactory extends Lambda implements Function2 {
  public static final CashItemViewFactory INSTANCE;

  public final View invoke(ViewGroup parent, int layoutRes) {
    Intrinsics.g(parent, "parent");
    // With attachToRoot false, the parent's context and layout params are used but the view is not
    // added to the parent; the caller does that.
    View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    Intrinsics.f(view, "from(parent.context).inf…          false\n        )");
    return view;
  }

  @Override
  public Object invoke(Object parent, Object layoutRes) {
    // The second argument must be a Number. Its int value is the layout to inflate.
    return this.invoke((ViewGroup) parent, ((Number) layoutRes).intValue());
  }

  static {
    var instance = new CashItemViewFactory();
    INSTANCE = instance;
  }

  public CashItemViewFactory() {
    super(2);
  }
}
