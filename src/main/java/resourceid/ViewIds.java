/*
 * Re-exports the R.id values that the search screen and its result rows read, from the search
 * field and filter chips to the three listItemSearchTicker text views. Each field copies the app's
 * R.id entry of the same name, so renaming an id in the layouts breaks compilation here until the
 * field follows.
 */
package resourceid;

import com.velleto.investgeros.R;

/**
 * View ids of the ticker search.
 */
public abstract class ViewIds {
    public static final int appBar = R.id.appBar;
    /**
     * The ten chip ids are sorted by name, not by place: chipEighth comes first here and chipFirst
     * third, so this order says nothing about chip order.
     */
    public static final int chipEighth = R.id.chipEighth;
    public static final int chipFifth = R.id.chipFifth;
    public static final int chipFirst = R.id.chipFirst;
    public static final int chipFourth = R.id.chipFourth;
    public static final int chipGroup = R.id.chipGroup;
    public static final int chipNinth = R.id.chipNinth;
    public static final int chipSecond = R.id.chipSecond;
    public static final int chipSeventh = R.id.chipSeventh;
    public static final int chipSixth = R.id.chipSixth;
    public static final int chipTenth = R.id.chipTenth;
    public static final int chipThird = R.id.chipThird;
    public static final int emptyView = R.id.emptyView;
    public static final int filterChips = R.id.filterChips;
    public static final int icon = R.id.icon;
    public static final int listItemSearchTickerCompanyName = R.id.listItemSearchTickerCompanyName;
    public static final int listItemSearchTickerMarket = R.id.listItemSearchTickerMarket;
    public static final int listItemSearchTickerSymbol = R.id.listItemSearchTickerSymbol;
    public static final int recyclerView = R.id.recyclerView;
    public static final int searchView = R.id.searchView;
    public static final int singleText = R.id.singleText;
}
