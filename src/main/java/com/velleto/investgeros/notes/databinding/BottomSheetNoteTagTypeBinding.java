package com.velleto.investgeros.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velleto.investgeros.R;

/**
 * View binding of layout bottom_sheet_note_tag_type, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetNoteTagTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;

  private BottomSheetNoteTagTypeBinding(LinearLayout rootView, LinearLayout firstLayout, LinearLayout secondLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetNoteTagTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetNoteTagTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_note_tag_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetNoteTagTypeBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    missingId: {
      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      return new BottomSheetNoteTagTypeBinding((LinearLayout) rootView, firstLayout, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
