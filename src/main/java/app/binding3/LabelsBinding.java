/*
 * Holds three TextViews found under a ConstraintLayout root. bind looks them up in order and
 * throws a NullPointerException naming the first absent one. Only when all three are found does it
 * cast the root and build the binding that getRoot exposes.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fj.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class LabelsBinding implements k1.ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  private LabelsBinding(ConstraintLayout rootView, TextView firstText,
      TextView secondText, TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static LabelsBinding bind(View rootView) {
    int id;
    missingId: {
      // If the first and third texts are both missing, only this first id is named, since the
      // search stops at the first null.
      id = ResourceIds.Y;
      TextView firstText = k1.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.Z;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.a0;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a wrong root type is reported only once all three
      // texts are present.
      return new LabelsBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
