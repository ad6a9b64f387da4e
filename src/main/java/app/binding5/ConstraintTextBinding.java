/*
 * View binding for a ConstraintLayout row with six TextViews and one ImageView: title, subtitle,
 * icon, value, change, extra and footer. bind resolves them in that order through nested null
 * checks and throws on the first missing one, so a binding only exists with all seven references
 * set.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The constructor takes views in lookup order, while fields are assigned alphabetically; the
   * assignment order has no effect since each is independent.
   */
  private ConstraintTextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final ImageView iconImage, @NonNull final TextView valueText,
      @NonNull final TextView changeText, @NonNull final TextView extraText,
      @NonNull final TextView footerText) {
    this.rootView = rootView;
    this.changeText = changeText;
    this.extraText = extraText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTextBinding bind(@NonNull final View rootView) {
    // i is reassigned before each lookup and read only by the throw at the end; with title,
    // subtitle, icon and value found but change_text absent, the message names change_text.
    int i = R.id.title_text;
    final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (titleText != null) {
      i = R.id.subtitle_text;
      final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (subtitleText != null) {
        i = R.id.icon_image;
        final ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (iconImage != null) {
          i = R.id.value_text;
          final TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (valueText != null) {
            i = R.id.change_text;
            final TextView changeText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (changeText != null) {
              i = R.id.extra_text;
              final TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (extraText != null) {
                i = R.id.footer_text;
                final TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (footerText != null) {
                  // Casting rootView assumes the layout root is a ConstraintLayout; any other type
                  // throws ClassCastException.
                  return new ConstraintTextBinding((ConstraintLayout) rootView, titleText, subtitleText, iconImage, valueText, changeText, extraText, footerText);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    final String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
