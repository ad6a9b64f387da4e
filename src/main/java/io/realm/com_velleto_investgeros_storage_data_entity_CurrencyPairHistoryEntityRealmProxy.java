/*
 * Backs CurrencyPairHistoryEntity with a Realm row. It subclasses the entity so that getters and
 * setters read and write the row's columns instead of Java fields, and it adds static helpers that
 * describe the schema, build objects from JSON, copy or insert unmanaged objects, and make
 * unmanaged copies back out. Each instance is bound to one row through a thread-local object
 * context, which callers set just before construction and clear afterwards so that
 * realm$injectObjectContext can pick up the realm, row and column keys. List items of
 * PriceHistoryEntity go item by item to the PriceHistoryEntity proxy, sharing one cache map down
 * the call chain so that each source object is written once and reference cycles end.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity;
import com.velleto.investgeros.storage.data.entity.PriceHistoryEntity;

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

@SuppressWarnings("all")
public class com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy extends CurrencyPairHistoryEntity
    implements RealmObjectProxy, com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface {

    /**
     * Holds the native column keys for the three persisted properties. Every row read or write in
     * the proxy goes through one of these keys, so an instance must come from the same schema as
     * the realm whose rows it indexes.
     */
    static final class CurrencyPairHistoryEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column, used for lookups by findFirstString and
         * nativeFindFirstString and for row creation.
         */
        long pairIdColKey;
        /**
         * Key of the list column that links to PriceHistoryEntity rows. The getter, the setter and
         * the insert helpers open an OsList on it.
         */
        long historyColKey;
        /**
         * Key of the second link-list column. It is handled exactly like historyColKey but stores
         * a separate list.
         */
        long customHistoryColKey;

        /**
         * Resolves each key from the schema entry named "CurrencyPairHistoryEntity", so that name
         * must match the one used in createExpectedObjectSchemaInfo and getSimpleClassName.
         */
        CurrencyPairHistoryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the number of columns registered below. It matches the three properties in
            // the expected schema.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrencyPairHistoryEntity");
            // The public name and the internal name are the same string here because no property
            // is renamed.
            this.pairIdColKey = addColumnDetails("pairId", "pairId", objectSchemaInfo);
            this.historyColKey = addColumnDetails("history", "history", objectSchemaInfo);
            this.customHistoryColKey = addColumnDetails("customHistory", "customHistory", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info. The super call carries over the base state, and
         * copy then moves the three keys across.
         */
        CurrencyPairHistoryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Delegates to the copying constructor, which both runs the base copy and fills in the
            // three keys.
            return new CurrencyPairHistoryEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments belong to this class. A column info for another
            // model would fail here with ClassCastException.
            final CurrencyPairHistoryEntityColumnInfo src = (CurrencyPairHistoryEntityColumnInfo) rawSrc;
            final CurrencyPairHistoryEntityColumnInfo dst = (CurrencyPairHistoryEntityColumnInfo) rawDst;
            // Only the three key fields are copied. Any new persisted property would need its key
            // added here as well, or copies would hold a zero key for it.
            dst.pairIdColKey = src.pairIdColKey;
            dst.historyColKey = src.historyColKey;
            dst.customHistoryColKey = src.customHistoryColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread's object context. Stays null on an
     * object built with the plain entity constructor.
     */
    private CurrencyPairHistoryEntityColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. Nearly every accessor dereferences it, so it has to
     * be set before any getter or setter runs.
     */
    private ProxyState<CurrencyPairHistoryEntity> proxyState;
    /**
     * Cached wrapper around the history OsList. It is created on first read and reused for the
     * life of this proxy.
     */
    private RealmList<PriceHistoryEntity> historyRealmList;
    /**
     * Same lazy cache as historyRealmList, but for the customHistory column.
     */
    private RealmList<PriceHistoryEntity> customHistoryRealmList;

    /**
     * Package-private so that only the factory paths in this class construct proxies, each one
     * after filling the thread's object context.
     */
    com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy() {
        // proxyState is already set when this body runs, because realm$injectObjectContext must
        // run during the superclass constructor. The field has no initializer, so that earlier
        // assignment survives. Ending construction here switches the setters from their
        // default-value handling to real writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run only once per instance. A second call keeps the first binding
        // instead of re-reading a context that may have been cleared or reused.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance, copyOrUpdate or
        // createOrUpdateUsingJsonObject set just before calling the constructor. The binding is
        // taken from it here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CurrencyPairHistoryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CurrencyPairHistoryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are used only while construction is unfinished.
        // They decide whether the entity's field initializers reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pairId() {
        // Validates the realm before any row access, so a closed realm, or a read from the wrong
        // thread, fails here instead of in native code.
        proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the row on every call, with no caching, so the value is always the
        // current one. It can be null, because the schema marks the column nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pairIdColKey);
    }

    @Override
    public void realmSet$pairId(String value) {
        // While unfinished, the entity's own initializer may assign pairId. That value is dropped,
        // because the key was already fixed when the row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws, even one that passes the current value. Changing a
        // key requires deleting the object and creating a new one.
        throw new RealmException("Primary key field 'pairId' cannot be changed after object was created.");
    }

    @Override
    public RealmList<PriceHistoryEntity> realmGet$history() {
        // The validity check runs even when the cached list is returned, so a stale proxy still
        // fails fast.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (historyRealmList != null) {
            return historyRealmList;
        } else {
            // Wraps the live native list. Adds and removes on the returned RealmList change the
            // row directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.historyColKey);
            historyRealmList = new RealmList<PriceHistoryEntity>(PriceHistoryEntity.class, osList, proxyState.getRealm$realm());
            return historyRealmList;
        }
    }

    @Override
    public void realmSet$history(RealmList<PriceHistoryEntity> value) {
        // During construction this setter receives field initializer values, and it decides
        // whether they are kept.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and copyOrUpdate pass false here, so an initializer like history =
            // new RealmList() is ignored for rows that already have data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "history" here when the JSON has that key. This
            // keeps a default from being written before the JSON value replaces it.
            if (proxyState.getExcludeFields$realm().contains("history")) {
                return;
            }
            // An unmanaged list is rebuilt so that every element is managed. Elements that are
            // null or already managed are kept as they are, and the others are copied into the
            // realm with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PriceHistoryEntity> original = value;
                value = new RealmList<PriceHistoryEntity>();
                for (PriceHistoryEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Checked again because the construction branch above may fall through to this point.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.historyColKey);
        // If the sizes match, each slot is overwritten in place. For example, 3 new items against
        // 3 existing links call setRow at 0, 1 and 2. If the sizes differ, say 2 against 4, the
        // list is emptied and 2 rows are appended.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int i = 0;
            for (PriceHistoryEntity linkedObject : value) {
                // Each item goes through checkValidObject before the cast to RealmObjectProxy and
                // the read of its object key, since only a proxy has a row key to link.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, we delete as many elements as needed and re-add elements starting from index 0.
            modelList.removeAll();
            // A null value leaves the column as an empty list. It is never null in storage.
            if (value == null) {
                return;
            }
            for (PriceHistoryEntity item : value) {
                proxyState.checkValidObject(item);
                // Items are appended in iteration order, so the stored order follows the given
                // list.
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<PriceHistoryEntity> realmGet$customHistory() {
        // Mirrors realmGet$history but reads the customHistory column and uses its own cache
        // field.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customHistoryRealmList != null) {
            return customHistoryRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customHistoryColKey);
            customHistoryRealmList = new RealmList<PriceHistoryEntity>(PriceHistoryEntity.class, osList, proxyState.getRealm$realm());
            return customHistoryRealmList;
        }
    }

    @Override
    public void realmSet$customHistory(RealmList<PriceHistoryEntity> value) {
        // Same default-value handling as realmSet$history, keyed on the "customHistory" exclude
        // entry.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customHistory")) {
                return;
            }
            // Unmanaged elements are copied into the realm first, because only managed objects
            // have the object keys that the link list stores.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PriceHistoryEntity> original = value;
                value = new RealmList<PriceHistoryEntity>();
                for (PriceHistoryEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The rest of this method is the same set-in-place or clear-and-append routine as the
        // history setter, applied to the customHistory column.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.customHistoryColKey);
        // An in-place update is chosen only when both lists have the same length. Otherwise the
        // list is cleared and rebuilt from index 0.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int i = 0;
            for (PriceHistoryEntity linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, we delete as many elements as needed and re-add elements starting from index 0.
            modelList.removeAll();
            // As with history, null results in an empty stored list.
            if (value == null) {
                return;
            }
            for (PriceHistoryEntity item : value) {
                proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one class with 3 persisted and 0 computed properties. The class is not
        // embedded, as the false flag shows. The counts must match the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CurrencyPairHistoryEntity", false, 3, 0);
        // Marks pairId as the string primary key, not indexed and nullable. That is why the JSON
        // and insert paths accept a null key.
        builder.addPersistedProperty("", "pairId", RealmFieldType.STRING, true, false, true);
        // Both list properties link to the PriceHistoryEntity class by name, so that class must
        // exist in the same schema.
        builder.addPersistedLinkProperty("", "history", RealmFieldType.LIST, "PriceHistoryEntity");
        builder.addPersistedLinkProperty("", "customHistory", RealmFieldType.LIST, "PriceHistoryEntity");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, with no copy made.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against a live schema. The keys it holds are only valid for that schema's
     * tables.
     */
    public static CurrencyPairHistoryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CurrencyPairHistoryEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same string as the schema and ClassNameHelper. All three must agree for table
     * lookup to work.
     */
    public static String getSimpleClassName() {
        return "CurrencyPairHistoryEntity";
    }

    public static final class ClassNameHelper {
        /**
         * Constant copy of the class name, for callers that need it at compile time.
         */
        public static final String INTERNAL_CLASS_NAME = "CurrencyPairHistoryEntity";
    }

    /**
     * Builds or updates a managed object from a JSON object. With update true, an existing row
     * whose pairId matches is reused. Otherwise a row is created with the JSON pairId. Any list
     * keys present then replace the stored lists, with each element created or updated
     * recursively.
     */
    @SuppressWarnings("cast")
    public static CurrencyPairHistoryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields that the JSON will set, so that their defaults are skipped
        // during construction. There are at most two entries.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CurrencyPairHistoryEntity.class);
            CurrencyPairHistoryEntityColumnInfo columnInfo = (CurrencyPairHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(CurrencyPairHistoryEntity.class);
            long pkColumnKey = columnInfo.pairIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key. So JSON with no pairId skips the
            // lookup and then reaches the exception at the end of the create branch.
            if (!json.isNull("pairId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("pairId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with defaults off and no excluded fields, so that
                    // constructing the proxy does not touch the row's lists.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CurrencyPairHistoryEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy();
                } finally {
                    // The context is cleared in finally so that a failed constructor does not
                    // leave this row bound for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, so a new row is needed.
        if (obj == null) {
            if (json.has("history")) {
                excludeFields.add("history");
            }
            if (json.has("customHistory")) {
                excludeFields.add("customHistory");
            }
            if (json.has("pairId")) {
                if (json.isNull("pairId")) {
                    // A JSON null key creates the row with a null primary key.
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy) realm.createObjectInternal(CurrencyPairHistoryEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy) realm.createObjectInternal(CurrencyPairHistoryEntity.class, json.getString("pairId"), true, excludeFields);
                }
            } else {
                // A missing key is refused, because a row cannot be created without its primary
                // key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pairId'.");
            }
        }
        if (json.has("history")) {
            // An explicit null clears the stored list through the setter, which empties it and
            // then returns.
            if (json.isNull("history")) {
                obj.realmSet$history(null);
            } else {
                // The list is cleared before the elements are added, so the JSON array replaces
                // the stored list instead of extending it.
                obj.realmGet$history().clear();
                JSONArray array = json.getJSONArray("history");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated with the same update flag, so a nested
                    // PriceHistoryEntity with a matching key is also reused.
                    PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$history().add(item);
                }
            }
        }
        // A key that is absent leaves the stored list unchanged. On an updated row this keeps its
        // current links.
        if (json.has("customHistory")) {
            if (json.isNull("customHistory")) {
                obj.realmSet$customHistory(null);
            } else {
                // Same replace semantics as history. An empty JSON array leaves an empty list.
                obj.realmGet$customHistory().clear();
                JSONArray array = json.getJSONArray("customHistory");
                for (int i = 0; i < array.length(); i++) {
                    PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$customHistory().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from a streaming reader into an unmanaged entity, then copies it into
     * the realm with copyToRealmOrUpdate. So a pairId that already exists overwrites that row
     * instead of failing.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CurrencyPairHistoryEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built unmanaged, so the setters below write plain fields and the primary-key setter is
        // allowed to run.
        CurrencyPairHistoryEntity obj = new CurrencyPairHistoryEntity();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pairId")) {
                // A null key has to be consumed with skipValue. If the token were left unread, the
                // next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pairId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pairId(null);
                }
                // Set for both null and non-null keys. Only the absence of the name counts as
                // missing.
                foundPrimaryKey = true;
            } else if (name.equals("history")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$history(null);
                } else {
                    // A fresh list is installed before the array is read, so realmGet$history in
                    // the loop returns that same list.
                    obj.realmSet$history(new RealmList<PriceHistoryEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by the PriceHistoryEntity reader from the
                        // current position, which moves the reader past that element.
                        PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$history().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("customHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customHistory(null);
                } else {
                    obj.realmSet$customHistory(new RealmList<PriceHistoryEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$customHistory().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped, value and all, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object is consumed even when the key turns
        // out to be missing.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pairId'.");
        }
        // Copies the finished object into the realm, creating or overwriting by pairId, and
        // returns the managed result, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by this realm comes
     * back as it is. Otherwise update true with a matching pairId overwrites that row through
     * update, and any other case creates a new row through copy. The cache maps source objects to
     * the proxies already made in this pass.
     */
    public static CurrencyPairHistoryEntity copyOrUpdate(Realm realm, CurrencyPairHistoryEntityColumnInfo columnInfo, CurrencyPairHistoryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object is always copied, even when it belongs to this realm, because it cannot
        // serve as the live result.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Live objects of another thread's realm are refused outright instead of being
                // read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this pass reuses its result. This ends cycles and
        // keeps shared children single.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrencyPairHistoryEntity) cachedRealmObject;
        }

        com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CurrencyPairHistoryEntity.class);
            long pkColumnKey = columnInfo.pairIdColKey;
            String value = ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) object).realmGet$pairId();
            // Looks up the existing row by primary key. No match turns the update into a plain
            // copy.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the matching row with defaults off, so building the proxy leaves its
                    // lists as they are.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy();
                    // Cached before update runs, so a child that links back to this object finds
                    // this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only if update was requested and a row was found. The original update
        // flag is still passed to copy, so children can be updated.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. The scalar key is set first, the row
     * is created, and only then are the list links filled.
     */
    public static CurrencyPairHistoryEntity copy(Realm realm, CurrencyPairHistoryEntityColumnInfo columnInfo, CurrencyPairHistoryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards the direct entry path. A repeated source returns the proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CurrencyPairHistoryEntity) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CurrencyPairHistoryEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pairIdColKey, ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) newObject).realmGet$pairId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the lists are filled, so a PriceHistoryEntity that leads back to this
        // source resolves to this copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PriceHistoryEntity> historyList = ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) newObject).realmGet$history();
        // A null source list leaves the new row's list empty. The clear below only matters for a
        // non-empty starting list.
        if (historyList != null) {
            RealmList<PriceHistoryEntity> historyRealmList = realmObjectCopy.realmGet$history();
            historyRealmList.clear();
            for (int i = 0; i < historyList.size(); i++) {
                PriceHistoryEntity historyItem = historyList.get(i);
                // Children already copied in this pass are linked again instead of being copied
                // twice.
                PriceHistoryEntity cacheitem = (PriceHistoryEntity) cache.get(historyItem);
                if (cacheitem != null) {
                    historyRealmList.add(cacheitem);
                } else {
                    // Other children are copied or updated with the caller's update flag, sharing
                    // the same cache.
                    historyRealmList.add(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.PriceHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(PriceHistoryEntity.class), historyItem, update, cache, flags));
                }
            }
        }

        RealmList<PriceHistoryEntity> customHistoryList = ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) newObject).realmGet$customHistory();
        // Same handling as history for the customHistory column.
        if (customHistoryList != null) {
            RealmList<PriceHistoryEntity> customHistoryRealmList = realmObjectCopy.realmGet$customHistory();
            customHistoryRealmList.clear();
            for (int i = 0; i < customHistoryList.size(); i++) {
                PriceHistoryEntity customHistoryItem = customHistoryList.get(i);
                PriceHistoryEntity cacheitem = (PriceHistoryEntity) cache.get(customHistoryItem);
                if (cacheitem != null) {
                    customHistoryRealmList.add(cacheitem);
                } else {
                    customHistoryRealmList.add(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.PriceHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(PriceHistoryEntity.class), customHistoryItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy bound to the newly created row.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without building proxies, and returns its object key. A
     * pairId that already exists throws instead of overwriting. The cache maps each written source
     * to its key so that its links can reuse it.
     */
    public static long insert(Realm realm, CurrencyPairHistoryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm is not written again. Its existing key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CurrencyPairHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrencyPairHistoryEntityColumnInfo columnInfo = (CurrencyPairHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(CurrencyPairHistoryEntity.class);
        long pkColumnKey = columnInfo.pairIdColKey;
        String primaryKeyValue = object.realmGet$pairId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and goes straight to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Insertion refuses existing keys. This call throws for a pairId already in the table.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are walked, so any child that links back here finds this row's
        // key.
        cache.put(object, rowIndex);
        RealmList<PriceHistoryEntity> historyList = object.realmGet$history();
        if (historyList != null) {
            // The row is new, so its list starts empty and items are only appended.
            OsList historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.historyColKey);
            for (PriceHistoryEntity historyItem : historyList) {
                Long cacheItemIndexhistory = cache.get(historyItem);
                // Children not yet written in this pass are inserted now, using the same
                // duplicate-key rule.
                if (cacheItemIndexhistory == null) {
                    cacheItemIndexhistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insert(realm, historyItem, cache);
                }
                historyOsList.addRow(cacheItemIndexhistory);
            }
        }

        RealmList<PriceHistoryEntity> customHistoryList = object.realmGet$customHistory();
        if (customHistoryList != null) {
            // Same append-only handling for the customHistory column.
            OsList customHistoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customHistoryColKey);
            for (PriceHistoryEntity customHistoryItem : customHistoryList) {
                Long cacheItemIndexcustomHistory = cache.get(customHistoryItem);
                if (cacheItemIndexcustomHistory == null) {
                    cacheItemIndexcustomHistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insert(realm, customHistoryItem, cache);
                }
                customHistoryOsList.addRow(cacheItemIndexcustomHistory);
            }
        }

        // Returns the object key of the created row, which callers store as this object's cached
        // key.
        return rowIndex;
    }

    /**
     * Bulk form of insert that walks the iterator and applies the same per-object rules. The
     * table, column info and key column are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CurrencyPairHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrencyPairHistoryEntityColumnInfo columnInfo = (CurrencyPairHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(CurrencyPairHistoryEntity.class);
        long pkColumnKey = columnInfo.pairIdColKey;
        CurrencyPairHistoryEntity object = null;
        while (objects.hasNext()) {
            object = (CurrencyPairHistoryEntity) objects.next();
            // An object already written earlier in this batch, possibly as a child of another one,
            // is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects managed by this realm are recorded with their existing key and are not
                // rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) object).realmGet$pairId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a pairId that is already stored makes the whole call
                // throw.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the lists so that children, and later iterations, can link to this
            // row.
            cache.put(object, rowIndex);
            RealmList<PriceHistoryEntity> historyList = ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) object).realmGet$history();
            if (historyList != null) {
                // New row, empty list: children are appended in the source order.
                OsList historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.historyColKey);
                for (PriceHistoryEntity historyItem : historyList) {
                    Long cacheItemIndexhistory = cache.get(historyItem);
                    if (cacheItemIndexhistory == null) {
                        cacheItemIndexhistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insert(realm, historyItem, cache);
                    }
                    historyOsList.addRow(cacheItemIndexhistory);
                }
            }

            RealmList<PriceHistoryEntity> customHistoryList = ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) object).realmGet$customHistory();
            if (customHistoryList != null) {
                // Same append-only handling for the second list.
                OsList customHistoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customHistoryColKey);
                for (PriceHistoryEntity customHistoryItem : customHistoryList) {
                    Long cacheItemIndexcustomHistory = cache.get(customHistoryItem);
                    if (cacheItemIndexcustomHistory == null) {
                        cacheItemIndexcustomHistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insert(realm, customHistoryItem, cache);
                    }
                    customHistoryOsList.addRow(cacheItemIndexcustomHistory);
                }
            }

        }
    }

    /**
     * Writes one object by primary key, creating the row when needed and otherwise overwriting its
     * lists. It returns the row's object key. Unlike insert, an existing pairId is reused rather
     * than rejected.
     */
    public static long insertOrUpdate(Realm realm, CurrencyPairHistoryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Returns the existing key for objects already managed by this realm, with no rewrite.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CurrencyPairHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrencyPairHistoryEntityColumnInfo columnInfo = (CurrencyPairHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(CurrencyPairHistoryEntity.class);
        long pkColumnKey = columnInfo.pairIdColKey;
        String primaryKeyValue = object.realmGet$pairId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Found rows are reused as they are. Only a missing key creates a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The list is opened on the existing row, so it may already hold links from earlier
        // writes.
        OsList historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.historyColKey);
        RealmList<PriceHistoryEntity> historyList = object.realmGet$history();
        // Example: with 2 source items and 2 stored links, slots 0 and 1 are overwritten. With 3
        // source items against 1 stored link, the list is emptied and 3 links are appended.
        if (historyList != null && historyList.size() == historyOsList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int objects = historyList.size();
            for (int i = 0; i < objects; i++) {
                PriceHistoryEntity historyItem = historyList.get(i);
                Long cacheItemIndexhistory = cache.get(historyItem);
                if (cacheItemIndexhistory == null) {
                    // Children are also upserted by their own keys, sharing this cache.
                    cacheItemIndexhistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, historyItem, cache);
                }
                historyOsList.setRow(i, cacheItemIndexhistory);
            }
        } else {
            // Reached for a size mismatch or a null source list. Null ends with an empty stored
            // list.
            historyOsList.removeAll();
            if (historyList != null) {
                for (PriceHistoryEntity historyItem : historyList) {
                    Long cacheItemIndexhistory = cache.get(historyItem);
                    if (cacheItemIndexhistory == null) {
                        cacheItemIndexhistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, historyItem, cache);
                    }
                    historyOsList.addRow(cacheItemIndexhistory);
                }
            }
        }

        // Same overwrite rules for customHistory.
        OsList customHistoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customHistoryColKey);
        RealmList<PriceHistoryEntity> customHistoryList = object.realmGet$customHistory();
        if (customHistoryList != null && customHistoryList.size() == customHistoryOsList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int objects = customHistoryList.size();
            for (int i = 0; i < objects; i++) {
                PriceHistoryEntity customHistoryItem = customHistoryList.get(i);
                Long cacheItemIndexcustomHistory = cache.get(customHistoryItem);
                if (cacheItemIndexcustomHistory == null) {
                    cacheItemIndexcustomHistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, customHistoryItem, cache);
                }
                customHistoryOsList.setRow(i, cacheItemIndexcustomHistory);
            }
        } else {
            customHistoryOsList.removeAll();
            if (customHistoryList != null) {
                for (PriceHistoryEntity customHistoryItem : customHistoryList) {
                    Long cacheItemIndexcustomHistory = cache.get(customHistoryItem);
                    if (cacheItemIndexcustomHistory == null) {
                        cacheItemIndexcustomHistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, customHistoryItem, cache);
                    }
                    customHistoryOsList.addRow(cacheItemIndexcustomHistory);
                }
            }
        }

        // Returns the key of the found or created row.
        return rowIndex;
    }

    /**
     * Bulk upsert over the iterator. Each object follows the rules of the single insertOrUpdate,
     * with the shared cache skipping objects already written in this batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CurrencyPairHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrencyPairHistoryEntityColumnInfo columnInfo = (CurrencyPairHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(CurrencyPairHistoryEntity.class);
        long pkColumnKey = columnInfo.pairIdColKey;
        CurrencyPairHistoryEntity object = null;
        while (objects.hasNext()) {
            object = (CurrencyPairHistoryEntity) objects.next();
            // Skips sources already written in this batch, including ones reached as children of
            // earlier objects.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects of this realm are only recorded, not rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) object).realmGet$pairId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // No duplicate check here: an existing row is overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            OsList historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.historyColKey);
            RealmList<PriceHistoryEntity> historyList = ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) object).realmGet$history();
            // The count is taken once before the loop, and setRow replaces each stored link at the
            // same index.
            if (historyList != null && historyList.size() == historyOsList.size()) {
                // For lists of equal lengths, we need to set each element directly.
                int objectsCount = historyList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PriceHistoryEntity historyItem = historyList.get(i);
                    Long cacheItemIndexhistory = cache.get(historyItem);
                    if (cacheItemIndexhistory == null) {
                        cacheItemIndexhistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, historyItem, cache);
                    }
                    historyOsList.setRow(i, cacheItemIndexhistory);
                }
            } else {
                // Clear-and-append path, also used for a null source, which leaves the list empty.
                historyOsList.removeAll();
                if (historyList != null) {
                    for (PriceHistoryEntity historyItem : historyList) {
                        Long cacheItemIndexhistory = cache.get(historyItem);
                        if (cacheItemIndexhistory == null) {
                            cacheItemIndexhistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, historyItem, cache);
                        }
                        historyOsList.addRow(cacheItemIndexhistory);
                    }
                }
            }

            OsList customHistoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customHistoryColKey);
            RealmList<PriceHistoryEntity> customHistoryList = ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) object).realmGet$customHistory();
            // Same equal-length test and overwrite for the customHistory column.
            if (customHistoryList != null && customHistoryList.size() == customHistoryOsList.size()) {
                // For lists of equal lengths, we need to set each element directly.
                int objectsCount = customHistoryList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PriceHistoryEntity customHistoryItem = customHistoryList.get(i);
                    Long cacheItemIndexcustomHistory = cache.get(customHistoryItem);
                    if (cacheItemIndexcustomHistory == null) {
                        cacheItemIndexcustomHistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, customHistoryItem, cache);
                    }
                    customHistoryOsList.setRow(i, cacheItemIndexcustomHistory);
                }
            } else {
                // Mismatched or null customHistory is rebuilt from scratch.
                customHistoryOsList.removeAll();
                if (customHistoryList != null) {
                    for (PriceHistoryEntity customHistoryItem : customHistoryList) {
                        Long cacheItemIndexcustomHistory = cache.get(customHistoryItem);
                        if (cacheItemIndexcustomHistory == null) {
                            cacheItemIndexcustomHistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, customHistoryItem, cache);
                        }
                        customHistoryOsList.addRow(cacheItemIndexcustomHistory);
                    }
                }
            }

        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following list links down to maxDepth. Objects
     * reached again through the cache are shared, so the copied graph keeps its shared nodes and
     * cycles.
     */
    public static CurrencyPairHistoryEntity createDetachedCopy(CurrencyPairHistoryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for null input, nothing is copied. The caller stores null in
        // its list slot.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CurrencyPairHistoryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CurrencyPairHistoryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CurrencyPairHistoryEntity) cachedObject.object;
            }
            unmanagedObject = (CurrencyPairHistoryEntity) cachedObject.object;
            // Records the new, shallower depth so that later visits at this depth or deeper reuse
            // the refilled copy.
            cachedObject.minDepth = currentDepth;
        }
        com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface unmanagedCopy = (com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) unmanagedObject;
        com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface realmSource = (com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) realmObject;
        // The realm is read but not used in the steps below.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of pairId
        unmanagedCopy.realmSet$pairId(realmSource.realmGet$pairId());

        // Deep copy of history
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$history(null);
        } else {
            RealmList<PriceHistoryEntity> managedhistoryList = realmSource.realmGet$history();
            RealmList<PriceHistoryEntity> unmanagedhistoryList = new RealmList<>();
            // The empty list is installed before it is filled, so the copy is already reachable
            // through the cache while its children are made.
            unmanagedCopy.realmSet$history(unmanagedhistoryList);
            int nextDepth = currentDepth + 1;
            int size = managedhistoryList.size();
            for (int i = 0; i < size; i++) {
                // Children are copied one level deeper, using the same cache and limit.
                PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createDetachedCopy(managedhistoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedhistoryList.add(item);
            }
        }

        // Deep copy of customHistory
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$customHistory(null);
        } else {
            RealmList<PriceHistoryEntity> managedcustomHistoryList = realmSource.realmGet$customHistory();
            RealmList<PriceHistoryEntity> unmanagedcustomHistoryList = new RealmList<>();
            unmanagedCopy.realmSet$customHistory(unmanagedcustomHistoryList);
            int nextDepth = currentDepth + 1;
            int size = managedcustomHistoryList.size();
            for (int i = 0; i < size; i++) {
                // customHistory children also go one level deeper and share the cache with
                // history, so an item found in both lists is copied once.
                PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createDetachedCopy(managedcustomHistoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedcustomHistoryList.add(item);
            }
        }

        // Returns the unmanaged copy, which is also stored in the cache for this source.
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to the given row. The object context is filled just for the
     * constructor, so that realm$injectObjectContext binds to this row, and it is cleared again
     * right afterwards.
     */
    static com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are off and no fields are excluded, so the entity's initializers do not
        // overwrite the row's stored lists.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CurrencyPairHistoryEntity.class), false, Collections.<String> emptyList());
        io.realm.com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy obj = new io.realm.com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row already bound to realmObject with every field of newObject. The lists are
     * rebuilt from managed copies of its items, and realmObject itself is returned.
     */
    static CurrencyPairHistoryEntity update(Realm realm, CurrencyPairHistoryEntityColumnInfo columnInfo, CurrencyPairHistoryEntity realmObject, CurrencyPairHistoryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CurrencyPairHistoryEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pairIdColKey, ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) newObject).realmGet$pairId());

        // Add all object reference fields.
        RealmList<PriceHistoryEntity> historyList = ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) newObject).realmGet$history();
        // The source list becomes a list of managed items: cached ones are reused, and the others
        // are copied or updated with update forced to true.
        if (historyList != null) {
            RealmList<PriceHistoryEntity> historyManagedCopy = new RealmList<PriceHistoryEntity>();
            for (int i = 0; i < historyList.size(); i++) {
                PriceHistoryEntity historyItem = historyList.get(i);
                PriceHistoryEntity cacheitem = (PriceHistoryEntity) cache.get(historyItem);
                if (cacheitem != null) {
                    historyManagedCopy.add(cacheitem);
                } else {
                    // update is always true here, so nested items with existing keys are
                    // overwritten instead of duplicated.
                    historyManagedCopy.add(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.PriceHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(PriceHistoryEntity.class), historyItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.historyColKey, historyManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing the stored links.
            builder.addObjectList(columnInfo.historyColKey, new RealmList<PriceHistoryEntity>());
        }

        RealmList<PriceHistoryEntity> customHistoryList = ((com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxyInterface) newObject).realmGet$customHistory();
        // Same conversion for customHistory.
        if (customHistoryList != null) {
            RealmList<PriceHistoryEntity> customHistoryManagedCopy = new RealmList<PriceHistoryEntity>();
            for (int i = 0; i < customHistoryList.size(); i++) {
                PriceHistoryEntity customHistoryItem = customHistoryList.get(i);
                PriceHistoryEntity cacheitem = (PriceHistoryEntity) cache.get(customHistoryItem);
                if (cacheitem != null) {
                    customHistoryManagedCopy.add(cacheitem);
                } else {
                    customHistoryManagedCopy.add(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.PriceHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(PriceHistoryEntity.class), customHistoryItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.customHistoryColKey, customHistoryManagedCopy);
        } else {
            // Null customHistory likewise clears the stored list.
            builder.addObjectList(columnInfo.customHistoryColKey, new RealmList<PriceHistoryEntity>());
        }

        // Writes all collected values onto the existing row matched by primary key, in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists appear only as sizes. Example: pairId "EURUSD" with 2 and 0 items gives
        // CurrencyPairHistoryEntity =
        // proxy[{pairId:EURUSD},{history:RealmList<PriceHistoryEntity>[2]},{customHistory:RealmList<PriceHistoryEntity>[0]}].
        StringBuilder stringBuilder = new StringBuilder("CurrencyPairHistoryEntity = proxy[");
        stringBuilder.append("{pairId:");
        stringBuilder.append(realmGet$pairId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{history:");
        stringBuilder.append("RealmList<PriceHistoryEntity>[").append(realmGet$history().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customHistory:");
        stringBuilder.append("RealmList<PriceHistoryEntity>[").append(realmGet$customHistory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding that the static helpers read to find this object's realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the file path, the table name and the object key, so proxies for the same
        // row hash alike, and so do the proxies that equals treats as equal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half. For example,
        // key 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain unmanaged entity never equals a proxy.
        if (getClass() != o.getClass()) return false;

        com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy aCurrencyPairHistoryEntity = (com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCurrencyPairHistoryEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different files mean different objects. A null path only matches another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both realms must be at the same version, so snapshots of the same row from different
        // versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCurrencyPairHistoryEntity.proxyState.getRow$realm().getTable().getName();
        // Same table is required. Object keys are only unique within one table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: with the same file, version and table, equal object keys mean the same row.
        if (proxyState.getRow$realm().getObjectKey() != aCurrencyPairHistoryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
