/*
 * View binding for a title, a subtitle and a logo image. inflate adds the layout to the given
 * parent and then binds against the parent itself, so the parent becomes the binding's root. bind
 * finds the three children by ID in a fixed order and throws on the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids2.ViewIds;
import app.ids2.ViewLayouts;

public final class TextPairBinding implements ViewBinding {
  private final @NonNull View rootView;

  public final @NonNull ImageView logoImage;

  public final @NonNull TextView subtitleText;

  public final @NonNull TextView titleText;

  private TextPairBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.logoImage = logoImage;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent; this explicit check fails before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent, which is why bind receives
    // parent rather than a separate inflated root.
    inflater.inflate(ViewLayouts.textPair, parent);
    return bind(parent);
  }

  public static @NonNull TextPairBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, subtitle, logo. id tracks the current one so the error path below can
    // name it.
    missingId: {
      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      return new TextPairBinding((View) rootView, titleText, subtitleText, logoImage);
    }
    // Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
