/*
 * Forwards screen and dialog navigation from its callers to three injected navigators. Country
 * selection goes to the country navigator and opening a ticker goes to the ticker navigator.
 * Action lists, text messages and favorite info all go through the single DialogNavigator. Apart
 * from null checks on its arguments, MainNavigator holds no state and adds no logic of its own.
 */
package navigation;

import app.countries.CountryNavigator;
import ticker.dispatch.TickerNavigator;
import app.navigation6.DialogNavigator;

import dy.Intrinsics;

import java.util.List;

import app.model3.Ticker2;

public final class MainNavigator {
    private final CountryNavigator countryPickerNavigator;
    /**
     * Handles all three dialog kinds: actions, text and favorite info.
     */
    private final DialogNavigator favoriteNavigator;
    private final TickerNavigator tickerNavigator;

    public MainNavigator(CountryNavigator countryPickerNavigator, TickerNavigator tickerNavigator, DialogNavigator favoriteNavigator) {
        Intrinsics.g(countryPickerNavigator, "countryPickerNavigator");
        Intrinsics.g(tickerNavigator, "tickerNavigator");
        Intrinsics.g(favoriteNavigator, "favoriteNavigator");
        this.countryPickerNavigator = countryPickerNavigator;
        this.tickerNavigator = tickerNavigator;
        this.favoriteNavigator = favoriteNavigator;
    }

    public final void showCountryPicker(List countries) {
        Intrinsics.g(countries, "countries");
        this.countryPickerNavigator.showCountries(countries);
    }

    /**
     * Default-argument entry point. When bit 4 of the mask is set, resId becomes 0. For example,
     * mask 4 with i=7 calls showActions with resId 0, while mask 0 keeps 7.
     */
    public static void showActions$default(MainNavigator mainNavigator, String str, List list, int i, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        mainNavigator.showActions(str, list, i);
    }

    public final void showActions(final String tag, final List actions, final int resId) {
        Intrinsics.g(tag, "tag");
        Intrinsics.g(actions, "actions");
        this.favoriteNavigator.showActionsDialog(tag, actions, resId);
    }

    /**
     * Despite its name, this shows the text through the dialog navigator's text dialog, using tag
     * and resId as given.
     */
    public final void showSnackbar(final String tag, final int resId, final String text) {
        Intrinsics.g(tag, "tag");
        Intrinsics.g(text, "text");
        this.favoriteNavigator.showTextDialog(tag, resId, text);
    }

    /**
     * Only title and subTitle go through the Intrinsics check; tag and a possibly null price are
     * forwarded as given.
     */
    public final void showFavoriteInfo(String tag, String title, String subTitle, Float price) {
        Intrinsics.g(title, "title");
        Intrinsics.g(subTitle, "subTitle");
        this.favoriteNavigator.showInfoDialog(tag, title, subTitle, price);
    }

    public final void openTicker(Ticker2 ticker) {
        Intrinsics.g(ticker, "ticker");
        this.tickerNavigator.dispatchTicker(ticker);
    }
}
