/*
 * View binding for a CoordinatorLayout holding an app bar and a RecyclerView. bind looks the two
 * children up by id and returns a binding that keeps typed references to them, so callers reach
 * the views without repeated lookups.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import resources.R;

public final class AppBarRecyclerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView list;

  private AppBarRecyclerBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBar, @NonNull final RecyclerView list) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.list = list;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarRecyclerBinding bind(@NonNull final View rootView) {
    // i always holds the id of the most recent lookup, so when one comes back null the shared
    // throw below names that view; for example, a found app_bar but a missing list reports list.
    int i = R.id.app_bar;
    final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
    if (appBar != null) {
      i = R.id.list;
      final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (list != null) {
        // The root itself is cast, so passing a view that is not a CoordinatorLayout throws
        // ClassCastException.
        return new AppBarRecyclerBinding((CoordinatorLayout) rootView, appBar, list);
      }
    }
    final String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
