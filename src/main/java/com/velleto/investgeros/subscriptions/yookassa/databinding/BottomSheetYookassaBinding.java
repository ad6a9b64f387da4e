/*
 * Gives typed access to the view tree of layout bottom_sheet_yookassa: a toolbar, a progress bar,
 * a WebView, a notification block with icon and title, and a login container. inflate builds the
 * tree and passes the root to bind. bind resolves the seven required children in a fixed order and
 * stops at the first one that is missing. getRoot and the public fields are then the caller's only
 * route to these views.
 */
package com.velleto.investgeros.subscriptions.yookassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.velleto.investgeros.R;

/**
 * View binding of layout bottom_sheet_yookassa, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetYookassaBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout. getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;
  public final ProgressBar appProgressBar;
  public final WebView webView;
  public final LinearLayout notifyContainer;
  public final ImageView iconView;
  public final TextView titleView;
  public final LinearLayout loginContainer;

  private BottomSheetYookassaBinding(LinearLayout rootView, MaterialToolbar toolbar, ProgressBar appProgressBar, WebView webView, LinearLayout notifyContainer, ImageView iconView, TextView titleView, LinearLayout loginContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.appProgressBar = appProgressBar;
    this.webView = webView;
    this.notifyContainer = notifyContainer;
    this.iconView = iconView;
    this.titleView = titleView;
    this.loginContainer = loginContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so the root gets no LayoutParams from its XML layout attributes and is not
   * attached anywhere.
   */
  public static BottomSheetYookassaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that bind always receives the layout's root rather than
   * the parent. The root is added only when attachToParent is true, and in that case a null parent
   * fails at addView.
   */
  public static BottomSheetYookassaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_yookassa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetYookassaBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // Each step sets id before it searches, so on a break id holds exactly the view that was not
    // found. For example, if only webView is absent, toolbar and appProgressBar have already been
    // found, and the exception names webView's resource. The later four views are never searched.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.appProgressBar;
      ProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.notifyContainer;
      LinearLayout notifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyContainer == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.loginContainer;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups are non-null, so no field of the binding
      // is null.
      return new BottomSheetYookassaBinding((LinearLayout) rootView, toolbar, appProgressBar, webView, notifyContainer, iconView, titleView, loginContainer);
    }
    // The numeric id is turned into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
