/*
 * Gives typed access to the action bottom sheet layout: a LinearLayout root holding one recycler.
 * Whichever inflate overload is used, the root goes through bind. bind returns a binding only when
 * the recycler id is found under the root, and otherwise throws with its resource name.
 */
package uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velleto.investgeros.R;

/**
 * View binding of layout bottom_sheet_action, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetActionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recycler;

  private BottomSheetActionBinding(LinearLayout rootView, RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetActionBinding inflate(LayoutInflater inflater) {
    // Parentless form: the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static BottomSheetActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetActionBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // A break here skips construction; id still holds the recycler's id for the message.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new BottomSheetActionBinding((LinearLayout) rootView, recycler);
    }
    // The message carries the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
