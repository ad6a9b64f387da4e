/*
 * Declares accessor pairs for the fields of one idea record: five strings (symbol, link,
 * description, image, title) and one long pubDate. Every field is a plain value, with no links to
 * other objects.
 */
package io.realm;

public interface com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxyInterface {
    public String realmGet$symbol();
    public void realmSet$symbol(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public long realmGet$pubDate();
    public void realmSet$pubDate(long value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
