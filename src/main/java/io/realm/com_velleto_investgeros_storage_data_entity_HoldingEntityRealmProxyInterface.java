/*
 * Declares a get/set accessor pair for each of seven holding fields: three string ids (id,
 * portfolioId, tickerId), two longs (firstOpenedDate, calculationDate) and two floats
 * (amountOfOpened, averagePurchasePrice). Realm code casts model objects to interfaces like this
 * to reach their fields, as the MarketUpdatedPairEntity proxy here does with its own interface.
 */
package io.realm;

public interface com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$portfolioId();
    public void realmSet$portfolioId(String value);
    public String realmGet$tickerId();
    public void realmSet$tickerId(String value);
    public long realmGet$firstOpenedDate();
    public void realmSet$firstOpenedDate(long value);
    public float realmGet$amountOfOpened();
    public void realmSet$amountOfOpened(float value);
    public float realmGet$averagePurchasePrice();
    public void realmSet$averagePurchasePrice(float value);
    public long realmGet$calculationDate();
    public void realmSet$calculationDate(long value);
}
