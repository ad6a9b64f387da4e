/*
 * Binds the list and progress bar of layout fragment_market_tab under a FrameLayout root. inflate
 * passes the new root to bind, which throws naming the first of the two ids it cannot find.
 */
package com.velleto.investgeros.markets.ui.databinding;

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
 * View binding of layout fragment_market_tab, in the form the Android Gradle plugin generates.
 */
public final class FragmentMarketTabBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recycler;
  public final ProgressBar appProgressBar;

  private FragmentMarketTabBinding(FrameLayout rootView, RecyclerView recycler, ProgressBar appProgressBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.appProgressBar = appProgressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMarketTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMarketTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // R here is the imported com.velleto.investgeros.R, the same class that supplies the ids used
    // in bind.
    View root = inflater.inflate(R.layout.fragment_market_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMarketTabBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // A break from either check leaves id on the view that failed. The message names recycler when
    // the list is absent, and appProgressBar when only the bar is.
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

      // Reached only with both views found; a top view other than a FrameLayout fails the cast.
      return new FragmentMarketTabBinding((FrameLayout) rootView, recycler, appProgressBar);
    }
    // getResourceName turns the numeric id into readable package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
