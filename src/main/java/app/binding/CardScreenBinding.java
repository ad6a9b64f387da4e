/*
 * Looks up the views of a card layout under an inflated root and keeps them as typed fields. bind
 * checks the required child ids one after another, then either returns a binding that holds all
 * six views or throws at the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.onboarding.ViewIds;

public final class CardScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CardScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull MaterialCardView card, @NonNull TextView dateTime, @NonNull ImageView icon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.card = card;
    this.dateTime = dateTime;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardScreenBinding bind(@NonNull View rootView) {

    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id holding the
    // view that was not found, and the message below names it.
    missingId: {
      id = ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The title field is found under ViewIds.label, not under a title id.
      id = ViewIds.label;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new CardScreenBinding((ConstraintLayout) rootView, container, card, dateTime, icon,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the icon is absent, the first three lookups succeed, id holds
    // ViewIds.icon, and its full resource name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
