/*
 * Declares accessor pairs for one news item: eight strings (id, title, description, link, source,
 * sourceUrl, smallImageUrl, bigImageUrl) and a date. The date is a boxed Long, unlike the
 * primitive longs in the other interfaces here, so the date accessors allow null values.
 */
package io.realm;

public interface com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$sourceUrl();
    public void realmSet$sourceUrl(String value);
    public String realmGet$smallImageUrl();
    public void realmSet$smallImageUrl(String value);
    public String realmGet$bigImageUrl();
    public void realmSet$bigImageUrl(String value);
}
