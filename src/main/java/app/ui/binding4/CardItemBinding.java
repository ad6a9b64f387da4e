/*
 * Binds a MaterialCardView root whose content child, found by R.id.cardContent, is itself bound as
 * a SixLabelBinding.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.R;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SixLabelBinding contentBinding;

  private CardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull SixLabelBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardContent;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // The nested bind may throw its own NullPointerException naming a missing label ID inside
      // the card content, even though cardContent itself was found.
      SixLabelBinding binding_contentBinding = SixLabelBinding.bind(contentBinding);

      // Throws ClassCastException if rootView is not a MaterialCardView.
      return new CardItemBinding((MaterialCardView) rootView, binding_contentBinding);
    }
    // Reached only through the break when cardContent is absent; getResourceName turns the numeric
    // ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
