/*
 * Gives typed access to layout bottom_sheet_yookassa_sub_info: two text views and a progress bar
 * under a LinearLayout root. inflate builds the tree, and bind finds the three children in order,
 * throwing at the first that is missing. Callers update the views through the public fields.
 */
package com.velleto.investgeros.subscriptions.yookassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velleto.investgeros.R;

/**
 * View binding of layout bottom_sheet_yookassa_sub_info, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetYookassaSubInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleView;
  public final TextView subtitleView;
  public final ProgressBar appProgressBar;

  private BottomSheetYookassaSubInfoBinding(LinearLayout rootView, TextView titleView, TextView subtitleView, ProgressBar appProgressBar) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.appProgressBar = appProgressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetYookassaSubInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, but parent still supplies the root's LayoutParams.
   * The root is added to parent only when attachToParent is true, which then needs a non-null
   * parent.
   */
  public static BottomSheetYookassaSubInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_yookassa_sub_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetYookassaSubInfoBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // The order of lookups decides which id is reported. For example, if both subtitleView and
    // appProgressBar are absent, the break happens at subtitleView, and the exception names
    // subtitleView only.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.appProgressBar;
      ProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBar == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after every child is found, so a root of
      // the wrong type surfaces as ClassCastException, not as a missing-view error.
      return new BottomSheetYookassaSubInfoBinding((LinearLayout) rootView, titleView, subtitleView, appProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
