/*
 * Holds a PickerNavigator and passes moveTo's page and position unchanged to its showPicker, with
 * no checks and no state beyond the navigator given at construction.
 */
package app.ui.ticker;

import app.ui.navigation2.PickerNavigator;

import dy.s_2;

public final class TickerBriefPresenter {

    private final PickerNavigator tickerBriefNavigator;

    public TickerBriefPresenter(PickerNavigator tickerBriefNavigator) {
        s_2.g(tickerBriefNavigator, "tickerBriefNavigator");
        this.tickerBriefNavigator = tickerBriefNavigator;
    }

    public final void moveTo(int page, int position) {
        tickerBriefNavigator.showPicker(page, position);
    }
}
