package news;

import com.velleto.investgeros.R;

/**
 * View ids of the news tabs.
 */
public abstract class ViewIds {
    public static final int pager = R.id.pager;
    public static final int tabs = R.id.tabs;
}
