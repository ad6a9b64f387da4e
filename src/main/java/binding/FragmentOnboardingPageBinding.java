/*
 * Wraps the fragment_onboarding_page layout so an onboarding page reaches its card, header, left
 * icon, title and text through typed fields. inflate loads the layout and passes its root to bind.
 * bind looks up the five views in a fixed order and stops at the first one that is absent,
 * throwing NullPointerException with that view's resource name. A root that is not a LinearLayout
 * throws ClassCastException, so bind suits only views built from this layout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.velleto.investgeros.R;

/**
 * View binding of layout fragment_onboarding_page, in the form the Android Gradle plugin generates.
 */
public final class FragmentOnboardingPageBinding implements ViewBinding {
  /**
   * Kept so getRoot can return it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final MaterialCardView fieldCard;
  public final TextView fieldHeader;
  public final ImageView fieldLeftIcon;
  public final TextView fieldTitle;
  public final TextView fieldText;

  /**
   * Private, so instances come only from bind, where each argument has already been checked
   * non-null.
   */
  private FragmentOnboardingPageBinding(LinearLayout rootView, MaterialCardView fieldCard, TextView fieldHeader, ImageView fieldLeftIcon, TextView fieldTitle, TextView fieldText) {
    this.rootView = rootView;
    this.fieldCard = fieldCard;
    this.fieldHeader = fieldHeader;
    this.fieldLeftIcon = fieldLeftIcon;
    this.fieldTitle = fieldTitle;
    this.fieldText = fieldText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingPageBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot() in a view tree itself.
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardingPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the page's own root; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingPageBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // The lookups run card, header, icon, title, text; if both the header and the title are
    // missing, only the header is named, because the first break stops the checks.
    missingId: {
      id = R.id.fieldCard;
      MaterialCardView fieldCard = ViewBindings.findChildViewById(rootView, id);
      if (fieldCard == null) {
        break missingId;
      }

      id = R.id.fieldHeader;
      TextView fieldHeader = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeader == null) {
        break missingId;
      }

      id = R.id.fieldLeftIcon;
      ImageView fieldLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (fieldLeftIcon == null) {
        break missingId;
      }

      id = R.id.fieldTitle;
      TextView fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = R.id.fieldText;
      TextView fieldText = ViewBindings.findChildViewById(rootView, id);
      if (fieldText == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast fails for any root other than a
      // LinearLayout.
      return new FragmentOnboardingPageBinding((LinearLayout) rootView, fieldCard, fieldHeader, fieldLeftIcon, fieldTitle, fieldText);
    }
    // id still holds the failed lookup's value here, so for a missing text view the message ends
    // with ":id/fieldText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
