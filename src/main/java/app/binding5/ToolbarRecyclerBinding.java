/*
 * View binding for a CoordinatorLayout screen with an app bar, a RecyclerView and a
 * MaterialToolbar, which bind resolves in that order. bind returns a binding only when all three
 * are present; the first missing one causes an exception naming it.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import resources.R;

public final class ToolbarRecyclerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarRecyclerBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBar, @NonNull final RecyclerView list,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRecyclerBinding bind(@NonNull final View rootView) {
    // i follows the lookups; if app_bar and list exist but toolbar does not, the thrown message
    // names toolbar.
    int i = R.id.app_bar;
    final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
    if (appBar != null) {
      i = R.id.list;
      final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (list != null) {
        i = R.id.toolbar;
        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, i);
        if (toolbar != null) {
          // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
          return new ToolbarRecyclerBinding((CoordinatorLayout) rootView, appBar, list, toolbar);
        }
      }
    }
    // getResourceName yields the package-qualified name for the id held in i.
    final String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
