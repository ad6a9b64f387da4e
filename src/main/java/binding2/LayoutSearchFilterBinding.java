/*
 * Binds layout_search_filter: a HorizontalScrollView root holding the ChipGroup clearAll and ten
 * chips (Stock, Etf, Fund, Bond, Index, Currency, Crypto, Commodities, Future, Option). bind looks
 * each view up by id in field order and stops at the first that is missing, throwing
 * NullPointerException with that id's name. bind is reached from inflate here and from
 * FragmentSearchTickerBinding.bind. The latter passes the view it found under
 * R.id.layoutSearchFilter, so that id must be on this layout's scroll view root.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velleto.investgeros.R;

/**
 * View binding of layout layout_search_filter, in the form the Android Gradle plugin generates.
 */
public final class LayoutSearchFilterBinding implements ViewBinding {
  private final HorizontalScrollView rootView;

  /**
   * A ChipGroup, not a Chip; it is looked up first, so its absence is reported before that of any
   * chip.
   */
  public final ChipGroup clearAll;
  /**
   * Each chip is found among the root's descendants by its own id, whether or not it sits inside
   * clearAll.
   */
  public final Chip layoutSearchFilterStock;
  public final Chip layoutSearchFilterEtf;
  public final Chip layoutSearchFilterFund;
  public final Chip layoutSearchFilterBond;
  public final Chip layoutSearchFilterIndex;
  public final Chip layoutSearchFilterCurrency;
  public final Chip layoutSearchFilterCrypto;
  public final Chip layoutSearchFilterCommodities;
  public final Chip layoutSearchFilterFuture;
  public final Chip layoutSearchFilterOption;

  /**
   * Private: instances come only from bind, after every view has been found, so no field is ever
   * null.
   */
  private LayoutSearchFilterBinding(HorizontalScrollView rootView, ChipGroup clearAll, Chip layoutSearchFilterStock, Chip layoutSearchFilterEtf, Chip layoutSearchFilterFund, Chip layoutSearchFilterBond, Chip layoutSearchFilterIndex, Chip layoutSearchFilterCurrency, Chip layoutSearchFilterCrypto, Chip layoutSearchFilterCommodities, Chip layoutSearchFilterFuture, Chip layoutSearchFilterOption) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.layoutSearchFilterStock = layoutSearchFilterStock;
    this.layoutSearchFilterEtf = layoutSearchFilterEtf;
    this.layoutSearchFilterFund = layoutSearchFilterFund;
    this.layoutSearchFilterBond = layoutSearchFilterBond;
    this.layoutSearchFilterIndex = layoutSearchFilterIndex;
    this.layoutSearchFilterCurrency = layoutSearchFilterCurrency;
    this.layoutSearchFilterCrypto = layoutSearchFilterCrypto;
    this.layoutSearchFilterCommodities = layoutSearchFilterCommodities;
    this.layoutSearchFilterFuture = layoutSearchFilterFuture;
    this.layoutSearchFilterOption = layoutSearchFilterOption;
  }

  @Override
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  public static LayoutSearchFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSearchFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in the inflate call, so parent only supplies layout params. The
    // explicit addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup whose descendants carry all eleven ids. Otherwise each lookup
   * returns null and the first one, clearAll, is reported.
   */
  public static LayoutSearchFilterBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out, it still holds
    // the failed view's id.
    missingId: {
      id = R.id.clearAll;
      // findChildViewById gives null for a missing id, and also when rootView is not a ViewGroup;
      // either way the block is left by the break.
      ChipGroup clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.layoutSearchFilterStock;
      Chip layoutSearchFilterStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilterStock == null) {
        break missingId;
      }

      id = R.id.layoutSearchFilterEtf;
      Chip layoutSearchFilterEtf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilterEtf == null) {
        break missingId;
      }

      id = R.id.layoutSearchFilterFund;
      Chip layoutSearchFilterFund = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilterFund == null) {
        break missingId;
      }

      id = R.id.layoutSearchFilterBond;
      Chip layoutSearchFilterBond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilterBond == null) {
        break missingId;
      }

      id = R.id.layoutSearchFilterIndex;
      Chip layoutSearchFilterIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilterIndex == null) {
        break missingId;
      }

      id = R.id.layoutSearchFilterCurrency;
      Chip layoutSearchFilterCurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilterCurrency == null) {
        break missingId;
      }

      id = R.id.layoutSearchFilterCrypto;
      Chip layoutSearchFilterCrypto = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilterCrypto == null) {
        break missingId;
      }

      id = R.id.layoutSearchFilterCommodities;
      Chip layoutSearchFilterCommodities = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilterCommodities == null) {
        break missingId;
      }

      id = R.id.layoutSearchFilterFuture;
      Chip layoutSearchFilterFuture = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilterFuture == null) {
        break missingId;
      }

      // Option is the last lookup; only when all eleven views are found does control reach the
      // constructor call below.
      id = R.id.layoutSearchFilterOption;
      Chip layoutSearchFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilterOption == null) {
        break missingId;
      }

      // The cast needs the root itself to be a HorizontalScrollView. When the view comes through
      // the search screen's include, that is the include's root, so a different root type throws
      // ClassCastException here.
      return new LayoutSearchFilterBinding((HorizontalScrollView) rootView, clearAll, layoutSearchFilterStock, layoutSearchFilterEtf, layoutSearchFilterFund, layoutSearchFilterBond, layoutSearchFilterIndex, layoutSearchFilterCurrency, layoutSearchFilterCrypto, layoutSearchFilterCommodities, layoutSearchFilterFuture, layoutSearchFilterOption);
    }
    // Reached only by a break; the resource name comes from the root's Resources, giving the
    // package, type and entry of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
