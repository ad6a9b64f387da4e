/*
 * Declares accessor pairs for a note: string id and text, long created and cloudUpdated values,
 * and three strings named tickers, portfolios and transactions. All three are plain strings rather
 * than lists of linked objects.
 */
package io.realm;

public interface com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public long realmGet$created();
    public void realmSet$created(long value);
    public long realmGet$cloudUpdated();
    public void realmSet$cloudUpdated(long value);
    public String realmGet$tickers();
    public void realmSet$tickers(String value);
    public String realmGet$portfolios();
    public void realmSet$portfolios(String value);
    public String realmGet$transactions();
    public void realmSet$transactions(String value);
}
