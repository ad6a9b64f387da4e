/*
 * A callback pair: one passes a ticker on, the other signals a change.
 */
package app.ticker.search;

import app.model3.Ticker2;

public interface FilterListener {

    public void setListener(Ticker2 ticker);

    public void notifyChanged();
}
