/*
 * Lists the two chart toggles and turns the current ChartPrefs flags into picker rows.
 * createOptions reads both flags and labels each row from string resources. It picks a check icon
 * for a flag that is on and ic_no_image24dp for one that is off. Each row's id is its constant's
 * ordinal, so the order of the enum constants fixes the ids.
 */
package chart.settings;

import android.content.res.Resources;

import com.velleto.investgeros.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ui.actions.PickerItem;

import kotlin.collections.CollectionsKt;

import uimodel.IconModel;

public enum ShowOption {
    SHOW_AVG_PRICE,
    SHOW_BUY_SELL_POINTS;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Example: with avg prices on and buy/sell points off, this gives two rows. Row id 0 has
         * the show_portfolios_avg_purchase_price label and the check icon, and row id 1 has the
         * show_buy_sell_points label and ic_no_image24dp. The list order is written out here, not
         * taken from values().
         */
        public static java.util.List createOptions(Resources resources, ChartPrefs chartPrefs) {
            int iconRes;
            int ordinal = ShowOption.SHOW_AVG_PRICE.ordinal();
            String string = resources.getString(R.string.show_portfolios_avg_purchase_price);
            boolean showAvgPrices = chartPrefs.getShowPortfolioAvgPrices();
            if (showAvgPrices) {
                iconRes = R.drawable.ic_check_24dp;
            } else if (!showAvgPrices) {
                iconRes = R.drawable.ic_no_image24dp;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            int ordinal2 = ShowOption.SHOW_BUY_SELL_POINTS.ordinal();
            String string2 = resources.getString(R.string.show_buy_sell_points);
            boolean showBuySellPoints = chartPrefs.getShorBuySellPoints();
            int iconRes2;
            if (showBuySellPoints) {
                iconRes2 = R.drawable.ic_check_24dp;
            } else if (!showBuySellPoints) {
                iconRes2 = R.drawable.ic_no_image24dp;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return CollectionsKt.listOf(new PickerItem(ordinal, string, new IconModel(iconRes, null, false, 6, null), null, 8, null), new PickerItem(ordinal2, string2, new IconModel(iconRes2, null, false, 6, null), null, 8, null));
        }

        private Companion() {
        }
    }
}
