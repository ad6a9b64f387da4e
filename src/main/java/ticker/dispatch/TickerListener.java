package ticker.dispatch;

import model.Ticker;

/**
 * Implemented by an activity so TickerNavigator can hand it a ticker to open.
 */
public interface TickerListener {
    void openTicker(Ticker ticker, int resId);
}
