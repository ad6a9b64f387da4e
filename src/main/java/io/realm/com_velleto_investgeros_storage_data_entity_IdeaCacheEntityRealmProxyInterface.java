/*
 * Declares accessor pairs for a cached idea list: a string query, a RealmList of IdeaEntity
 * objects and a long updated value, so one record groups many linked ideas.
 */
package io.realm;

import com.velleto.investgeros.storage.data.entity.IdeaEntity;

public interface com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface {
    public String realmGet$query();
    public void realmSet$query(String value);
    public RealmList<IdeaEntity> realmGet$ideas();
    public void realmSet$ideas(RealmList<IdeaEntity> value);
    public long realmGet$updated();
    public void realmSet$updated(long value);
}
