/*
 * Immutable value object for one dashboard entry: a required composite id and CellSpan size, plus
 * a portfolio, ticker, DalvaVan data and news item that may each be null. equals, hashCode and
 * toString all cover the same six fields, so entries with matching fields compare equal and hash
 * alike within one process.
 */
package app.dashboard2;

import dy.Intrinsics;

import app.transaction2.DalvaVanData;
import app.transaction2.Portfolio;

import app.model3.Ticker2;

import rss.feed.RssItem;

public final class Dashboard
{
    private final String compositeId;
    private final Portfolio portfolio;
    private final Ticker2 ticker;
    private final DalvaVanData dalvaVan;
    private final RssItem news;
    private final CellSpan size;

    public Dashboard(String compositeId, Portfolio portfolio, Ticker2 ticker, DalvaVanData dalvaVan, RssItem news, CellSpan size)
    {
        Intrinsics.g(compositeId, "compositeId");
        Intrinsics.g(size, "size");
        this.compositeId = compositeId;
        this.portfolio = portfolio;
        this.ticker = ticker;
        this.dalvaVan = dalvaVan;
        this.news = news;
        this.size = size;
    }

    public final DalvaVanData getDalvaVan()
    {
        return dalvaVan;
    }

    public final String getCompositeId()
    {
        return compositeId;
    }

    public final RssItem getNews()
    {
        return news;
    }

    public final Portfolio getPortfolio()
    {
        return portfolio;
    }

    public final CellSpan getSize()
    {
        return size;
    }

    public final boolean equals(Object other)
    {
        if(this == other) return true;
        if(!(other instanceof Dashboard)) return false;
        Dashboard otherDashboard = (Dashboard) other;
        // The remaining fields are checked through Intrinsics.b in declaration order, and the
        // first mismatch returns false.
        if(!Intrinsics.b(compositeId, otherDashboard.compositeId)) return false;
        if(!Intrinsics.b(portfolio, otherDashboard.portfolio)) return false;
        if(!Intrinsics.b(ticker, otherDashboard.ticker)) return false;
        if(!Intrinsics.b(dalvaVan, otherDashboard.dalvaVan)) return false;
        if(!Intrinsics.b(news, otherDashboard.news)) return false;
        // Size is compared with == because CellSpan values are enum constants.
        return this.size == otherDashboard.size;
    }

    public final Ticker2 getTicker()
    {
        return ticker;
    }

    /**
     * Standard 31-multiplier chain over compositeId, portfolio, ticker, dalvaVan, news and
     * size, in that order; null fields contribute 0. Keep it over the same fields as equals.
     */
    public final int hashCode()
    {
        // Worked case: with portfolio, ticker, dalvaVan and news all null, the result is
        // compositeId.hashCode() * 31^5 + size.hashCode(), since each null adds 0 before the next
        // * 31. size.hashCode() is the enum's identity hash, so the value can differ between runs
        // and should not be stored.
        int compositeIdHash = this.compositeId.hashCode() * 31;
        int portfolioHashCode = this.portfolio == null ? 0 : this.portfolio.hashCode();
        int hashResult = (compositeIdHash + portfolioHashCode) * 31;
        int tickerHashCode = this.ticker == null ? 0 : this.ticker.hashCode();
        int hashResult2 = (hashResult + tickerHashCode) * 31;
        int hashResult1 = this.dalvaVan == null ? 0 : this.dalvaVan.hashCode();
        int hashResult3 = this.news != null ? this.news.hashCode() : 0;
        // Expands to ((dalvaVan + previous) * 31 + news) * 31 + size, the last steps of the
        // same chain.
        return (hashResult3 + ((hashResult1 + hashResult2) * 31)) * 31 + this.size.hashCode();
    }

    /**
     * Fields are copied into locals and concatenated, and null fields print as "null".
     */
    public final String toString()
    {
        String compositeId = this.compositeId;
        Portfolio portfolio = this.portfolio;
        Ticker2 ticker = this.ticker;
        DalvaVanData dalvaVan = this.dalvaVan;
        RssItem rssItem = this.news;
        CellSpan cellSpan = this.size;
        return "Dashboard(compositeId=" + compositeId + ", portfolio=" + portfolio + ", ticker=" + ticker + ", dalvaVan=" + dalvaVan + ", news=" + rssItem + ", size=" + cellSpan + ")";
    }
}
