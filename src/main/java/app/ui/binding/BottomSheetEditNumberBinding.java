/*
 * Holds typed references to the four views of the bottom_sheet_edit_number layout under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the views by id in a fixed
 * order and throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;

/**
 * View binding of layout bottom_sheet_edit_number, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetEditNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout rather than View.
   */
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;
  public final TextView fieldSubTitle;
  public final TextInputEditTextWithSuffix editText;
  public final MaterialButton actionButton;

  private BottomSheetEditNumberBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView fieldSubTitle, TextInputEditTextWithSuffix editText, MaterialButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fieldSubTitle = fieldSubTitle;
    this.editText = editText;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is not attached.
   */
  public static BottomSheetEditNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetEditNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, and a given parent still supplies
    // layout params; a true flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetEditNumberBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fieldSubTitle;
      TextView fieldSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldSubTitle == null) {
        break missingId;
      }

      id = R.id.editText;
      // The generic lookup is cast to TextInputEditTextWithSuffix on assignment, so a view of
      // another class under this id throws ClassCastException.
      TextInputEditTextWithSuffix editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout or the cast
      // throws.
      return new BottomSheetEditNumberBinding((LinearLayout) rootView, toolbar, fieldSubTitle, editText, actionButton);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
