/*
 * Keeps dashboard settings in a PreferenceStore named "dashboard", each setting held by a delegate
 * object with a preference key and a default. Every getter and setter hands the delegate this
 * store together with one KProperty from the static properties array. Each array slot must
 * therefore line up with its field: 0 portfolioChange, 1 showNews, 2 offerContribute, 3
 * offerRussians, 4 offerVpn, 5 offerVpnTime.
 */
package dashboard2;

import android.content.Context;

import app.dashboard2.Period;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import preferences.PreferenceStore;

public final class DashboardPreferences extends PreferenceStore {

    /**
     * Built once in the static block, and every accessor reads it by fixed index, so inserting or
     * reordering an entry shifts the later indexes and pairs delegates with the wrong property.
     */
    static final KProperty[] properties;

    static {
        properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DashboardPreferences.class, "portfolioChange", "getPortfolioChange()Lcom/velleto/investgeros/dashboard/data/model/DashboardPortfolioChangeType;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DashboardPreferences.class, "showNews", "getShowNews()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DashboardPreferences.class, "offerContribute", "getOfferContribute()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DashboardPreferences.class, "offerRussians", "getOfferRussians()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DashboardPreferences.class, "offerVpn", "getOfferVpn()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DashboardPreferences.class, "offerVpnTime", "getOfferVpnTime()J", 0))};
    }

    /**
     * Stored under portfolio_change and defaults to Period.DAILY.
     */
    private final PreferenceStore.EnumPreference portfolioChange = new PreferenceStore.EnumPreference("portfolio_change", Period.DAILY);

    /**
     * This and the three offer flags below all default to true, each under its own key.
     */
    private final PreferenceStore.BooleanPreference showNews = new PreferenceStore.BooleanPreference("show_news", true);

    private final PreferenceStore.BooleanPreference offerContribute = new PreferenceStore.BooleanPreference("offer_contribute", true);

    private final PreferenceStore.BooleanPreference offerRussians = new PreferenceStore.BooleanPreference("offer_russians", true);

    private final PreferenceStore.BooleanPreference offerVpn = new PreferenceStore.BooleanPreference("offer_vpn", true);

    /**
     * Stored under offer_vpn_time and defaults to 0L, read and written as a long.
     */
    private final PreferenceStore.LongPreference offerVpnTime = new PreferenceStore.LongPreference("offer_vpn_time", 0L);

    public DashboardPreferences(Context context) {
        // Passes the context and the fixed store name "dashboard" to PreferenceStore.
        super(context, "dashboard");
    }

    public final boolean getOfferContribute() {
        // Uses slot 2, matching offerContribute's position in properties.
        return offerContribute.getValue(this, properties[2]);
    }

    public final boolean getOfferVpn() {
        return offerVpn.getValue(this, properties[4]);
    }

    public final long getOfferVpnTime() {
        // Uses slot 5, the last entry in properties.
        return offerVpnTime.getValue(this, properties[5]);
    }

    public final Period getPortfolioChange() {
        // The enum delegate returns a general value, so it is cast back to Period.
        return (Period) portfolioChange.getValue(this, properties[0]);
    }

    public final boolean getShowNews() {
        return showNews.getValue(this, properties[1]);
    }

    public final void setOfferContribute(boolean z) {
        offerContribute.setBoolean(this, properties[2], z);
    }

    public final void setOfferVpn(boolean z) {
        offerVpn.setBoolean(this, properties[4], z);
    }

    public final void setOfferVpnTime(long j) {
        offerVpnTime.setLong(this, properties[5], j);
    }

    public final void setPortfolioChange(Period period) {
        // Uses slot 0, the same slot as getPortfolioChange, so reads and writes refer to one
        // property.
        portfolioChange.setEnum(this, properties[0], period);
    }

    public final void setShowNews(boolean z) {
        showNews.setBoolean(this, properties[1], z);
    }
}
