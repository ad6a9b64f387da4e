/*
 * Gathers the four banner icon drawable ids as constants read straight from the app's R class.
 */
package app.ui;

import com.velleto.investgeros.R;

/**
 * Icons of the banners.
 */
public abstract class IconIds {
    public static final int alert = R.drawable.ic_alert;
    public static final int discount = R.drawable.ic_discount;
    public static final int info = R.drawable.ic_info;
    public static final int update = R.drawable.ic_update;
}
