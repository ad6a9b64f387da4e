/*
 * Finds the four child views of the onboarding dialog layout by id and holds them beside the root,
 * so callers reach them as fields. The one-argument inflate inflates with no parent. The
 * three-argument inflate inflates against the parent and attaches only when asked, then calls
 * bind. bind looks the views up in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.velleto.investgeros.R;

/**
 * View binding of layout dialog_onboarding, in the form the Android Gradle plugin generates.
 */
public final class DialogOnboardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager2 viewPager;
  public final DotsIndicator dotsIndicator;
  public final MaterialButton primaryButton;
  public final MaterialButton btnSkip;

  private DialogOnboardingBinding(ConstraintLayout rootView, ViewPager2 viewPager, DotsIndicator dotsIndicator, MaterialButton primaryButton, MaterialButton btnSkip) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.dotsIndicator = dotsIndicator;
    this.primaryButton = primaryButton;
    this.btnSkip = btnSkip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogOnboardingBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  public static DialogOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for layout params, while false leaves the
    // attaching to the step below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOnboardingBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // missing and the code after the block can name it.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new DialogOnboardingBinding((ConstraintLayout) rootView, viewPager, dotsIndicator, primaryButton, btnSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
