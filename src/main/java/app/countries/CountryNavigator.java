/*
 * Opens the country picker bottom sheet for a given list of countries, hosted by the navigator's
 * current fragment.
 */
package app.countries;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CountryNavigator extends CoreNavigator {
  public final void showCountries(List list) {
    Intrinsics.checkNotNullParameter(list, "countries");
    // getFragment may return null, and then the call does nothing and no sheet is shown.
    Fragment fragment = getFragment();
    if (fragment != null) {
      CountryDialogBottomSheet.Companion companion = CountryDialogBottomSheet.Companion;
      // The child fragment manager ties the sheet to this fragment rather than to its activity.
      FragmentManager childFragmentManager = fragment.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "f.childFragmentManager");
      companion.show(childFragmentManager, list);
    }
  }
}
