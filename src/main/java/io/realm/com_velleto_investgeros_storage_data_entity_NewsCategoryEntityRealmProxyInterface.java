/*
 * Declares accessor pairs for a news category: an int categoryId, a RealmList of NewsEntity
 * objects and a long updated value.
 */
package io.realm;

import com.velleto.investgeros.storage.data.entity.NewsEntity;

public interface com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface {
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    public RealmList<NewsEntity> realmGet$news();
    public void realmSet$news(RealmList<NewsEntity> value);
    public long realmGet$updated();
    public void realmSet$updated(long value);
}
