/*
 * Lists the country markets, each with an id, an English display name, a country icon drawable and
 * the Exchange2 regions that serve it. A static map indexes the markets by id.
 */
package app.market;

import app.config.Drawables;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum Market2 {
    USA(1, "USA", Drawables.ic_country_usa, CollectionsKt.listOf(Exchange2.USA)),
    RUSSIA(2, "Russia", Drawables.ic_country_russia, CollectionsKt.listOf(Exchange2.MOEX)),
    UK(3, "United Kingdom", Drawables.ic_country_uk, CollectionsKt.listOf(Exchange2.LONDON)),
    GERMANY(4, "Germany", Drawables.ic_country_germany, CollectionsKt.listOf(Exchange2.GERMANY)),
    JAPAN(5, "Japan", Drawables.ic_country_japan, CollectionsKt.listOf(Exchange2.JAPAN)),
    /**
     * From CANADA on, every market is served by the single Exchange2.YAHOO region, while the first
     * five each have their own exchange.
     */
    CANADA(6, "Canada", Drawables.ic_country_canada, CollectionsKt.listOf(Exchange2.YAHOO)),
    SPAIN(7, "Spain", Drawables.ic_country_spain, CollectionsKt.listOf(Exchange2.YAHOO)),
    INDIA(8, "India", Drawables.ic_country_india, CollectionsKt.listOf(Exchange2.YAHOO)),
    HONG_KONG(9, "Hong Kong", Drawables.ic_country_hong_kong, CollectionsKt.listOf(Exchange2.YAHOO)),
    AUSTRALIA(10, "Australia", Drawables.ic_country_australia, CollectionsKt.listOf(Exchange2.YAHOO)),
    ITALY(11, "Italy", Drawables.ic_country_italy, CollectionsKt.listOf(Exchange2.YAHOO)),
    SOUTH_KOREA(12, "South Korea", Drawables.ic_country_south_korea, CollectionsKt.listOf(Exchange2.YAHOO)),
    FRANCE(13, "France", Drawables.ic_country_france, CollectionsKt.listOf(Exchange2.YAHOO));;
    //////////////////////////// FIELDS ////////////////////////////////////
    private final int id;
    /**
     * Literal text, not a string resource id like the labels in ChartType and Period.
     */
    private final String display;
    private final int countryIcon;

    public final int getCountryIcon() {
        return this.countryIcon;
    }
    public final String getDisplay() {
        return this.display;
    }

    /**
     * Each constant holds a one-element list built with listOf.
     */
    private final List<Exchange2> marketRegions;

    //////////////////////////// CONSTRUCTOR ////////////////////////////////////
    Market2(int id, String display, int countryIcon, List marketRegions) {
        // The parameter is a raw List stored as given, so its elements are only cast to Exchange2
        // when they are read.
        this.id = id;
        this.display = display;
        this.countryIcon = countryIcon;
        this.marketRegions = marketRegions;
    }


    //////////////////////////// COMPANION ////////////////////////////////////
    public static final MarketCompanion Companion = new MarketCompanion();
    public static final class MarketCompanion {
        private MarketCompanion() { }
    }
    private static final Map<Integer, Market2> map = new LinkedHashMap<>();

    static {
        // Ids run from 1 to 13 without gaps and are unique, so every market gets its own entry.
        for (Market2 value : Market2.values()) {
            Market2.map.put(value.id, value);
        }
    }
}
