/*
 * Builds TickerBriefPresenter objects on demand: each get() pulls a PickerNavigator from the
 * stored provider and constructs a new presenter around it, so this factory never shares
 * presenters. providePresenter does the same when the navigator is already at hand.
 */
package app.ui.ticker;

import app.ui.navigation2.PickerNavigator;

import dv.d_2;

import mx.a_2;

public final class TickerBriefPresenterFactory implements d_2 {

    private final a_2 provider;

    public TickerBriefPresenterFactory(a_2 provider) {
        this.provider = provider;
    }

    public static TickerBriefPresenterFactory create(a_2 provider) {
        return new TickerBriefPresenterFactory(provider);
    }

    public static TickerBriefPresenter providePresenter(PickerNavigator pickerNavigator) {
        return new TickerBriefPresenter(pickerNavigator);
    }

    @Override
    public TickerBriefPresenter get() {
        return providePresenter((PickerNavigator) provider.get());
    }
}
