/*
 * Holds resource ids as int constants. Some names alias one value: searchTickerItem and
 * listItemSearchTicker both equal firstLayoutId, so changing that constant changes both.
 */
package resourceid;

import com.velleto.investgeros.R;

public abstract class ResourceIds {
    public static final int firstLayoutId = 2131558555;
    public static final int secondLayoutId = 2131558575;
    public static final int thirdLayoutId = 2131558633;
    public static final int fourthLayoutId = 2131558634;
    public static final int listItemSearchTicker = firstLayoutId;
    public static final int searchTickerItem = firstLayoutId;
    public static final int searchHistoryItem = secondLayoutId;
    public static final int progressIndicator = R.id.progressIndicator;
}
