/*
 * Keeps a single shared two-argument function that inflates a layout resource against a parent
 * view and returns the new view.
 */
package search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SearchTickerInflater extends Lambda implements Function2 {
  public static final SearchTickerInflater instance;

  public SearchTickerInflater() {
    super(2);
  }

  static {
    SearchTickerInflater inflater = new SearchTickerInflater();
    instance = inflater;
  }

  public View inflate(@NotNull ViewGroup parent, @LayoutRes int layout) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // With attachToRoot false, the parent's layout params are applied but the view is not added to
    // the parent, leaving that to the caller.
    View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
    return view;
  }

  @Override
  public Object invoke(Object parent, Object layout) {
    // Unboxes the layout id from the generic call.
    return this.inflate((ViewGroup) parent, ((Number) layout).intValue());
  }
}
