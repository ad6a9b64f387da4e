/*
 * Gives typed access to layout fragment_fields: an app bar with toolbar, a recycler, a progress
 * bar and an extended floating button under a CoordinatorLayout. inflate builds the tree and
 * passes its root to bind. bind finds the five children in order and builds the binding only when
 * each is present. A missing child ends binding with a NullPointerException naming it.
 */
package com.velleto.investgeros.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.velleto.investgeros.R;

/**
 * View binding of layout fragment_fields, in the form the Android Gradle plugin generates.
 */
public final class FragmentFieldsBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to CoordinatorLayout. getRoot returns it.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;
  public final MaterialToolbar toolbar;
  public final RecyclerView recycler;
  public final ProgressBar appProgressBar;
  public final ExtendedFloatingActionButton button;

  private FragmentFieldsBinding(CoordinatorLayout rootView, AppBarLayout appBar, MaterialToolbar toolbar, RecyclerView recycler, ProgressBar appProgressBar, ExtendedFloatingActionButton button) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.recycler = recycler;
    this.appProgressBar = appProgressBar;
    this.button = button;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentFieldsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that bind receives the layout's root, while parent still
   * supplies that root's LayoutParams. The root is added to parent only when attachToParent is
   * true.
   */
  public static FragmentFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFieldsBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // The lookup order fixes which id is reported. For example, if appProgressBar and button are
    // both missing, appBar, toolbar and recycler are found, the break happens at appProgressBar,
    // and only that id appears in the message.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.appProgressBar;
      ProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBar == null) {
        break missingId;
      }

      id = R.id.button;
      ExtendedFloatingActionButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This line is reached with all five children non-null. The root must be a CoordinatorLayout
      // or the cast throws.
      return new FragmentFieldsBinding((CoordinatorLayout) rootView, appBar, toolbar, recycler, appProgressBar, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
