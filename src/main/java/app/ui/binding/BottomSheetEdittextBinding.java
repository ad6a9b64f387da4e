/*
 * Holds typed references to the caption, edit field and button of the bottom_sheet_edittext layout
 * under a LinearLayout root. The inflate overloads inflate the layout and hand it to bind, which
 * looks the three views up by id in that order and throws, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velleto.investgeros.R;

/**
 * View binding of layout bottom_sheet_edittext, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetEdittextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView captionView;
  public final TextInputEditText editText;
  public final MaterialButton button;

  private BottomSheetEdittextBinding(LinearLayout rootView, TextView captionView, TextInputEditText editText, MaterialButton button) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.editText = editText;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root has no container layout params.
   */
  public static BottomSheetEdittextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetEdittextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view the layout's root, not
    // the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetEdittextBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    missingId: {
      id = R.id.captionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if bind was given another kind of
      // view.
      return new BottomSheetEdittextBinding((LinearLayout) rootView, captionView, editText, button);
    }
    // Each lookup sets id before trying, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
