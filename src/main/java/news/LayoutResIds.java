/*
 * Holds the three layout resource ids for the news date layouts, first through third.
 */
package news;

public abstract class LayoutResIds {
    public static final int firstLayoutId = R.layout.layout_news_date_first;
    public static final int secondLayoutId = R.layout.layout_news_date_second;
    public static final int thirdLayoutId = R.layout.layout_news_date_third;
}
