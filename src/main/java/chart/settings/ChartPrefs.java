/*
 * Keeps the chart settings: interval, range, chart type and two on/off flags. Each setting is a
 * PreferenceStore delegate built from a key and a starting value. Every getter and setter forwards
 * to its delegate along with the matching entry of the properties array. The array order
 * (interval, range, chartType, showPortfolioAvgPrices, shorBuySellPoints) fixes the indexes 0 to 4
 * that the accessors use, so reordering it without updating the accessors would pair a delegate
 * with the wrong property reference.
 */
package chart.settings;

import android.content.Context;

import app.market.TimeFrame;
import app.market.ChartType;
import app.market.Period;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import preferences.PreferenceStore;

public final class ChartPrefs extends PreferenceStore {
    // Property references handed to the preference delegates below.
    static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChartPrefs.class, "interval", "getInterval()Lcom/velleto/investgeros/markets/data/type/ChartInterval;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChartPrefs.class, "range", "getRange()Lcom/velleto/investgeros/markets/data/type/ChartRange;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChartPrefs.class, "chartType", "getChartType()Lcom/velleto/investgeros/markets/data/type/ChartLineType;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChartPrefs.class, "showPortfolioAvgPrices", "getShowPortfolioAvgPrices()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChartPrefs.class, "shorBuySellPoints", "getShorBuySellPoints()Z", 0))};
    /**
     * Each delegate is built from its key and a starting value: TimeFrame.D here, then
     * Period.MONTH6, ChartType.LINE, true and true below.
     */
    private final PreferenceStore.EnumPreference intervalPref = new PreferenceStore.EnumPreference("interval", TimeFrame.D);
    private final PreferenceStore.EnumPreference rangePref = new PreferenceStore.EnumPreference("range", Period.MONTH6);
    private final PreferenceStore.EnumPreference chartTypePref = new PreferenceStore.EnumPreference("chart_type", ChartType.LINE);
    /**
     * This delegate backs showPortfolioAvgPrices through index 3 under the key show_avg_prices,
     * and the next one backs shorBuySellPoints through index 4. The field names differ from the
     * property names, so match them by index.
     */
    private final PreferenceStore.BooleanPreference showAvgPricesPref = new PreferenceStore.BooleanPreference("show_avg_prices", true);
    private final PreferenceStore.BooleanPreference showBuySellPointsPref = new PreferenceStore.BooleanPreference("show_buy_sell_points", true);

    /**
     * The name chart is handed to PreferenceStore together with the context, and every accessor
     * passes this instance to its delegate.
     */
    public ChartPrefs(Context context) {
        super(context, "chart");
    }

    /**
     * getValue's result is cast to ChartType, and properties[2] is the chartType reference.
     */
    public final ChartType getChartType() {
        return (ChartType) this.chartTypePref.getValue(this, properties[2]);
    }

    public final TimeFrame getInterval() {
        return (TimeFrame) this.intervalPref.getValue(this, properties[0]);
    }

    public final Period getRange() {
        return (Period) this.rangePref.getValue(this, properties[1]);
    }

    /**
     * Reads the show_buy_sell_points flag through properties[4], and setShorBuySellPoints writes
     * the same delegate.
     */
    public final boolean getShorBuySellPoints() {
        return this.showBuySellPointsPref.getValue(this, properties[4]);
    }

    public final boolean getShowPortfolioAvgPrices() {
        return this.showAvgPricesPref.getValue(this, properties[3]);
    }

    /**
     * Enum setters go through setEnum and boolean setters through setBoolean, each with the same
     * property index as its getter.
     */
    public final void setChartType(ChartType chartType) {
        this.chartTypePref.setEnum(this, properties[2], chartType);
    }

    public final void setInterval(TimeFrame interval) {
        this.intervalPref.setEnum(this, properties[0], interval);
    }

    public final void setRange(Period range) {
        this.rangePref.setEnum(this, properties[1], range);
    }

    public final void setShorBuySellPoints(boolean z) {
        this.showBuySellPointsPref.setBoolean(this, properties[4], z);
    }

    public final void setShowPortfolioAvgPrices(boolean z) {
        this.showAvgPricesPref.setBoolean(this, properties[3], z);
    }
}
