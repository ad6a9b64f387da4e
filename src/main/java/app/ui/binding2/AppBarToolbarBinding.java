/*
 * View binding for an app bar layout that holds a toolbar. bind looks up both children under a
 * root that has already been inflated and keeps them together with that root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.ids2.ViewIds;

public final class AppBarToolbarBinding implements ViewBinding {
  private final @NonNull View rootView;

  public final @NonNull AppBarLayout appBarLayout;

  public final @NonNull MaterialToolbar toolbar;

  private AppBarToolbarBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull AppBarToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to one shared error path. id always holds the ID
    // that was being looked up when the jump happened.
    missingId: {
      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarToolbarBinding((View) rootView, appBarLayout, toolbar);
    }
    // The resource name of that ID goes into the exception, so the message names the view the
    // layout lacks. Lookups stop at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
