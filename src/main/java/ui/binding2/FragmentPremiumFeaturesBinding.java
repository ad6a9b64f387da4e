/*
 * Gives typed access to the premium-features screen layout: an app bar with its toolbar, and a
 * nested scroll view with a title and an info text. inflate creates the layout and hands the root
 * to bind. bind finds the five children by id in order and throws, naming the first one missing.
 * The root must be a CoordinatorLayout, since bind casts it before construction.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.velleto.investgeros.R;

/**
 * View binding of layout fragment_premium_features, in the form the Android Gradle plugin generates.
 */
public final class FragmentPremiumFeaturesBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;
  public final MaterialToolbar toolbar;
  public final NestedScrollView scrollView;
  public final TextView titleText;
  public final TextView infoText;

  private FragmentPremiumFeaturesBinding(CoordinatorLayout rootView, AppBarLayout appBar, MaterialToolbar toolbar, NestedScrollView scrollView, TextView titleText, TextView infoText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.infoText = infoText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentPremiumFeaturesBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are left unresolved.
    return inflate(inflater, null, false);
  }

  public static FragmentPremiumFeaturesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is returned; addView does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_premium_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPremiumFeaturesBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // Any failed lookup jumps past the return with id naming that view.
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Only reached with all five views found.
      return new FragmentPremiumFeaturesBinding((CoordinatorLayout) rootView, appBar, toolbar, scrollView, titleText, infoText);
    }
    // Gives the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
