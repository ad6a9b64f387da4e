package com.velleto.investgeros.portfolios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;

/**
 * View binding of layout bottom_sheet_price, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetPriceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView label;
  public final TextInputLayout inputLayout;
  public final TextInputEditTextWithSuffix editText;
  public final ExtendedFloatingActionButton fab;

  private BottomSheetPriceBinding(LinearLayout rootView, TextView label, TextInputLayout inputLayout, TextInputEditTextWithSuffix editText, ExtendedFloatingActionButton fab) {
    this.rootView = rootView;
    this.label = label;
    this.inputLayout = inputLayout;
    this.editText = editText;
    this.fab = fab;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPriceBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditTextWithSuffix editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new BottomSheetPriceBinding((LinearLayout) rootView, label, inputLayout, editText, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
