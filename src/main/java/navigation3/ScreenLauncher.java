/*
 * Singleton that opens the ticker search bottom sheet through its companion's showAndAwait,
 * passing the continuation straight through and returning that call's result.
 */
package navigation3;

import androidx.fragment.app.FragmentManager;

import app.ticker.search.SearchTickerBottomSheet;

import kotlin.coroutines.Continuation;

public final class ScreenLauncher {
    public static final ScreenLauncher instance = new ScreenLauncher();

    private ScreenLauncher() {
    }

    public final Object open(FragmentManager fragmentManager, String tag, Continuation continuation) {
        return SearchTickerBottomSheet.Companion.showAndAwait(fragmentManager, tag, continuation);
    }
}
