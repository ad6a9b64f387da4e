/*
 * Callback an activity implements so that a ticker can be opened there, given the ticker and a
 * resource id.
 */
package ticker.dispatch;

import app.model3.Ticker2;

public interface TickerListener {
    void openTicker(Ticker2 ticker, int resId);
}
