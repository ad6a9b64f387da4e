package app.ids2;

import com.velleto.investgeros.R;

/**
 * View ids of the app bar, the text pair and the ticker actions.
 */
public abstract class ViewIds {
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int buyButton = R.id.buyButton;
    public static final int logoImage = R.id.logoImage;
    public static final int priceText = R.id.priceText;
    public static final int sellButton = R.id.sellButton;
    public static final int subtitleText = R.id.subtitleText;
    public static final int tickerIcon = R.id.tickerIcon;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
}
