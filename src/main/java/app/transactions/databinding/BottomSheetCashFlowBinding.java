/*
 * Holds typed references to the seven views of the bottom_sheet_cash_flow layout under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order and builds the binding only when every one is found; otherwise it throws, naming the first
 * missing id. The fields are final and set once in the private constructor, so a binding keeps the
 * views it was built with.
 */
package app.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.velleto.investgeros.R;

/**
 * View binding of layout bottom_sheet_cash_flow, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetCashFlowBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;
  public final ImageView imageView;
  public final TextInputLayout firstInputLayout;
  public final View separator;
  public final TextInputLayout secondInputLayout;
  public final TextInputLayout thirdInputLayout;
  public final MaterialButton actionButton;

  private BottomSheetCashFlowBinding(LinearLayout rootView, MaterialToolbar toolbar, ImageView imageView, TextInputLayout firstInputLayout, View separator, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, MaterialButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.firstInputLayout = firstInputLayout;
    this.separator = separator;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static BottomSheetCashFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetCashFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_cash_flow, parent, false);
    // A true flag with a null parent throws on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetCashFlowBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstInputLayout;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.secondInputLayout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.thirdInputLayout;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new BottomSheetCashFlowBinding((LinearLayout) rootView, toolbar, imageView, firstInputLayout, separator, secondInputLayout, thirdInputLayout, actionButton);
    }
    // id still holds the id that failed, since each step sets it before its lookup;
    // getResourceName turns it into package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
