/*
 * View binding for a FlexboxLayout holding four MaterialButtons. inflate creates the button_group
 * layout, optionally adds it to a parent, then passes the new root to bind. bind finds the buttons
 * by id in first-to-fourth order and fails on the first absent one.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import resources.R;

public final class ButtonGroupBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * Fields are declared alphabetically, but the constructor takes the buttons in first-to-fourth
   * order.
   */
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  private ButtonGroupBinding(@NonNull final FlexboxLayout rootView,
      @NonNull final MaterialButton firstButton, @NonNull final MaterialButton secondButton,
      @NonNull final MaterialButton thirdButton, @NonNull final MaterialButton fourthButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGroupBinding bind(@NonNull final View rootView) {
    // i tracks the id being looked up; if the third button is absent, i is third_button when
    // control reaches the throw.
    int i = R.id.first_button;
    final MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
    if (firstButton != null) {
      i = R.id.second_button;
      final MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
      if (secondButton != null) {
        i = R.id.third_button;
        final MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (thirdButton != null) {
          i = R.id.fourth_button;
          final MaterialButton fourthButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
          if (fourthButton != null) {
            return new ButtonGroupBinding((FlexboxLayout) rootView, firstButton, secondButton, thirdButton, fourthButton);
          }
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ButtonGroupBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the inflated layout root
    // rather than the parent, which is what bind needs; the parent is still passed so the root's
    // layout parameters come from it.
    final View root = inflater.inflate(R.layout.button_group, parent, false);
    // When the caller asks for attachment, the view is added by hand before binding, so it is
    // already in the parent when bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
