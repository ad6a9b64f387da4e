/*
 * Binds the fragment_onboarding_welcome layout, a FrameLayout root that holds the TextView
 * fieldText. inflate builds the view and passes it to bind. bind looks the text view up by id and
 * throws NullPointerException with the id's resource name if it is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velleto.investgeros.R;

/**
 * View binding of layout fragment_onboarding_welcome, in the form the Android Gradle plugin generates.
 */
public final class FragmentOnboardingWelcomeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView fieldText;

  private FragmentOnboardingWelcomeBinding(FrameLayout rootView, TextView fieldText) {
    this.rootView = rootView;
    this.fieldText = fieldText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardingWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that parent only supplies layout params; the addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingWelcomeBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // id keeps the id of the lookup in progress, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.fieldText;
      TextView fieldText = ViewBindings.findChildViewById(rootView, id);
      if (fieldText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException here.
      return new FragmentOnboardingWelcomeBinding((FrameLayout) rootView, fieldText);
    }
    // Reached only through the break, after a lookup returned null; getResourceName turns the
    // numeric id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
