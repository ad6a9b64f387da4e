/*
 * Binds a currency-pair entity to one row of a Realm table, so that reading or writing a field on
 * a managed instance goes straight to that row. Column keys are resolved once per schema into a
 * CurrencyPairEntityColumnInfo, and every accessor reads its key from there. A proxy instance gets
 * its realm, row and column info from the thread's BaseRealm.objectContext, so each path that
 * constructs one first sets that context, then constructs, then clears it. The static helpers
 * copy, insert, upsert, import from JSON and detach objects. All of them use the string pairId as
 * the primary key, and looking it up decides whether an existing row is reused or a new one is
 * created.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.velleto.investgeros.storage.data.entity.CurrencyPairEntity;

import io.realm.exceptions.RealmException;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy extends CurrencyPairEntity
    implements
    RealmObjectProxy,
    com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface {

    /**
     * Holds the table column key for each of the five persisted fields. It is built from the
     * schema or copied from another instance, and the accessors read these keys on every get and
     * set.
     */
    static final class CurrencyPairEntityColumnInfo extends ColumnInfo {
        /**
         * These keys are opaque handles returned by addColumnDetails. They are only valid for the
         * schema they were read from, which is why they are copied rather than recomputed when a
         * ColumnInfo is duplicated.
         */
        long pairIdColKey;
        long baseIdColKey;
        long quoteIdColKey;
        long quotationColKey;
        long updatedColKey;

        /**
         * Passes 5 to the base class to match the five columns added below. Each addColumnDetails
         * call registers the Java field name against the stored property name, which are identical
         * here, and returns the column key.
         */
        CurrencyPairEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrencyPairEntity");
            this.pairIdColKey = addColumnDetails("pairId", "pairId", objectSchemaInfo);
            this.baseIdColKey = addColumnDetails("baseId", "baseId", objectSchemaInfo);
            this.quoteIdColKey = addColumnDetails("quoteId", "quoteId", objectSchemaInfo);
            this.quotationColKey = addColumnDetails("quotation", "quotation", objectSchemaInfo);
            this.updatedColKey = addColumnDetails("updated", "updated", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutability flag and
         * copy(src, this) then takes over every key, so the new instance matches src column for
         * column.
         */
        CurrencyPairEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CurrencyPairEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CurrencyPairEntityColumnInfo instances, or the casts throw
         * ClassCastException. Any new column field has to be added here as well, or copies would
         * keep a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CurrencyPairEntityColumnInfo src = (CurrencyPairEntityColumnInfo) rawSrc;
            final CurrencyPairEntityColumnInfo dst = (CurrencyPairEntityColumnInfo) rawDst;
            dst.pairIdColKey = src.pairIdColKey;
            dst.baseIdColKey = src.baseIdColKey;
            dst.quoteIdColKey = src.quoteIdColKey;
            dst.quotationColKey = src.quotationColKey;
            dst.updatedColKey = src.updatedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo shares one
     * schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so an instance is unusable before that.
     */
    private CurrencyPairEntityColumnInfo columnInfo;
    private ProxyState<CurrencyPairEntity> proxyState;

    /**
     * The body dereferences proxyState, so proxyState must already be filled when it runs. The
     * only place that assigns it is realm$injectObjectContext, from the thread's object context.
     * Marking construction finished makes later setter calls take the managed path instead of the
     * default-value path.
     */
    com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes injection idempotent: once a ProxyState exists, a second call cannot
     * swap the row or realm under a live object. The realm, row, default-value flag and excluded
     * fields all come from the thread-local context set by the caller.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CurrencyPairEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CurrencyPairEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning realm before touching the row. The stored value is a long, and the cast
     * narrows it back to int, which is lossless for values written through realmSet$baseId.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$baseId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.baseIdColKey);
    }

    /**
     * While the object is under construction, a write only happens when the context accepts
     * default values. It goes through the table with the final flag set to true. Once construction
     * has finished, the realm is validated and the value is written to the row directly.
     */
    @Override
    public void realmSet$baseId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.baseIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.baseIdColKey, value);
    }

    /**
     * Same read path as baseId. The long column is narrowed to int on the way out.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$quoteId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quoteIdColKey);
    }

    /**
     * Follows the same construction-time and managed-time split as realmSet$baseId, only on the
     * quoteId column.
     */
    @Override
    public void realmSet$quoteId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quoteIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quoteIdColKey, value);
    }

    /**
     * Returns the stored primary key string. A null value can only appear if a row was created
     * with a null key, as the JSON paths permit.
     */
    @Override
    public String realmGet$pairId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pairIdColKey);
    }

    /**
     * During construction the call is ignored, because the key was already fixed when the row was
     * created. After construction the realm is validated and the call always throws, so pairId can
     * never be changed on a managed object.
     */
    @Override
    public void realmSet$pairId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pairId' cannot be changed after object was created.");
    }

    /**
     * Reads the float column directly. No narrowing is needed because the column type is FLOAT.
     */
    @Override
    public float realmGet$quotation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.quotationColKey);
    }

    /**
     * Uses the same split between default-value writes and managed writes as the integer setters,
     * but with setFloat.
     */
    @Override
    public void realmSet$quotation(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.quotationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.quotationColKey, value);
    }

    /**
     * The column holds a long, so the cast changes nothing. The read still validates the realm
     * first.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updated() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedColKey);
    }

    /**
     * Same pattern as the other setters, writing a long into the updated column.
     */
    @Override
    public void realmSet$updated(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedColKey, value);
    }

    /**
     * Declares five persisted properties and zero computed ones, all required. Only pairId is a
     * STRING and the primary key. The other four are numeric, and none is indexed beyond the key.
     * This is the shape the stored table is expected to have.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CurrencyPairEntity", false, 5, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "pairId", RealmFieldType.STRING, true, false, true);
        // baseId, quoteId and updated are all stored as INTEGER, which is why their getters narrow
        // from long where the Java type is int.
        builder.addPersistedProperty("", "baseId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "quoteId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "quotation", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "updated", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load instead of rebuilding it on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves live column keys from an opened schema, in contrast to the expected schema above,
     * which carries no keys.
     */
    public static CurrencyPairEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CurrencyPairEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CurrencyPairEntity";
    }

    /**
     * Exposes the stored class name as a compile-time constant, equal to the name used in the
     * schema builder and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CurrencyPairEntity";
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update set, a non-null pairId is
     * looked up first, and a match wraps the existing row in a proxy. Without a match, a new row
     * is created keyed by pairId. Then each field present in the JSON is written, while absent
     * fields keep their current or default values. For example, {"pairId":"A","quotation":1.5}
     * updates only quotation on row A when A exists.
     */
    @SuppressWarnings("cast")
    public static CurrencyPairEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy obj = null;
        // The lookup only happens when update is true. Otherwise a duplicate pairId goes to
        // createObjectInternal and is rejected there.
        if (update) {
            Table table = realm.getTable(CurrencyPairEntity.class);
            long pkColumnKey = ((CurrencyPairEntityColumnInfo) realm.getSchema().getColumnInfo(CurrencyPairEntity.class)).pairIdColKey;
            long colKey = Table.NO_MATCH;
            // A null or JSON-null pairId skips the lookup, so colKey stays NO_MATCH and the code
            // falls through to creation with a null key.
            if (!json.isNull("pairId")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("pairId"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passes false for accepting default values, so the proxy wraps the existing
                    // row without any constructor-time writes touching it. The finally block
                    // clears the thread context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(CurrencyPairEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A JSON object with no pairId member at
        // all is rejected, while an explicit null is passed through as a null key.
        if (obj == null) {
            if (json.has("pairId")) {
                if (json.isNull("pairId")) {
                    obj = (com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy) realm.createObjectInternal(CurrencyPairEntity.class, null, true, excludeFields);
                } else {
                    obj = (com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy) realm.createObjectInternal(CurrencyPairEntity.class, json.getString("pairId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pairId'.");
            }
        }

        // Each non-nullable field follows one rule. Absent means leave it unchanged, explicit null
        // throws IllegalArgumentException, and anything else is converted and written through the
        // managed setter.
        if (json.has("baseId")) {
            if (json.isNull("baseId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'baseId' to null.");
            } else {
                // JSONObject.getInt accepts numbers and numeric strings, so "baseId":"7" becomes
                // 7. A non-numeric value throws JSONException.
                obj.realmSet$baseId((int) json.getInt("baseId"));
            }
        }
        if (json.has("quoteId")) {
            if (json.isNull("quoteId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quoteId' to null.");
            } else {
                obj.realmSet$quoteId((int) json.getInt("quoteId"));
            }
        }
        if (json.has("quotation")) {
            if (json.isNull("quotation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quotation' to null.");
            } else {
                // getDouble is narrowed to float, so a value like 1.23456789 keeps only float
                // precision when stored.
                obj.realmSet$quotation((float) json.getDouble("quotation"));
            }
        }
        if (json.has("updated")) {
            if (json.isNull("updated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
            } else {
                obj.realmSet$updated((long) json.getLong("updated"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged CurrencyPairEntity, then hands it to
     * copyToRealmOrUpdate. An existing row with the same pairId is therefore overwritten, and a
     * new key creates a row. Unknown member names are skipped. The primary key check runs only
     * after the whole object has been read.
     */
    @TargetApi(11)
    public static CurrencyPairEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final CurrencyPairEntity obj = new CurrencyPairEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pairId")) {
                // A null token is consumed with skipValue before acting, so the reader stays
                // positioned correctly. A null pairId still counts as present, which sets
                // jsonHasPrimaryKey.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pairId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pairId((String) null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("baseId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$baseId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'baseId' to null.");
                }
            } else if (name.equals("quoteId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$quoteId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quoteId' to null.");
                }
            } else if (name.equals("quotation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$quotation((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quotation' to null.");
                }
            } else if (name.equals("updated")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updated((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
                }
            } else {
                // Consumes the whole value of an unrecognised member, nested objects included, so
                // the loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the order of members in the stream does not matter. The
        // object only needs a pairId member somewhere.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pairId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the input unchanged when it is already a live proxy on the same realm file. It
     * rejects live proxies owned by a realm on another thread. Frozen objects are always copied.
     * When update is true and a row with the same pairId exists, a proxy for that row is cached
     * and update overwrites its fields. Otherwise copy creates a new row.
     */
    public static CurrencyPairEntity copyOrUpdate(Realm realm, CurrencyPairEntityColumnInfo columnInfo, CurrencyPairEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object reached twice
        // during one copy yields the same managed instance.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrencyPairEntity) cachedRealmObject;
        }

        CurrencyPairEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CurrencyPairEntity.class);
            long pkColumnKey = columnInfo.pairIdColKey;
            String value = ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$pairId();
            // NO_MATCH here turns an update request into a plain copy, which then inserts a new
            // row with this key.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy();
                    // The proxy is cached before update runs, so any further reference to the same
                    // source during this operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a brand-new row holding all five field values in one OsObjectBuilder call, wraps it
     * in a proxy and caches it. Creating the row fails if another row already uses the same
     * pairId.
     */
    public static CurrencyPairEntity copy(Realm realm, CurrencyPairEntityColumnInfo columnInfo, CurrencyPairEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (CurrencyPairEntity) realmObjectProxy;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CurrencyPairEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pairIdColKey, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) newObject).realmGet$pairId());
        builder.addInteger(columnInfo.baseIdColKey, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) newObject).realmGet$baseId());
        builder.addInteger(columnInfo.quoteIdColKey, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) newObject).realmGet$quoteId());
        builder.addFloat(columnInfo.quotationColKey, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) newObject).realmGet$quotation());
        builder.addInteger(columnInfo.updatedColKey, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) newObject).realmGet$updated());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy with defaults disabled, so the row values just written are
        // not overwritten during construction.
        com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts without returning a proxy. A live object from the same realm path yields its
     * existing object key. Otherwise an existing row with the same non-null pairId raises a
     * duplicate-key exception, and a new row is created and filled with the four remaining fields.
     * The result is the object key of the row.
     */
    public static long insert(Realm realm, CurrencyPairEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null &&  otherRealm.getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CurrencyPairEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrencyPairEntityColumnInfo columnInfo = (CurrencyPairEntityColumnInfo) realm.getSchema().getColumnInfo(CurrencyPairEntity.class);
        long pkColumnKey = columnInfo.pairIdColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$pairId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the field writes, so the entry exists even if a later write
        // fails. The false flag marks these as ordinary writes rather than defaults.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.baseIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$baseId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.quoteIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$quoteId(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.quotationColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$quotation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$updated(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that reuses one table pointer and one column lookup. Objects already in
     * the cache are skipped, so a repeated instance in the iterator is written once. A pairId
     * repeated by distinct instances still hits the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CurrencyPairEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrencyPairEntityColumnInfo columnInfo = (CurrencyPairEntityColumnInfo) realm.getSchema().getColumnInfo(CurrencyPairEntity.class);
        long pkColumnKey = columnInfo.pairIdColKey;
        CurrencyPairEntity object = null;
        while (objects.hasNext()) {
            object = (CurrencyPairEntity) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null &&  otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$pairId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.baseIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$baseId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.quoteIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$quoteId(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.quotationColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$quotation(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$updated(), false);
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the same pairId is overwritten instead of
     * rejected. For example, inserting pairId "A" twice leaves one row holding the second object's
     * values.
     */
    public static long insertOrUpdate(Realm realm, CurrencyPairEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null &&  otherRealm.getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CurrencyPairEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrencyPairEntityColumnInfo columnInfo = (CurrencyPairEntityColumnInfo) realm.getSchema().getColumnInfo(CurrencyPairEntity.class);
        long pkColumnKey = columnInfo.pairIdColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$pairId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.baseIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$baseId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.quoteIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$quoteId(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.quotationColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$quotation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$updated(), false);
        return rowIndex;
    }

    /**
     * Batch upsert. Each uncached object is matched by pairId or given a new row, and all four
     * non-key fields are written. Objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CurrencyPairEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrencyPairEntityColumnInfo columnInfo = (CurrencyPairEntityColumnInfo) realm.getSchema().getColumnInfo(CurrencyPairEntity.class);
        long pkColumnKey = columnInfo.pairIdColKey;
        CurrencyPairEntity object = null;
        while (objects.hasNext()) {
            object = (CurrencyPairEntity) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null &&  otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$pairId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.baseIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$baseId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.quoteIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$quoteId(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.quotationColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$quotation(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) object).realmGet$updated(), false);
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache records the lowest depth at which each source was
     * seen. If the source is first met at depth 2 and later at depth 1, the cached copy is
     * refilled and minDepth becomes 1. A later visit at depth 3 just returns the cached copy.
     */
    public static CurrencyPairEntity createDetachedCopy(CurrencyPairEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CurrencyPairEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CurrencyPairEntity();
            // The new copy is cached before its fields are filled, so a second visit during the
            // same walk finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CurrencyPairEntity) cachedObject.object;
            }
            unmanagedObject = (CurrencyPairEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface unmanagedCopy = (com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) unmanagedObject;
        com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface realmSource = (com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies all five fields, key included, onto the plain object. Its setters are not the
        // managed ones, so pairId is settable here.
        unmanagedCopy.realmSet$pairId(realmSource.realmGet$pairId());
        unmanagedCopy.realmSet$baseId(realmSource.realmGet$baseId());
        unmanagedCopy.realmSet$quoteId(realmSource.realmGet$quoteId());
        unmanagedCopy.realmSet$quotation(realmSource.realmGet$quotation());
        unmanagedCopy.realmSet$updated(realmSource.realmGet$updated());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy using the row's own schema column info. The thread
     * context is cleared right after construction so it does not leak into the next proxy built on
     * this thread.
     */
    static com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CurrencyPairEntity.class), false, Collections.<String>emptyList());
        io.realm.com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy obj = new io.realm.com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Reads all five values from newObject into a builder, then applies them to the existing row
     * through updateExistingTopLevelObject. The returned object is the proxy that copyOrUpdate
     * created and cached for that row, not newObject.
     */
    static CurrencyPairEntity update(Realm realm, CurrencyPairEntityColumnInfo columnInfo, CurrencyPairEntity realmObject, CurrencyPairEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface realmObjectSource = (com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CurrencyPairEntity.class), flags);
        builder.addString(columnInfo.pairIdColKey, realmObjectSource.realmGet$pairId());
        builder.addInteger(columnInfo.baseIdColKey, realmObjectSource.realmGet$baseId());
        builder.addInteger(columnInfo.quoteIdColKey, realmObjectSource.realmGet$quoteId());
        builder.addFloat(columnInfo.quotationColKey, realmObjectSource.realmGet$quotation());
        builder.addInteger(columnInfo.updatedColKey, realmObjectSource.realmGet$updated());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object returns a fixed marker instead of reading the row, which
        // would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like CurrencyPairEntity =
        // proxy[{pairId:A},{baseId:1},{quoteId:2},{quotation:1.5},{updated:100}], in field
        // declaration order.
        StringBuilder stringBuilder = new StringBuilder("CurrencyPairEntity = proxy[");
        stringBuilder.append("{pairId:");
        stringBuilder.append(realmGet$pairId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseId:");
        stringBuilder.append(realmGet$baseId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quoteId:");
        stringBuilder.append(realmGet$quoteId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quotation:");
        stringBuilder.append(realmGet$quotation());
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

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 multipliers. The
     * 64-bit key is folded into 32 bits by XOR of its halves, so two proxies on the same row of
     * the same file always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, realm path, frozen state, realm
     * version, table name and object key. Two proxies on one row seen at different realm versions
     * therefore compare unequal, although they still share a hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy aCurrencyPair = (com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCurrencyPair.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps a frozen snapshot and a live view, or two snapshots, from
        // counting as the same object.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCurrencyPair.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table once the path and table name already
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aCurrencyPair.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
