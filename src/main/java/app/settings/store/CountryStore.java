/*
 * Read and write access to the currently selected Market2 country.
 */
package app.settings.store;

import app.market.Market2;

public interface CountryStore {

    void setCountry(Market2 country);

    Market2 getCountry();
}
