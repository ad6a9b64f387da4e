/*
 * Implements CountryStore on PreferenceStore, passing the context and the name "stocks" to the
 * superclass. The selected Market2 is kept in an EnumPreference delegate that falls back to
 * Market2.USA when nothing has been stored.
 */
package app.settings.storage;

import android.content.Context;

import app.market.Market2;
import app.settings.store.CountryStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import preferences.PreferenceStore;

public final class PreferenceCountryStore extends PreferenceStore implements CountryStore {
    /**
     * Kotlin property metadata for the delegated country property; the getter and setter pass
     * element 0 to the delegate as the property being accessed.
     */
    static final KProperty[] DELEGATED_PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(
            PreferenceCountryStore.class, "country",
            "getCountry()Lcom/velleto/investgeros/markets/data/type/Country;", 0))};
    private final PreferenceStore.EnumPreference countryProperty =
            new PreferenceStore.EnumPreference("county", Market2.USA);

    public PreferenceCountryStore(Context context) {
        super(context, "stocks");
    }

    @Override
    public void setCountry(Market2 country) {
        countryProperty.setValue(this, DELEGATED_PROPERTIES[0], country);
    }

    @Override
    public Market2 getCountry() {
        // The delegate returns an untyped value, so the result is cast to Market2.
        return (Market2) countryProperty.getValue(this, DELEGATED_PROPERTIES[0]);
    }
}
