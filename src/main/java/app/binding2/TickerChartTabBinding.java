/*
 * Holds typed references to the views of a chart tab whose root is a FrameLayout. These are buy
 * and sell buttons, a settings icon, a combined chart with a loading container and a preferences
 * view, a content container, a divider, several market value TextViews, a no-data text, and a
 * nested binding for the hint subtree. bind resolves fifteen child views by ID in a fixed order,
 * then builds the nested binding from the last one, so one call yields references into both
 * layouts. It throws as soon as any required view is missing.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleto.investgeros.R;
import com.velleto.investgeros.common.ui.widget.ChartPrefsView;
import com.velleto.investgeros.common.ui.widget.ExtendedCombinedChart;
import com.google.android.material.button.MaterialButton;

public final class TickerChartTabBinding implements ViewBinding {
  /**
   * Returned by getRoot with its FrameLayout type.
   */
  private final FrameLayout rootView;

  public final MaterialButton btnBuy;

  /**
   * An ImageView, not a MaterialButton like btnBuy and btnSell, so the layout must use an
   * ImageView class under this ID.
   */
  public final ImageView btnChartSettings;

  public final MaterialButton btnSell;

  public final ExtendedCombinedChart fragmentTickerChartTabChart;

  /**
   * Typed as a FrameLayout, so only a FrameLayout or a subclass can carry this ID.
   */
  public final FrameLayout fragmentTickerChartTabChartLoading;

  public final ChartPrefsView fragmentTickerChartTabChartPrefs;

  public final ConstraintLayout fragmentTickerChartTabContent;

  /**
   * Plain View, so any view class can sit under this ID.
   */
  public final View fragmentTickerChartTabDivider;

  public final TextView fragmentTickerChartTabMarketPeriodValueChange;

  public final TextView fragmentTickerChartTabMarketValue;

  public final TextView fragmentTickerChartTabMarketValueChange;

  public final TextView fragmentTickerChartTabMarketValueChangeRange;

  public final TextView fragmentTickerChartTabMarketValueDatetime;

  public final TextView fragmentTickerChartTabNoData;

  /**
   * A nested binding rather than a view, built from the view found under layout_hint.
   */
  public final PriceDetailsBinding layoutHint;

  /**
   * Fifteen positional arguments with several TextViews in a row; an order change here or in the
   * call in bind compiles but misassigns fields.
   */
  private TickerChartTabBinding(FrameLayout rootView, MaterialButton btnBuy, ImageView btnChartSettings,
                                MaterialButton btnSell, ExtendedCombinedChart fragmentTickerChartTabChart,
                                FrameLayout fragmentTickerChartTabChartLoading,
                                ChartPrefsView fragmentTickerChartTabChartPrefs,
                                ConstraintLayout fragmentTickerChartTabContent, View fragmentTickerChartTabDivider,
                                TextView fragmentTickerChartTabMarketPeriodValueChange,
                                TextView fragmentTickerChartTabMarketValue,
                                TextView fragmentTickerChartTabMarketValueChange,
                                TextView fragmentTickerChartTabMarketValueChangeRange,
                                TextView fragmentTickerChartTabMarketValueDatetime,
                                TextView fragmentTickerChartTabNoData, PriceDetailsBinding layoutHint) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnChartSettings = btnChartSettings;
    this.btnSell = btnSell;
    this.fragmentTickerChartTabChart = fragmentTickerChartTabChart;
    this.fragmentTickerChartTabChartLoading = fragmentTickerChartTabChartLoading;
    this.fragmentTickerChartTabChartPrefs = fragmentTickerChartTabChartPrefs;
    this.fragmentTickerChartTabContent = fragmentTickerChartTabContent;
    this.fragmentTickerChartTabDivider = fragmentTickerChartTabDivider;
    this.fragmentTickerChartTabMarketPeriodValueChange = fragmentTickerChartTabMarketPeriodValueChange;
    this.fragmentTickerChartTabMarketValue = fragmentTickerChartTabMarketValue;
    this.fragmentTickerChartTabMarketValueChange = fragmentTickerChartTabMarketValueChange;
    this.fragmentTickerChartTabMarketValueChangeRange = fragmentTickerChartTabMarketValueChangeRange;
    this.fragmentTickerChartTabMarketValueDatetime = fragmentTickerChartTabMarketValueDatetime;
    this.fragmentTickerChartTabNoData = fragmentTickerChartTabNoData;
    this.layoutHint = layoutHint;
  }

  /**
   * Every lookup sets id first, so a null result and break leave id naming the view that was
   * missing; the nested bind at the end is outside that mechanism.
   */
  public static TickerChartTabBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnChartSettings;
      ImageView btnChartSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnChartSettings == null) {
        break missingId;
      }

      id = R.id.btnSell;
      MaterialButton btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.fragmentTickerChartTabChart;
      // ExtendedCombinedChart is the declared type, so a view of another class under this ID fails
      // at the assignment with ClassCastException.
      ExtendedCombinedChart fragmentTickerChartTabChart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTickerChartTabChart == null) {
        break missingId;
      }

      id = R.id.fragmentTickerChartTabChartLoading;
      FrameLayout fragmentTickerChartTabChartLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTickerChartTabChartLoading == null) {
        break missingId;
      }

      id = R.id.fragmentTickerChartTabChartPrefs;
      ChartPrefsView fragmentTickerChartTabChartPrefs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTickerChartTabChartPrefs == null) {
        break missingId;
      }

      id = R.id.fragmentTickerChartTabContent;
      ConstraintLayout fragmentTickerChartTabContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTickerChartTabContent == null) {
        break missingId;
      }

      id = R.id.fragmentTickerChartTabDivider;
      View fragmentTickerChartTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTickerChartTabDivider == null) {
        break missingId;
      }

      // Five consecutive TextView lookups for market values follow, and each ID maps to the field
      // of the same name.
      id = R.id.fragmentTickerChartTabMarketPeriodValueChange;
      TextView fragmentTickerChartTabMarketPeriodValueChange = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTickerChartTabMarketPeriodValueChange == null) {
        break missingId;
      }

      id = R.id.fragmentTickerChartTabMarketValue;
      TextView fragmentTickerChartTabMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTickerChartTabMarketValue == null) {
        break missingId;
      }

      id = R.id.fragmentTickerChartTabMarketValueChange;
      TextView fragmentTickerChartTabMarketValueChange = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTickerChartTabMarketValueChange == null) {
        break missingId;
      }

      id = R.id.fragmentTickerChartTabMarketValueChangeRange;
      TextView fragmentTickerChartTabMarketValueChangeRange = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTickerChartTabMarketValueChangeRange == null) {
        break missingId;
      }

      id = R.id.fragmentTickerChartTabMarketValueDatetime;
      TextView fragmentTickerChartTabMarketValueDatetime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTickerChartTabMarketValueDatetime == null) {
        break missingId;
      }

      id = R.id.fragmentTickerChartTabNoData;
      TextView fragmentTickerChartTabNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTickerChartTabNoData == null) {
        break missingId;
      }

      // The hint ID is snake case, unlike the camelCase IDs above, and is fetched as a plain View
      // because it only feeds the nested bind.
      id = R.id.layout_hint;
      View layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }
      // Exceptions from PriceDetailsBinding.bind are not caught here, so a problem inside the hint
      // subtree reaches the caller with that method's own error, not the message below.
      PriceDetailsBinding bindLayoutHint = PriceDetailsBinding.bind(layoutHint);

      // The FrameLayout cast comes last, after every lookup and the nested bind.
      return new TickerChartTabBinding((FrameLayout) rootView, btnBuy, btnChartSettings, btnSell,
          fragmentTickerChartTabChart, fragmentTickerChartTabChartLoading,
          fragmentTickerChartTabChartPrefs, fragmentTickerChartTabContent,
          fragmentTickerChartTabDivider, fragmentTickerChartTabMarketPeriodValueChange,
          fragmentTickerChartTabMarketValue, fragmentTickerChartTabMarketValueChange,
          fragmentTickerChartTabMarketValueChangeRange, fragmentTickerChartTabMarketValueDatetime,
          fragmentTickerChartTabNoData, bindLayoutHint);
    }
    // Only a break gets here; getResourceName gives the readable name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
