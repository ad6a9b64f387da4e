/*
 * Binds a FrameLayout-rooted layout that holds a LinearLayout and two included panels, each
 * wrapped in its own DetailsPanelBinding. bind finds the three children in order and binds each
 * panel as soon as it is found. It throws an exception naming the first missing id.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import fj.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class DualIncludeBinding implements k1.ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout contentLayout;

  /**
   * Nested binding for the first panel; its views were already resolved by
   * DetailsPanelBinding.bind.
   */
  public final DetailsPanelBinding firstIncludedPanel;

  public final DetailsPanelBinding secondIncludedPanel;

  private DualIncludeBinding(FrameLayout rootView,
      LinearLayout contentLayout, DetailsPanelBinding firstIncludedPanel,
      DetailsPanelBinding secondIncludedPanel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstIncludedPanel = firstIncludedPanel;
    this.secondIncludedPanel = secondIncludedPanel;
  }

  public static DualIncludeBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.B0;
      LinearLayout contentLayout = k1.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.d1;
      View firstIncludedPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstIncludedPanel == null) {
        break missingId;
      }
      // Runs before the second panel is looked up. An error inside the first panel's views
      // therefore surfaces first, and it comes from DetailsPanelBinding.bind with its own message,
      // not from the throw below.
      DetailsPanelBinding binding_firstIncludedPanel = DetailsPanelBinding.bind(firstIncludedPanel);

      id = ResourceIds.r1;
      View secondIncludedPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondIncludedPanel == null) {
        break missingId;
      }
      DetailsPanelBinding binding_secondIncludedPanel = DetailsPanelBinding.bind(secondIncludedPanel);

      return new DualIncludeBinding((FrameLayout) rootView, contentLayout,
          binding_firstIncludedPanel, binding_secondIncludedPanel);
    }
    // Only reached on a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
