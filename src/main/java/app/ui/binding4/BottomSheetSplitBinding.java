/*
 * Wraps the bottom_sheet_split layout so callers reach its views through typed fields. Both
 * inflate methods load the layout and hand its root to bind, which looks up the toolbar, image,
 * input layout and extended FAB by id and stores them with the LinearLayout root. A binding exists
 * only after all four views are found: a missing one throws NullPointerException naming its id,
 * and a root that is not a LinearLayout throws ClassCastException.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.velleto.investgeros.R;

/**
 * View binding of layout bottom_sheet_split, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetSplitBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as LinearLayout, so callers need no cast.
   */
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;
  public final ImageView image;
  public final TextInputLayout inputLayout;
  public final ExtendedFloatingActionButton fab;

  /**
   * Private, so the only instances come from bind, after each view has been found non-null.
   */
  private BottomSheetSplitBinding(LinearLayout rootView, MaterialToolbar toolbar, ImageView image, TextInputLayout inputLayout, ExtendedFloatingActionButton fab) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.image = image;
    this.inputLayout = inputLayout;
    this.fab = fab;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetSplitBinding inflate(LayoutInflater inflater) {
    // Neither parent nor attach: the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static BottomSheetSplitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and lets the parent supply only layout params; with
    // attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_split, parent, false);
    if (attachToParent) {
      // Adding by hand keeps root as the layout's own top view; inflating with attach true would
      // return the parent, which bind would then wrongly cast.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSplitBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found, so the code
    // after the block knows which one to report.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; throws ClassCastException if rootView is not a
      // LinearLayout.
      return new BottomSheetSplitBinding((LinearLayout) rootView, toolbar, image, inputLayout, fab);
    }
    // getResourceName gives the full name of the id, such as one ending in ":id/fab" when the FAB
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
