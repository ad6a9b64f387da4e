package com.velleto.investgeros.portfolios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding5.FourTextRowBinding;
import com.google.android.material.button.MaterialButton;
import com.velleto.investgeros.R;
import com.velleto.investgeros.portfolio.brief.ui.widgets.ProfitLossPrefsView;

/**
 * View binding of layout fragment_portfolio_profit_loss, in the form the Android Gradle plugin generates.
 */
public final class FragmentPortfolioProfitLossBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final LinearLayout content;
  public final FourTextRowBinding summaryBinding;
  public final ProfitLossPrefsView fragmentPortfolioProfitLossPrefs;
  public final ImageView iconOne;
  public final ImageView iconTwo;
  public final ImageView iconThree;
  public final RecyclerView fragmentPortfolioProfitLossRecycler;
  public final TextView fragmentPortfolioProfitLossEmpty;
  public final MaterialButton fragmentPortfolioProfitLossShowMore;

  private FragmentPortfolioProfitLossBinding(NestedScrollView rootView, LinearLayout content, FourTextRowBinding summaryBinding, ProfitLossPrefsView fragmentPortfolioProfitLossPrefs, ImageView iconOne, ImageView iconTwo, ImageView iconThree, RecyclerView fragmentPortfolioProfitLossRecycler, TextView fragmentPortfolioProfitLossEmpty, MaterialButton fragmentPortfolioProfitLossShowMore) {
    this.rootView = rootView;
    this.content = content;
    this.summaryBinding = summaryBinding;
    this.fragmentPortfolioProfitLossPrefs = fragmentPortfolioProfitLossPrefs;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.fragmentPortfolioProfitLossRecycler = fragmentPortfolioProfitLossRecycler;
    this.fragmentPortfolioProfitLossEmpty = fragmentPortfolioProfitLossEmpty;
    this.fragmentPortfolioProfitLossShowMore = fragmentPortfolioProfitLossShowMore;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentPortfolioProfitLossBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPortfolioProfitLossBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_portfolio_profit_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPortfolioProfitLossBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.summary;
      View summaryBinding = ViewBindings.findChildViewById(rootView, id);
      if (summaryBinding == null) {
        break missingId;
      }
      FourTextRowBinding binding_summaryBinding = FourTextRowBinding.bind(summaryBinding);

      id = R.id.profit_loss_prefs;
      ProfitLossPrefsView fragmentPortfolioProfitLossPrefs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioProfitLossPrefs == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioProfitLossRecycler;
      RecyclerView fragmentPortfolioProfitLossRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioProfitLossRecycler == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioProfitLossEmpty;
      TextView fragmentPortfolioProfitLossEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioProfitLossEmpty == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioProfitLossShowMore;
      MaterialButton fragmentPortfolioProfitLossShowMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioProfitLossShowMore == null) {
        break missingId;
      }

      return new FragmentPortfolioProfitLossBinding((NestedScrollView) rootView, content, binding_summaryBinding, fragmentPortfolioProfitLossPrefs, iconOne, iconTwo, iconThree, fragmentPortfolioProfitLossRecycler, fragmentPortfolioProfitLossEmpty, fragmentPortfolioProfitLossShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
