/*
 * Collects the eight views of an inflated fragment_account layout into one object rooted at a
 * CoordinatorLayout. They run from app bar and toolbar through title, scroll view, user name and
 * logout texts to a primary button and a progress bar. Both inflate methods end in bind, which
 * also works on an already inflated view. bind either finds every view and builds the binding or
 * throws, so no field of a built binding is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.velleto.investgeros.R;

/**
 * View binding of layout fragment_account, in the form the Android Gradle plugin generates.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;
  public final MaterialToolbar toolbar;
  public final TextView titleView;
  public final NestedScrollView scrollView;
  public final TextView fragmentAccountUseName;
  public final TextView fragmentAccountLogout;
  public final MaterialButton primaryButton;
  public final ProgressBar appProgressBar;

  /**
   * Private; bind calls it only after all eight lookups have succeeded.
   */
  private FragmentAccountBinding(CoordinatorLayout rootView, AppBarLayout appBar, MaterialToolbar toolbar, TextView titleView, NestedScrollView scrollView, TextView fragmentAccountUseName, TextView fragmentAccountLogout, MaterialButton primaryButton, ProgressBar appProgressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.scrollView = scrollView;
    this.fragmentAccountUseName = fragmentAccountUseName;
    this.fragmentAccountLogout = fragmentAccountLogout;
    this.primaryButton = primaryButton;
    this.appProgressBar = appProgressBar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentAccountBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no parent-built layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand, so bind receives the layout's root
    // and not the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAccountBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was not found and skips
    // the constructor.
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

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.fragmentAccountUseName;
      TextView fragmentAccountUseName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountUseName == null) {
        break missingId;
      }

      id = R.id.fragmentAccountLogout;
      TextView fragmentAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLogout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.appProgressBar;
      ProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout, even when all eight
      // children were found.
      return new FragmentAccountBinding((CoordinatorLayout) rootView, appBar, toolbar, titleView, scrollView, fragmentAccountUseName, fragmentAccountLogout, primaryButton, appProgressBar);
    }
    // getResourceName gives the full package:type/entry form; a missing progress bar, for example,
    // gives a message ending in id/appProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
