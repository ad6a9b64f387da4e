package resourceid;

import com.velleto.investgeros.R;

/**
 * Layouts of the ticker search.
 */
public abstract class LayoutIds {
    public static final int fragmentSearchTicker = R.layout.fragment_search_ticker;
}
