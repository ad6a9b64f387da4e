/*
 * Single shared instance whose newFragment passes the given Ticker2 to
 * TickerBriefFragment.Companion.newInstance and returns that fragment; it keeps no other state.
 */
package app.ui.ticker;

import androidx.fragment.app.Fragment;

import app.di.factories.TickerBriefFragment;
import app.model3.Ticker2;

import dy.s_2;

public final class TickerBriefFragmentFactory {

    private TickerBriefFragmentFactory() {
    }

    public static final TickerBriefFragmentFactory instance = new TickerBriefFragmentFactory();

    public final Fragment newFragment(Ticker2 ticker) {
        s_2.g(ticker, "ticker");
        return TickerBriefFragment.Companion.newInstance(ticker);
    }
}
