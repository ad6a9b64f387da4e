/*
 * Declares the compositeId and updated accessor pairs that the proxy above implements and casts
 * to.
 */
package io.realm;

public interface com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface {
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public long realmGet$updated();
    public void realmSet$updated(long value);
}
