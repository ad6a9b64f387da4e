/*
 * Gives typed access to the view tree of layout bottom_sheet_capusta_sub_info. inflate builds the
 * views and passes the root to bind, which looks up the single required child, textExpireAt, and
 * either wraps it with the root or throws. Callers then reach the text view through the public
 * field and the root through getRoot.
 */
package com.velleto.investgeros.subscriptions.capusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velleto.investgeros.R;

/**
 * View binding of layout bottom_sheet_capusta_sub_info, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetCapustaSubInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textExpireAt;

  private BottomSheetCapustaSubInfoBinding(LinearLayout rootView, TextView textExpireAt) {
    this.rootView = rootView;
    this.textExpireAt = textExpireAt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetCapustaSubInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachment switched off, so the returned view is always the
   * layout's own root and bind can search it. parent still supplies the LayoutParams for that
   * root. When attachToParent is true, the root is added afterwards, so parent must then be
   * non-null.
   */
  public static BottomSheetCapustaSubInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_capusta_sub_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetCapustaSubInfoBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    missingId: {
      id = R.id.textExpireAt;
      TextView textExpireAt = ViewBindings.findChildViewById(rootView, id);
      if (textExpireAt == null) {
        break missingId;
      }

      // This line is reached only once textExpireAt is found. The cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new BottomSheetCapustaSubInfoBinding((LinearLayout) rootView, textExpireAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
