/*
 * Backs a MarketUpdatedPairEntity with a Realm row that has two required columns, a string
 * compositeId and a long updated. newProxyInstance builds instances by putting the realm, row and
 * column keys into the thread-local object context, which realm$injectObjectContext then reads.
 * From then on every accessor validates the Realm and reads or writes the row directly. The static
 * methods move data in and out. JSON parsing, copy and copyOrUpdate return managed proxies built
 * through an OsObjectBuilder, insert and insertOrUpdate write rows with native setters and return
 * object keys, and createDetachedCopy fills a plain unmanaged object. Each takes a caller-supplied
 * identity cache, so one source object is written or copied only once per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy extends com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity
    implements RealmObjectProxy, com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface {

    /**
     * Holds the schema column keys for the two properties, looked up once by property name, so
     * accessors address columns by key instead of by name.
     */
    static final class MarketUpdatedPairEntityColumnInfo extends ColumnInfo {
        long compositeIdColKey;
        long updatedColKey;

        MarketUpdatedPairEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base ColumnInfo for exactly two columns; adding a property needs this
            // count, a new key field and a line in copy below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MarketUpdatedPairEntity");
            this.compositeIdColKey = addColumnDetails("compositeId", "compositeId", objectSchemaInfo);
            this.updatedColKey = addColumnDetails("updated", "updated", objectSchemaInfo);
        }

        /**
         * Clones an existing column info, with mutability chosen by the caller; copy(src, this)
         * carries both keys across.
         */
        MarketUpdatedPairEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info without knowing the concrete subtype.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final ColumnInfo copy(boolean mutable) {
            return new MarketUpdatedPairEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this subtype; the casts throw ClassCastException otherwise.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MarketUpdatedPairEntityColumnInfo src = (MarketUpdatedPairEntityColumnInfo) rawSrc;
            final MarketUpdatedPairEntityColumnInfo dst = (MarketUpdatedPairEntityColumnInfo) rawDst;
            dst.compositeIdColKey = src.compositeIdColKey;
            dst.updatedColKey = src.updatedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; each accessor dereferences
     * proxyState, so calling one earlier throws NullPointerException.
     */
    private MarketUpdatedPairEntityColumnInfo columnInfo;
    private ProxyState<com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity> proxyState;

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must already have run by the
     * time it executes. Until setConstructionFinished is called, setters take their
     * under-construction branch.
     */
    com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into this proxy. newProxyInstance fills that context just before
     * constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: a second call keeps the first context instead of rebinding
        // the proxy to whatever row the context holds now.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MarketUpdatedPairEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads compositeId straight from the row each time, so the value reflects the row's current
     * contents rather than a cached copy.
     */
    @SuppressWarnings("cast")
    public String realmGet$compositeId() {
        // Validates the owning Realm before the row is touched, so use after the Realm is no
        // longer valid fails here instead of in native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compositeIdColKey);
    }

    /**
     * Writes compositeId to the row. During construction the write is governed by the
     * default-value flag; afterwards it is an ordinary validated write.
     */
    public void realmSet$compositeId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, writes made while the object is under construction
            // are dropped. newProxyInstance passes false, so field initializers cannot overwrite
            // the existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is required, so null is rejected on both paths before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'compositeId' to null.");
            }
            // Writes through the table with the trailing flag set to true, marking the value as a
            // default rather than as a normal write.
            row.getTable().setString(columnInfo.compositeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once construction has finished, every write validates the Realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'compositeId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.compositeIdColKey, value);
    }

    /**
     * Reads the long column directly; the cast only restates the row's return type.
     */
    @SuppressWarnings("cast")
    public long realmGet$updated() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedColKey);
    }

    /**
     * Follows the same two paths as realmSet$compositeId. A primitive long cannot be null, so
     * there is no null check.
     */
    public void realmSet$updated(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default write made during construction, marked with the true flag like the string
            // setter.
            row.getTable().setLong(columnInfo.updatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedColKey, value);
    }

    /**
     * Describes the table this proxy expects: the name MarketUpdatedPairEntity and two persisted
     * properties. The 2 and 0 passed to the builder are the counts of persisted and computed
     * properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MarketUpdatedPairEntity", false, 2, 0);
        // Neither property is a primary key or indexed; both are required
        builder.addPersistedProperty(NO_ALIAS, "compositeId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updated", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers receive the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the two column keys against the given schema; the schema must contain a
     * MarketUpdatedPairEntity table with both properties.
     */
    public static MarketUpdatedPairEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MarketUpdatedPairEntityColumnInfo(schemaInfo);
    }

    /**
     * Same string as ClassNameHelper.INTERNAL_CLASS_NAME and the table name used in the schema
     * calls.
     */
    public static String getSimpleClassName() {
        return "MarketUpdatedPairEntity";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MarketUpdatedPairEntity";
    }

    /**
     * Creates a new managed object and then fills it from the keys present in the JSON. A missing
     * key leaves that column as created; for example {"updated": 7} sets updated to 7 and leaves
     * compositeId untouched. The update argument is not read.
     */
    @SuppressWarnings("cast")
    public static com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passing true accepts default values, so the model's field initializers may write the row
        // while it is being created.
        final com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity obj = realm.createObjectInternal(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class, true, Collections.<String> emptyList());
        // A JSON null for compositeId reaches the proxy setter, which throws
        // IllegalArgumentException; the new row stays in the Realm.
        if (json.has("compositeId")) {
            if (json.isNull("compositeId")) {
                ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) obj).realmSet$compositeId(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) obj).realmSet$compositeId((String) json.getString("compositeId"));
            }
        }
        // An explicit null for the long field is rejected here because it cannot be passed to
        // realmSet$updated.
        if (json.has("updated")) {
            if (json.isNull("updated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) obj).realmSet$updated((long) json.getLong("updated"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged instance and copies it into the Realm
     * only after the whole object has been read. A failure midway therefore adds no row.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy, so these setters run the model's own code rather than
        // writing to a row.
        final com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity obj = new com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compositeId")) {
                // peek checks for null without consuming the token; skipValue then consumes it so
                // the reader stays in step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) obj).realmSet$compositeId(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) obj).realmSet$compositeId((String) reader.nextString());
                }
            } else if (name.equals("updated")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed first, then the exception aborts the parse before
                    // copyToRealm is reached.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) obj).realmSet$updated((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects and
                // arrays, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given source. An unfrozen proxy already in a Realm at the
     * same path is returned unchanged; otherwise the cache or a fresh copy supplies the result.
     */
    public static com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity copyOrUpdate(Realm realm, MarketUpdatedPairEntityColumnInfo columnInfo, com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // Thread check comes before the path check, so a proxy from another thread throws
                // even if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already managed here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Cache hit means this source was already copied earlier in the same operation; the
        // earlier copy is reused instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Always creates a new row, since there is no primary key lookup, and returns a proxy for it.
     * The update argument is not read.
     */
    public static com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity copy(Realm realm, MarketUpdatedPairEntityColumnInfo columnInfo, com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) cachedRealmObject;
        }

        Table table = realm.getTable(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class);
        // Collects the column values first and creates the row in one step at createNewObject,
        // applying the import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.compositeIdColKey, ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) newObject).realmGet$compositeId());
        builder.addInteger(columnInfo.updatedColKey, ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) newObject).realmGet$updated());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy whose context does not accept defaults, so constructing it
        // leaves the values just written intact.
        com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Registered after creation so later references to the same source within this operation
        // resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its object key without creating a proxy. An
     * unfrozen proxy from a Realm at the same path is not written again; its existing key is
     * returned.
     */
    public static long insert(Realm realm, com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class);
        long tableNativePtr = table.getNativePtr();
        MarketUpdatedPairEntityColumnInfo columnInfo = (MarketUpdatedPairEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class);
        // Cached right after the row is created and before fields are set, mapping the source to
        // its new key.
        long objKey = OsObject.createRow(table);
        cache.put(object, Long.valueOf(objKey));
        // Add all non-"object reference" fields
        String realmGet$compositeId = ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) object).realmGet$compositeId();
        // A null compositeId is skipped, leaving the column as createRow made it.
        if (realmGet$compositeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.compositeIdColKey, objKey, realmGet$compositeId, false);
        }
        // The trailing false on each native setter marks these as ordinary writes, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, objKey, ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) object).realmGet$updated(), false);
        return objKey;
    }

    /**
     * Bulk form of insert. It fetches the table, native pointer and column info once, then handles
     * each object as the single form does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class);
        long tableNativePtr = table.getNativePtr();
        MarketUpdatedPairEntityColumnInfo columnInfo = (MarketUpdatedPairEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class);
        com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity object = null;
        while (objects.hasNext()) {
            object = (com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) objects.next();
            // Objects already in the cache, such as duplicates later in the iterator, are skipped
            // entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    // A proxy already stored at the same path is not written; its existing key is
                    // recorded in the cache instead.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets its own new row; nothing is matched against existing
                // rows.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$compositeId = ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) object).realmGet$compositeId();
                if (realmGet$compositeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.compositeIdColKey, objKey, realmGet$compositeId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, objKey, ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) object).realmGet$updated(), false);
            }
        }
    }

    /**
     * Same as insert, except that a null compositeId is written as an explicit null instead of
     * being skipped. No primary key lookup happens, so a new row is still created.
     */
    public static long insertOrUpdate(Realm realm, com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class);
        long tableNativePtr = table.getNativePtr();
        MarketUpdatedPairEntityColumnInfo columnInfo = (MarketUpdatedPairEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class);
        // A row is created unconditionally; there is no existing row to update by key.
        long objKey = OsObject.createRow(table);
        cache.put(object, Long.valueOf(objKey));
        // Add all non-"object reference" fields
        String realmGet$compositeId = ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) object).realmGet$compositeId();
        if (realmGet$compositeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.compositeIdColKey, objKey, realmGet$compositeId, false);
        } else {
            // Explicitly stores null in the compositeId column, unlike insert, which leaves the
            // column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.compositeIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, objKey, ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) object).realmGet$updated(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, combining the per-object rules of bulk insert with the explicit
     * null write for compositeId.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class);
        long tableNativePtr = table.getNativePtr();
        MarketUpdatedPairEntityColumnInfo columnInfo = (MarketUpdatedPairEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class);
        com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity object = null;
        while (objects.hasNext()) {
            object = (com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) objects.next();
            // The cache keeps the same object from producing two rows when it appears twice in the
            // iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$compositeId = ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) object).realmGet$compositeId();
                if (realmGet$compositeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.compositeIdColKey, objKey, realmGet$compositeId, false);
                } else {
                    // Same explicit null write as in the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.compositeIdColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, objKey, ((com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) object).realmGet$updated(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain unmanaged one, within a depth limit. For example, with
     * maxDepth 0 a call at depth 0 copies, while a call at depth 1 returns null.
     */
    public static com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity createDetachedCopy(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Being too deep and being null both yield null, so callers cannot tell these cases apart
        // from the result.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the shallowest depth at
        // which that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object is reached again at the same or a greater depth, the existing copy is
            // returned as is. For example, cached at minDepth 1 and reached at depth 2 returns the
            // same instance.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) cachedObject.object;
            }
            unmanagedObject = (com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) cachedObject.object;
            // Reached at a shallower depth than before, so the same instance is refilled and
            // minDepth is lowered. For example, minDepth 2 becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface unmanagedCopy = (com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) unmanagedObject;
        com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface realmSource = (com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Both values are read from the row and written through the unmanaged object's own
        // setters.
        unmanagedCopy.realmSet$compositeId(realmSource.realmGet$compositeId());
        unmanagedCopy.realmSet$updated(realmSource.realmGet$updated());
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to an existing row. The thread-local context must hold this row while
     * the constructor runs, because realm$injectObjectContext reads it then.
     */
    static com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting defaults and an empty exclusion list, so the proxy's
        // construction cannot change the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class), false, Collections.<String>emptyList());
        com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy obj = new com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy();
        // Cleared right after construction so a later object built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Lets Realm internals reach the realm, row and flags of a proxy through the RealmObjectProxy
     * interface.
     */
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share the class, Realm path, frozen state, Realm version,
     * table name and object key. Two proxies for the same row are therefore unequal when one is
     * frozen or sits at a different version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy aMarketUpdatedPairEntity = (com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMarketUpdatedPairEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: the paths match when both are null or when they are equal
        // strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compared after the frozen check, so proxies at different versions of the same file are
        // unequal even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMarketUpdatedPairEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only the object key is compared last, since keys are unique only within one table of one
        // Realm.
        if (proxyState.getRow$realm().getObjectKey() != aMarketUpdatedPairEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the path, table name and object key, a subset of the fields equals compares, so
     * equal proxies always produce equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half. For example,
        // key 5 gives 5, and key 4294967297 (2^32+1) gives 4294967296, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Builds a string such as MarketUpdatedPairEntity = proxy[{compositeId:abc},{updated:42}] from
     * the current row values.
     */
    @Override
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field sits in its own braces, and fields are separated by a comma with no space.
        StringBuilder stringBuilder = new StringBuilder("MarketUpdatedPairEntity = proxy[");
        stringBuilder.append("{compositeId:");
        stringBuilder.append(realmGet$compositeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated:");
        stringBuilder.append(realmGet$updated());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
