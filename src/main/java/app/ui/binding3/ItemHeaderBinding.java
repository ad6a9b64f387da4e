/*
 * Binds a layout rooted in a RelativeLayout to its three child views. bind resolves them in order
 * and either returns a complete binding or throws NullPointerException with the resource name of
 * the first one not found.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import resources.R;

public final class ItemHeaderBinding implements k1.a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView titleView;

  private ItemHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found. For instance, a missing titleView
    // gives a message ending in its resource name, after both layouts were found.
    missingId: {
      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) k1.b_2.a(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) k1.b_2.a(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) k1.b_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHeaderBinding((RelativeLayout) rootView, firstLayout, secondLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
