/*
 * Declares a getter and setter pair for each of twelve portfolio fields, all named with the
 * realmGet$ and realmSet$ prefixes, so any implementing type exposes the full field set through
 * this one contract.
 */
package io.realm;

import com.velleto.investgeros.storage.data.entity.BrokerFeeEntity;

public interface com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public int realmGet$currencyId();
    public void realmSet$currencyId(int value);
    /**
     * Four money-style values are held as float here, not as double or a decimal type.
     */
    public float realmGet$marketValue();
    public void realmSet$marketValue(float value);
    public float realmGet$marketValueChange();
    public void realmSet$marketValueChange(float value);
    public float realmGet$dailyChange();
    public void realmSet$dailyChange(float value);
    public float realmGet$incomeTax();
    public void realmSet$incomeTax(float value);
    /**
     * Three long-valued fields follow with the same pairing.
     */
    public long realmGet$updated();
    public void realmSet$updated(long value);
    public long realmGet$created();
    public void realmSet$created(long value);
    public long realmGet$calculationDate();
    public void realmSet$calculationDate(long value);
    /**
     * The only pair typed as another entity class rather than a string or primitive.
     */
    public BrokerFeeEntity realmGet$brokerFee();
    public void realmSet$brokerFee(BrokerFeeEntity value);
}
