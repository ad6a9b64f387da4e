/*
 * Gives typed access to layout fragment_simple_fields: a recycler and a progress bar under a
 * FrameLayout root. inflate builds the tree, and bind finds the two children in order, throwing a
 * NullPointerException that names the first one missing.
 */
package com.velleto.investgeros.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velleto.investgeros.R;

/**
 * View binding of layout fragment_simple_fields, in the form the Android Gradle plugin generates.
 */
public final class FragmentSimpleFieldsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recycler;
  public final ProgressBar appProgressBar;

  private FragmentSimpleFieldsBinding(FrameLayout rootView, RecyclerView recycler, ProgressBar appProgressBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.appProgressBar = appProgressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentSimpleFieldsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so bind gets the layout root. parent is used
   * afterwards only when attachToParent is true, and must then be non-null.
   */
  public static FragmentSimpleFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSimpleFieldsBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // recycler is searched first. If both views are missing the exception names recycler. If only
    // appProgressBar is missing, id has already moved to it and the exception names
    // appProgressBar.
    missingId: {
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

      return new FragmentSimpleFieldsBinding((FrameLayout) rootView, recycler, appProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
