/*
 * Gives typed access to layout layout_cash_flow_header, which holds four container and
 * floating-button pairs: in-flow, out-flow, costs and collapse. bind resolves all eight children
 * in pair order and builds the binding only if each is present. Otherwise it throws a
 * NullPointerException naming the first missing id. A screen that includes the header calls bind
 * on the included view.
 */
package com.velleto.investgeros.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velleto.investgeros.R;

/**
 * View binding of layout layout_cash_flow_header, in the form the Android Gradle plugin generates.
 */
public final class CashFlowHeaderBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. getRoot returns it.
   */
  private final LinearLayout rootView;

  public final LinearLayout inFlowContainer;
  public final FloatingActionButton inFlowButton;
  public final LinearLayout outFlowContainer;
  public final FloatingActionButton outFlowButton;
  public final LinearLayout costsContainer;
  public final FloatingActionButton costsButton;
  public final LinearLayout collapseContainer;
  public final FloatingActionButton collapseButton;

  /**
   * The constructor is private, so instances come only from bind, and every field is therefore
   * non-null.
   */
  private CashFlowHeaderBinding(LinearLayout rootView, LinearLayout inFlowContainer, FloatingActionButton inFlowButton, LinearLayout outFlowContainer, FloatingActionButton outFlowButton, LinearLayout costsContainer, FloatingActionButton costsButton, LinearLayout collapseContainer, FloatingActionButton collapseButton) {
    this.rootView = rootView;
    this.inFlowContainer = inFlowContainer;
    this.inFlowButton = inFlowButton;
    this.outFlowContainer = outFlowContainer;
    this.outFlowButton = outFlowButton;
    this.costsContainer = costsContainer;
    this.costsButton = costsButton;
    this.collapseContainer = collapseContainer;
    this.collapseButton = collapseButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CashFlowHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachment off, so the returned view is the header root that bind
   * expects. parent provides the root's LayoutParams, and the root is added to parent only when
   * attachToParent is true.
   */
  public static CashFlowHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cash_flow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CashFlowHeaderBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // The lookups run container, then button, for each pair in turn, and id tracks the current
    // one. For example, if costsButton and collapseContainer are both absent, the six lookups up
    // to costsButton run, the break happens there, and the exception names costsButton.
    // collapseContainer is never reached.
    missingId: {
      id = R.id.inFlowContainer;
      LinearLayout inFlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (inFlowContainer == null) {
        break missingId;
      }

      id = R.id.inFlowButton;
      FloatingActionButton inFlowButton = ViewBindings.findChildViewById(rootView, id);
      if (inFlowButton == null) {
        break missingId;
      }

      id = R.id.outFlowContainer;
      LinearLayout outFlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (outFlowContainer == null) {
        break missingId;
      }

      id = R.id.outFlowButton;
      FloatingActionButton outFlowButton = ViewBindings.findChildViewById(rootView, id);
      if (outFlowButton == null) {
        break missingId;
      }

      id = R.id.costsContainer;
      LinearLayout costsContainer = ViewBindings.findChildViewById(rootView, id);
      if (costsContainer == null) {
        break missingId;
      }

      id = R.id.costsButton;
      FloatingActionButton costsButton = ViewBindings.findChildViewById(rootView, id);
      if (costsButton == null) {
        break missingId;
      }

      id = R.id.collapseContainer;
      LinearLayout collapseContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapseContainer == null) {
        break missingId;
      }

      id = R.id.collapseButton;
      FloatingActionButton collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      // All eight lookups have succeeded. The root cast still throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new CashFlowHeaderBinding((LinearLayout) rootView, inFlowContainer, inFlowButton, outFlowContainer, outFlowButton, costsContainer, costsButton, collapseContainer, collapseButton);
    }
    // The exception message is built from the resource name of the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
