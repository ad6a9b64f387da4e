/*
 * Shared two-argument Kotlin function that inflates a layout id for a parent, using the
 * LayoutInflater from the parent's context.
 */
package search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchItemViewInflater extends Lambda implements Function2 {
  public static final SearchItemViewInflater INSTANCE = new SearchItemViewInflater();

  public SearchItemViewInflater() {
    super(2);
  }

  public final View inflate(ViewGroup parent, int layoutId) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    // attachToRoot false lets the parent provide layout parameters while the view stays unattached
    // for the caller to add.
    View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
    return view;
  }

  @Override
  public Object invoke(Object parent, Object layoutId) {
    return inflate((ViewGroup) parent, ((Number) layoutId).intValue());
  }
}
