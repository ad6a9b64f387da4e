package com.velleto.investgeros.portfolios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.EmptyView;
import com.velleto.investgeros.core.ui.widget.LoadingView;

/**
 * View binding of layout fragment_portflio_details_tab, in the form the Android Gradle plugin generates.
 */
public final class FragmentPortflioDetailsTabBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recycler;
  public final EmptyView emptyView;
  public final LoadingView loadView;
  public final ProgressBar appProgressBar;

  private FragmentPortflioDetailsTabBinding(FrameLayout rootView, RecyclerView recycler, EmptyView emptyView, LoadingView loadView, ProgressBar appProgressBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.emptyView = emptyView;
    this.loadView = loadView;
    this.appProgressBar = appProgressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPortflioDetailsTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPortflioDetailsTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_portflio_details_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPortflioDetailsTabBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.appProgressBar;
      ProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBar == null) {
        break missingId;
      }

      return new FragmentPortflioDetailsTabBinding((FrameLayout) rootView, recycler, emptyView, loadView, appProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
