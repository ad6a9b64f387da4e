/*
 * Each constant copies an app string resource id; all but ideas point to a news_-prefixed string,
 * ideas to plain R.string.ideas.
 */
package news;

import com.velleto.investgeros.R;

/**
 * Titles of the news categories.
 */
public abstract class NewsTitles {
    public static final int commodities = R.string.news_commodities;
    public static final int crypto = R.string.news_crypto;
    public static final int economy = R.string.news_economy;
    public static final int finance = R.string.news_finance;
    public static final int forex = R.string.news_forex;
    public static final int ideas = R.string.ideas;
    public static final int politics = R.string.news_politics;
    public static final int stock = R.string.news_stock;
}
