/*
 * Backs a NewsCategoryEntity with a row in a Realm table, so that reads and writes of its three
 * persisted fields (the int primary key categoryId, the list of NewsEntity links news, and the
 * long updated) go to the database instead of to plain Java fields. A managed proxy gets its
 * Realm, row and column keys from the thread's BaseRealm.objectContext inside
 * realm$injectObjectContext. Every site that constructs a proxy sets that context first and clears
 * it afterwards. The static methods move data into the table from JSON objects, JSON streams,
 * unmanaged objects or batches, and copy rows back out as unmanaged objects. Each of them hands
 * NewsEntity elements to the matching NewsEntity proxy methods. A shared cache map travels through
 * these calls, so an object reached twice in one operation maps to one row, and cyclic links end
 * instead of recursing forever.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.velleto.investgeros.storage.data.entity.NewsCategoryEntity;
import com.velleto.investgeros.storage.data.entity.NewsEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that a managed instance can be used wherever a NewsCategoryEntity is
 * expected; the overridden accessors read and write proxyState's row, not the inherited fields.
 */
public class com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy extends NewsCategoryEntity
    implements RealmObjectProxy, com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface {

    @SuppressWarnings("all")
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * must describe the same three properties, by the same names, that
     * NewsCategoryEntityColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the native column keys for this table; it is assigned only in
     * realm$injectObjectContext and read by every accessor.
     */
    private NewsCategoryEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; after that it links this proxy to its Realm
     * and row and tracks whether construction is still in progress.
     */
    private ProxyState<NewsCategoryEntity> proxyState;
    /**
     * Caches the list wrapper that realmGet$news builds the first time it is called, so later
     * calls return the same RealmList instance.
     */
    private RealmList<NewsEntity> newsRealmList;

    /**
     * This line relies on proxyState having been set before it runs, which
     * realm$injectObjectContext does from the thread's object context; callers therefore set that
     * context before invoking this constructor, as newProxyInstance does.
     */
    com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once: a later call keeps the existing Realm, row and
        // column info instead of replacing them with whatever the thread context holds at that
        // moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread; callers fill it in just before constructing a proxy and clear
        // it just afterwards, so it is read here while it still describes the target row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (NewsCategoryEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<NewsCategoryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values are consulted only while the proxy is under construction, by
        // realmSet$news and realmSet$updated, to decide whether setter calls made during
        // construction write anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$categoryId() {
        // The column is an INTEGER column read back as a long; the cast returns it to the int type
        // of the field, matching how the key was written from an int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryIdColKey);
    }

    public void realmSet$categoryId(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set while the object is being created.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // Throws even when value equals the stored key, because the two values are never compared.
        throw new RealmException("Primary key field 'categoryId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<NewsEntity> realmGet$news() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (newsRealmList != null) {
            // The wrapper sits over the row's native list, so returning the cached instance still
            // reflects the current links.
            return newsRealmList;
        } else {
            // Fetches the native list of row links held in the news column of this proxy's row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newsColKey);
            newsRealmList = new RealmList<NewsEntity>(NewsEntity.class, osList, proxyState.getRealm$realm());
            return newsRealmList;
        }
    }

    /**
     * Replaces the row's links with the given list. During construction the call is ignored unless
     * default values are accepted and "news" is not excluded, and any unmanaged list is first
     * rebuilt with managed elements. After that the stored list is either overwritten slot by slot
     * or cleared and refilled.
     */
    public void realmSet$news(RealmList<NewsEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "news" to the excluded fields whenever its JSON
            // has that key, so a call made here during construction leaves the list for that
            // method to fill from the JSON.
            if (proxyState.getExcludeFields$realm().contains("news")) {
                return;
            }
            // An unmanaged list is rebuilt element by element: with a list of [managed a,
            // unmanaged b, null], the new list holds [a, the managed copy of b, null].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<NewsEntity> original = value;
                value = new RealmList<NewsEntity>();
                for (NewsEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate stores the unmanaged item and returns its managed
                        // counterpart, whose row key can then be linked below.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.newsColKey);
        // With equal sizes, each slot is rewritten in place. For example, 3 stored links and 3 new
        // items give 3 setRow calls and no removals, while 3 stored links and 2 new items take the
        // else branch: removeAll, then 2 addRow calls.
        if (value != null && value.size() == modelList.size()) {
            // Update Object in precise order.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NewsEntity linkedObject = value.get(i);
                // The cast on the next line needs linkedObject to be a proxy with a row, so
                // checkValidObject is called on it first.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before the null check means that a null value empties the stored list
            // instead of leaving it unchanged.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NewsEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$updated() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the 64-bit value stored in the updated column of this proxy's row.
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedColKey);
    }

    public void realmSet$updated(long value) {
        // While under construction the value is written only when default values are accepted. It
        // goes straight to the table, and the final true passes it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, the Realm is checked for validity and the value is written through
        // the row.
        proxyState.getRow$realm().setLong(columnInfo.updatedColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 and 0 are the counts of persisted and computed properties that are added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "NewsCategoryEntity", false, 3, 0);
        // The three booleans mark categoryId as the primary key, not indexed, and required;
        // updated below is also required but is not a key.
        builder.addPersistedProperty(NO_ALIAS, "categoryId", RealmFieldType.INTEGER, true, false, true);
        // Declares news as a LIST column whose elements link to rows of the NewsEntity class.
        builder.addPersistedLinkProperty(NO_ALIAS, "news", RealmFieldType.LIST, "NewsEntity");
        builder.addPersistedProperty(NO_ALIAS, "updated", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the actual column keys from the opened schema, so the keys match the file in use
     * rather than the expected schema above.
     */
    public static NewsCategoryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsCategoryEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "NewsCategoryEntity";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the table's internal class name as a compile-time constant, equal to the value
         * getSimpleClassName returns.
         */
        public static final String INTERNAL_CLASS_NAME = "NewsCategoryEntity";
    }

    @SuppressWarnings("cast")
    public static NewsCategoryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        NewsCategoryEntity obj = null;
        if (update) {
            Table table = realm.getTable(NewsCategoryEntity.class);
            final NewsCategoryEntityColumnInfo columnInfo = (NewsCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(NewsCategoryEntity.class);
            long pkColumnKey = columnInfo.categoryIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. A missing or null categoryId
            // therefore skips the lookup and reaches the creation branch, where a missing key
            // throws and a null key is passed on as null.
            if (!json.isNull("categoryId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("categoryId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false, so setters that run during
                    // construction return without writing to the existing row. It is cleared in
                    // finally even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NewsCategoryEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("news")) {
                // Registered before the object is created so that realmSet$news skips any
                // assignment made during construction; the JSON list below then fills the field.
                excludeFields.add("news");
            }
            if (json.has("categoryId")) {
                if (json.isNull("categoryId")) {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy) realm.createObjectInternal(NewsCategoryEntity.class, null, true, excludeFields);
                } else {
                    // The new row is created with this key already in place, which is why
                    // realmSet$categoryId ignores calls during construction.
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy) realm.createObjectInternal(NewsCategoryEntity.class, json.getInt("categoryId"), true, excludeFields);
                }
            } else {
                // Only reached when the JSON has no categoryId key at all, because an explicit
                // null key is handled by the branch above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'categoryId'.");
            }
        }

        final com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface objProxy = (com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) obj;
        if (json.has("news")) {
            if (json.isNull("news")) {
                // Passing null to the setter empties the stored list.
                objProxy.realmSet$news(null);
            } else {
                // The stored links are cleared first, and each JSON element is then created or
                // updated through the NewsEntity proxy with the same update flag. With stored
                // links [n1, n2] and a JSON array [n3], the list ends as [n3].
                objProxy.realmGet$news().clear();
                JSONArray array = json.getJSONArray("news");
                for (int i = 0; i < array.length(); i++) {
                    NewsEntity item = com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$news().add(item);
                }
            }
        }
        if (json.has("updated")) {
            if (json.isNull("updated")) {
                // A null value for a required field is rejected, while an absent key leaves the
                // field's current or default value in place.
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
            } else {
                objProxy.realmSet$updated((long) json.getLong("updated"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static NewsCategoryEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final NewsCategoryEntity obj = new NewsCategoryEntity();
        final com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface objProxy = (com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("categoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader has
                    // moved past the value when the caller sees the error.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
                } else {
                    objProxy.realmSet$categoryId((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("news")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$news(null);
                } else {
                    // An empty list is set on the unmanaged object first, and each parsed element
                    // is then appended to it in stream order.
                    objProxy.realmSet$news(new RealmList<NewsEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        NewsEntity item = com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$news().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("updated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
                } else {
                    objProxy.realmSet$updated((long) reader.nextLong());
                }
            } else {
                // Consumes the value of an unrecognized name, including a nested object or array,
                // so that the loop can continue with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check waits until the end of the object because the key may come after the other
        // fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'categoryId'.");
        }
        // Inserts a new row, or overwrites the row that already has this categoryId, and returns
        // the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread context, constructing the proxy,
     * and clearing the context again. No default values are accepted and no fields are excluded.
     */
    static com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewsCategoryEntity.class), false, Collections.<String>emptyList());
        io.realm.com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy proxyObject = new io.realm.com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * A non-frozen managed object from this same Realm file is returned unchanged, and one owned
     * by a Realm on another thread is rejected. Otherwise the cache is checked, and then either
     * the row with the same key is updated or a new row is copied. For example, with update true
     * and key 5 already stored, row 5 is overwritten with the object's values.
     */
    public static NewsCategoryEntity copyOrUpdate(Realm realm, NewsCategoryEntityColumnInfo columnInfo, NewsCategoryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects skip the thread and path checks and are always copied as values.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A Realm on the same thread but with a different file path falls through, so its
                // object is copied into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the row already produced for this object in the current operation,
        // so an object reachable along two paths yields one row.
        if (cachedRealmObject != null) {
            return (NewsCategoryEntity) cachedRealmObject;
        }

        NewsCategoryEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NewsCategoryEntity.class);
            long pkColumnKey = columnInfo.categoryIdColKey;
            long rowIndex = Table.NO_MATCH;
            rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$categoryId());
            if (rowIndex == Table.NO_MATCH) {
                // When no row has the key, the object is copied instead. copy still receives the
                // original update flag and passes it on to the NewsEntity elements.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy();
                    // The object is cached before update runs, so a link that leads back to this
                    // object resolves to realmObject instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static NewsCategoryEntity copy(Realm realm, NewsCategoryEntityColumnInfo columnInfo, NewsCategoryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewsCategoryEntity) cachedRealmObject;
        }

        // Writes the scalar columns into a builder that creates the row in a single step with
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(NewsCategoryEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.categoryIdColKey, newObject.realmGet$categoryId());
        builder.addInteger(columnInfo.updatedColKey, newObject.realmGet$updated());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        io.realm.com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Because the cache entry exists before the links are copied, a NewsEntity that links back
        // to this object finds this copy and does not create a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<NewsEntity> newsList = newObject.realmGet$news();
        if (newsList != null) {
            RealmList<NewsEntity> newsRealmList = realmObjectCopy.realmGet$news();
            // Ensures that the new row's list starts empty, so the elements below appear exactly
            // once and in source order.
            newsRealmList.clear();
            for (int i = 0; i < newsList.size(); i++) {
                NewsEntity newsItem = newsList.get(i);
                NewsEntity cacheitem = (NewsEntity) cache.get(newsItem);
                if (cacheitem != null) {
                    newsRealmList.add(cacheitem);
                } else {
                    // Each element that is not yet cached is copied or updated through the
                    // NewsEntity proxy, with the same update flag and the same shared cache.
                    newsRealmList.add(com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.NewsEntityColumnInfo) realm.getSchema().getColumnInfo(NewsEntity.class), newsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, NewsCategoryEntity object, Map<RealmModel,Long> cache) {
        // Writes the object as a new row and returns its key. An object that is already managed in
        // this Realm file returns its own key, and an existing row with the same key is treated as
        // an error.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewsCategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        NewsCategoryEntityColumnInfo columnInfo = (NewsCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(NewsCategoryEntity.class);
        long pkColumnKey = columnInfo.categoryIdColKey;
        // The boxed key serves both for the lookup and for the duplicate-key exception below.
        Number value = ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId();
        long rowIndex = Table.NO_MATCH;
        if (!(value == null)) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId());
        } else {
            // An existing row with this key makes insert fail, whereas insertOrUpdate reuses that
            // row.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The row key is cached before the links are written, so a NewsEntity that links back to
        // this object resolves to this row.
        cache.put(object, rowIndex);
        RealmList<NewsEntity> newsList = ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$news();
        if (newsList != null) {
            // Opens the native list in the new row's news column; the links are appended in the
            // order of the source list.
            OsList newsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newsColKey);
            for (NewsEntity newsItem : newsList) {
                Long cacheItemIndexnews = cache.get(newsItem);
                if (cacheItemIndexnews == null) {
                    // An element that is not in the cache is inserted through the NewsEntity
                    // proxy, which returns the row key used for the link.
                    cacheItemIndexnews = com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insert(realm, newsItem, cache);
                }
                newsOsList.addRow(cacheItemIndexnews);
            }
        }

        // The final false writes updated as an ordinary value rather than as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface)object).realmGet$updated(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Does the same work as the single-object insert for each element of the iterator. The
        // table, the column info and the key column are looked up once for the whole batch.
        Table table = realm.getTable(NewsCategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        NewsCategoryEntityColumnInfo columnInfo = (NewsCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(NewsCategoryEntity.class);
        long pkColumnKey = columnInfo.categoryIdColKey;
        NewsCategoryEntity object = null;
        while (objects.hasNext()) {
            object = (NewsCategoryEntity) objects.next();
            // Objects already in the cache are skipped, whether they were inserted earlier in this
            // batch or reached through another object's links. An iterator that yields the same
            // unmanaged object twice creates only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm file is not written again; its key is
                        // recorded so that later links to it resolve.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Number value = ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId();
                long rowIndex = Table.NO_MATCH;
                if (!(value == null)) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId());
                } else {
                    // As with the single insert, a key that already exists in the table fails the
                    // batch at this object.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                RealmList<NewsEntity> newsList = ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$news();
                if (newsList != null) {
                    OsList newsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newsColKey);
                    for (NewsEntity newsItem : newsList) {
                        Long cacheItemIndexnews = cache.get(newsItem);
                        if (cacheItemIndexnews == null) {
                            cacheItemIndexnews = com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insert(realm, newsItem, cache);
                        }
                        newsOsList.addRow(cacheItemIndexnews);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface)object).realmGet$updated(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, NewsCategoryEntity object, Map<RealmModel,Long> cache) {
        // Works like insert, except that an existing row with the same key is reused and
        // overwritten instead of being reported as a duplicate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewsCategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        NewsCategoryEntityColumnInfo columnInfo = (NewsCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(NewsCategoryEntity.class);
        long pkColumnKey = columnInfo.categoryIdColKey;
        Number value = ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId();
        long rowIndex = Table.NO_MATCH;
        if (!(value == null)) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId());
        }
        cache.put(object, rowIndex);
        OsList newsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newsColKey);
        RealmList<NewsEntity> newsList = ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$news();
        // The list is reconciled as in realmSet$news. Equal sizes overwrite each slot; otherwise
        // the list is cleared and refilled. For example, a stored list [x, y] and a source list
        // [z] give removeAll and then one addRow for z, and a null source list leaves the stored
        // list empty.
        if (newsList != null && newsList.size() == newsOsList.size()) {
            int objects = newsList.size();
            for (int i = 0; i < objects; i++) {
                NewsEntity newsItem = newsList.get(i);
                Long cacheItemIndexnews = cache.get(newsItem);
                if (cacheItemIndexnews == null) {
                    // Elements go through NewsEntity insertOrUpdate, so existing NewsEntity rows
                    // are overwritten rather than rejected.
                    cacheItemIndexnews = com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insertOrUpdate(realm, newsItem, cache);
                }
                newsOsList.setRow(i, cacheItemIndexnews);
            }
        } else {
            newsOsList.removeAll();
            if (newsList != null) {
                for (NewsEntity newsItem : newsList) {
                    Long cacheItemIndexnews = cache.get(newsItem);
                    if (cacheItemIndexnews == null) {
                        cacheItemIndexnews = com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insertOrUpdate(realm, newsItem, cache);
                    }
                    newsOsList.addRow(cacheItemIndexnews);
                }
            }
        }

        // The final false writes updated as an ordinary value rather than as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface)object).realmGet$updated(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Applies the single-object insertOrUpdate logic to each element of the iterator, with the
        // table, the column info and the key column looked up once for the whole batch.
        Table table = realm.getTable(NewsCategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        NewsCategoryEntityColumnInfo columnInfo = (NewsCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(NewsCategoryEntity.class);
        long pkColumnKey = columnInfo.categoryIdColKey;
        NewsCategoryEntity object = null;
        while (objects.hasNext()) {
            object = (NewsCategoryEntity) objects.next();
            // Objects already in the cache from this batch or from a link are skipped, so each one
            // is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Number value = ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId();
                long rowIndex = Table.NO_MATCH;
                if (!(value == null)) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$categoryId());
                }
                cache.put(object, rowIndex);
                OsList newsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newsColKey);
                RealmList<NewsEntity> newsList = ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) object).realmGet$news();
                // The same slot-by-slot or clear-and-refill reconciliation as the single-object
                // version is used here.
                if (newsList != null && newsList.size() == newsOsList.size()) {
                    int objectss = newsList.size();
                    for (int i = 0; i < objectss; i++) {
                        NewsEntity newsItem = newsList.get(i);
                        Long cacheItemIndexnews = cache.get(newsItem);
                        if (cacheItemIndexnews == null) {
                            cacheItemIndexnews = com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insertOrUpdate(realm, newsItem, cache);
                        }
                        newsOsList.setRow(i, cacheItemIndexnews);
                    }
                } else {
                    newsOsList.removeAll();
                    if (newsList != null) {
                        for (NewsEntity newsItem : newsList) {
                            Long cacheItemIndexnews = cache.get(newsItem);
                            if (cacheItemIndexnews == null) {
                                cacheItemIndexnews = com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insertOrUpdate(realm, newsItem, cache);
                            }
                            newsOsList.addRow(cacheItemIndexnews);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface)object).realmGet$updated(), false);
            }
        }
    }

    /**
     * Overwrites every column of the existing row that realmObject wraps with the values of
     * newObject, and returns realmObject itself.
     */
    static NewsCategoryEntity update(Realm realm, NewsCategoryEntityColumnInfo columnInfo, NewsCategoryEntity realmObject, NewsCategoryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(NewsCategoryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.categoryIdColKey, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) newObject).realmGet$categoryId());
        RealmList<NewsEntity> newsList = ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) newObject).realmGet$news();
        // List elements are resolved from the cache, or copied with update forced to true, so
        // NewsEntity rows with matching keys are overwritten as well.
        if (newsList != null) {
                RealmList<NewsEntity> newsRealmList = new RealmList<NewsEntity>();
                for (int i = 0; i < newsList.size(); i++) {
                    NewsEntity newsItem = newsList.get(i);
                    NewsEntity cacheItemnews = (NewsEntity) cache.get(newsItem);
                    if (cacheItemnews != null) {
                        newsRealmList.add(cacheItemnews);
                    } else {
                        newsRealmList.add(com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.NewsEntityColumnInfo) realm.getSchema().getColumnInfo(NewsEntity.class), newsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.newsColKey, newsRealmList);
            } else {
                // A null source list is written as an empty list, which clears the row's links.
                builder.addObjectList(columnInfo.newsColKey, new RealmList<NewsEntity>());
            }
        builder.addInteger(columnInfo.updatedColKey, ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) newObject).realmGet$updated());
        // All the collected values are applied to the row in one call, after the builder holds
        // every field.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Copies this row into a new unmanaged object, following links only down to maxDepth. For
     * example, with maxDepth 0 the copy gets categoryId and updated, and news is set to null; with
     * maxDepth 1 each news element is copied at depth 1.
     */
    public static NewsCategoryEntity createDetachedCopy(NewsCategoryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond the limit, or a null object, yields null; the news loop then adds that
        // null for the element.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsCategoryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewsCategoryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same depth or a shallower one is reused, because
                // its copy already reaches at least as deep.
                return (NewsCategoryEntity) cachedObject.object;
            }
            // An object met again at a shallower depth reuses its earlier copy and fills it again.
            // For example, an object first reached at depth 2 and later at depth 1 has its
            // minDepth set to 1 and gets one more level of links.
            unmanagedObject = (NewsCategoryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) unmanagedObject).realmSet$categoryId(((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) realmObject).realmGet$categoryId());
        // Deep copy of news
        if (currentDepth == maxDepth) {
            ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) unmanagedObject).realmSet$news(null);
        } else {
            RealmList<NewsEntity> managedlisttnews = ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) realmObject).realmGet$news();
            RealmList<NewsEntity> unmanagedlisttnews = new RealmList<NewsEntity>();
            ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) unmanagedObject).realmSet$news(unmanagedlisttnews);
            // Each element is copied one level deeper through the NewsEntity proxy, and all of
            // them share the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedlisttnews.size();
            for (int i = 0; i < size; i++) {
                NewsEntity item = com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.createDetachedCopy(managedlisttnews.get(i), nextDepth, maxDepth, cache);
                unmanagedlisttnews.add(item);
            }
        }
        ((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) unmanagedObject).realmSet$updated(((com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxyInterface) realmObject).realmGet$updated());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that is no longer valid prints as "Invalid object" instead of reading from its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a valid proxy the output looks like NewsCategoryEntity =
        // proxy[{categoryId:5},{news:RealmList<NewsEntity>[2]},{updated:10}]; only the size of the
        // list is shown, not its elements.
        StringBuilder stringBuilder = new StringBuilder("NewsCategoryEntity = proxy[");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{news:");
        stringBuilder.append("RealmList<NewsEntity>[").append(realmGet$news().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated:");
        stringBuilder.append(realmGet$updated());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the object key, so two proxies
        // of the same row in the same file hash alike. The snapshot version is not part of the
        // hash, even though equals compares it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, the key 7 contributes 7, and the key
        // 2^32+1 becomes (2^32+1) XOR 1 = 2^32, which the cast turns into 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged NewsCategoryEntity
        // never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy aNewsCategoryEntity = (com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNewsCategoryEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken from different snapshot versions are not equal, even
        // though they have the same path, table and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewsCategoryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality ends with the row's object key, after the path, the frozen state, the version
        // and the table name have all matched.
        if (proxyState.getRow$realm().getObjectKey() != aNewsCategoryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the native keys of the three columns, looked up by name in the schema of the opened
     * file.
     */
    static final class NewsCategoryEntityColumnInfo extends ColumnInfo {
        long categoryIdColKey;
        long newsColKey;
        long updatedColKey;

        NewsCategoryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Declares room for the three columns that are registered just below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsCategoryEntity");
            // addColumnDetails returns the key of the named column, and that key is stored in the
            // field the accessors read.
            this.categoryIdColKey = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.newsColKey = addColumnDetails("news", "news", objectSchemaInfo);
            this.updatedColKey = addColumnDetails("updated", "updated", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability, then copies the
         * three keys across.
         */
        NewsCategoryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used by the ColumnInfo base class to produce a mutable or immutable copy of this
            // column info.
            return new NewsCategoryEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments are NewsCategoryEntityColumnInfo instances; only the
            // three column keys are copied.
            final NewsCategoryEntityColumnInfo src = (NewsCategoryEntityColumnInfo) rawSrc;
            final NewsCategoryEntityColumnInfo dst = (NewsCategoryEntityColumnInfo) rawDst;
            dst.categoryIdColKey = src.categoryIdColKey;
            dst.newsColKey = src.newsColKey;
            dst.updatedColKey = src.updatedColKey;
        }
    }
}
