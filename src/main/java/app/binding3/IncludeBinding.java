/*
 * Binds a LinearLayout-rooted layout with one required included panel: bind finds the panel by id,
 * wraps it in a DetailsPanelBinding, and keeps both the root and that nested binding.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import fj.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class IncludeBinding implements k1.ViewBinding {
  private final LinearLayout rootView;

  public final DetailsPanelBinding includedPanel;

  private IncludeBinding(LinearLayout rootView,
      DetailsPanelBinding includedPanel) {
    this.rootView = rootView;
    this.includedPanel = includedPanel;
  }

  public static IncludeBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.k0;
      View includedPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel == null) {
        break missingId;
      }
      // Any missing view inside the panel makes DetailsPanelBinding.bind fail on its own; this
      // method does not catch that exception.
      DetailsPanelBinding binding_includedPanel = DetailsPanelBinding.bind(includedPanel);

      return new IncludeBinding((LinearLayout) rootView, binding_includedPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
