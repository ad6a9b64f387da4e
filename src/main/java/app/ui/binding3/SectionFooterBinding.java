/*
 * Binds a layout rooted in a LinearLayout to a divider, a label, a chip group and a value text
 * view. bind resolves them in that order and returns a binding only if every one is found;
 * otherwise it throws NullPointerException with the resource name of the first missing id.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.ChipGroup;

import resources.R;

public final class SectionFooterBinding implements k1.a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView valueView;

  private SectionFooterBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView labelView, @NonNull ChipGroup chipGroup, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.labelView = labelView;
    this.chipGroup = chipGroup;
    this.valueView = valueView;
  }

  @NonNull
  public static SectionFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is kept as a plain View, so no cast is applied to it.
      id = R.id.dividerView;
      View dividerView = k1.b_2.a(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = (TextView) k1.b_2.a(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The chipGroup field is filled from R.id.footerChipGroup, not from an id named chipGroup,
      // so a missing chip group reports that resource name.
      id = R.id.footerChipGroup;
      ChipGroup chipGroup = (ChipGroup) k1.b_2.a(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = (TextView) k1.b_2.a(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SectionFooterBinding((LinearLayout) rootView, dividerView, labelView, chipGroup,
          valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
