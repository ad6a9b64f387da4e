package navigation3;

import androidx.fragment.app.f0_2;

import app.ticker.search.SearchTickerBottomSheet;

import tx.d_2;

public final class ScreenLauncher {
    public static final ScreenLauncher instance = new ScreenLauncher();

    private ScreenLauncher() {
    }

    /**
     * Returns whatever show returns, passing tag and continuation through unchanged.
     */
    public final Object open(f0_2 fragmentManager, String tag, d_2 continuation) {
        return SearchTickerBottomSheet.Companion.show(fragmentManager, tag, continuation);
    }
}
