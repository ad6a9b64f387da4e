/*
 * Shared two-argument Kotlin function that inflates the given layout id for a parent, using the
 * LayoutInflater from the parent's context.
 */
package search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchHistoryViewInflater extends Lambda implements Function2 {
  public static final SearchHistoryViewInflater INSTANCE = new SearchHistoryViewInflater();

  public SearchHistoryViewInflater() {
    super(2);
  }

  public final View inflate(ViewGroup parent, int layoutId) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    // With attachToRoot false the parent supplies only layout parameters, and the view is returned
    // unattached for the caller to add.
    View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
    return view;
  }

  @Override
  public Object invoke(Object parent, Object layoutId) {
    return inflate((ViewGroup) parent, ((Number) layoutId).intValue());
  }
}
