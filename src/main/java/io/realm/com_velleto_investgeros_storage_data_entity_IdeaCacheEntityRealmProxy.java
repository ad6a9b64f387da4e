/*
 * Maps IdeaCacheEntity onto a Realm table with a required string primary key "query", a list of
 * links to IdeaEntity rows named "ideas", and a required long "updated". A managed instance reads
 * and writes its row through a ProxyState holding the realm and row, and finds columns through
 * keys resolved once per schema into the nested column-info holder. Static helpers create or
 * update rows from a JSONObject or a streaming JsonReader, copy unmanaged object graphs in
 * (copyOrUpdate chooses between copy and update), write rows straight through native table calls,
 * and build depth-limited unmanaged copies. The recursive helpers share a cache map so an object
 * reached twice in one graph, including through a cycle, is written or copied once. A proxy's
 * realm, row and column info reach its constructor through the thread's object context, which
 * callers fill just before construction and clear right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.velleto.investgeros.storage.data.entity.IdeaCacheEntity;
import com.velleto.investgeros.storage.data.entity.IdeaEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

public class com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy extends IdeaCacheEntity
        implements RealmObjectProxy, com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the three persisted fields, looked up by name in the
     * "IdeaCacheEntity" object schema; the accessors read and write the row only through these
     * keys.
     */
    static final class IdeaCacheEntityColumnInfo extends ColumnInfo {
        long queryColKey;
        long ideasColKey;
        long updatedColKey;

        /**
         * super(3) sizes the base for three columns; each addColumnDetails call registers one
         * field under the same Java and internal name and returns its key.
         */
        IdeaCacheEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IdeaCacheEntity");
            this.queryColKey = addColumnDetails("query", "query", objectSchemaInfo);
            this.ideasColKey = addColumnDetails("ideas", "ideas", objectSchemaInfo);
            this.updatedColKey = addColumnDetails("updated", "updated", objectSchemaInfo);
        }

        /**
         * The base constructor takes the shared state and requested mutability from src, and
         * copy(src, this) then fills in the three keys.
         */
        IdeaCacheEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IdeaCacheEntityColumnInfo(this, mutable);
        }

        /**
         * Each key field needs its own assignment here, or copies made through copy(boolean) keep
         * it at the Java default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final IdeaCacheEntityColumnInfo src = (IdeaCacheEntityColumnInfo) rawSrcColumnInfo;
            final IdeaCacheEntityColumnInfo dst = (IdeaCacheEntityColumnInfo) rawDstColumnInfo;
            dst.queryColKey = src.queryColKey;
            dst.ideasColKey = src.ideasColKey;
            dst.updatedColKey = src.updatedColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and cast from the context's column info; every
     * accessor takes its column keys from here.
     */
    private IdeaCacheEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; a non-null value is what makes a second
     * injection return early.
     */
    private ProxyState<IdeaCacheEntity> proxyState;
    /**
     * Created on first read by realmGet$ideas and then reused, so repeated reads return the same
     * RealmList object.
     */
    private RealmList<IdeaEntity> ideasRealmList;

    /**
     * After this call isUnderConstruction is false, so later setter calls take the normal write
     * path instead of the construction-time branch.
     */
    com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded field names
     * that the caller placed in the thread's object context before constructing it.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing binding instead of reading a context that may already
        // have been cleared.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IdeaCacheEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IdeaCacheEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$query() {
        // Each accessor checks the owning realm before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.queryColKey);
    }

    @Override
    public void realmSet$query(String value) {
        // Assignments made during construction are dropped, so a field initializer on the key
        // cannot overwrite the key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field cannot be changed.
            return;
        }

        // Changing the primary key value is not allowed.
        proxyState.getRealm$realm().checkIfValid();
        // After construction any assignment throws, even one that passes the current value.
        throw new RealmException("Primary key field 'query' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<IdeaEntity> realmGet$ideas() {
        // Both paths return a RealmList over the row's OsList for the ideas column; only the first
        // call builds it.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ideasRealmList != null) {
            return ideasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ideasColKey);
            ideasRealmList = new RealmList<IdeaEntity>(IdeaEntity.class, osList, proxyState.getRealm$realm());
            return ideasRealmList;
        }
    }

    /**
     * Replaces the row's ideas links with the object keys of the given elements; the source list
     * itself is not stored.
     */
    @Override
    public void realmSet$ideas(RealmList<IdeaEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, an assignment made while the object is still under
            // construction is ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("ideas")) {
                return;
            }
            // Unmanaged elements are first written into the realm with copyToRealmOrUpdate; null
            // and managed elements are added as they are, and the results go into a new list so
            // the caller's list is left untouched.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<IdeaEntity> original = value;
                value = new RealmList<IdeaEntity>();
                for (IdeaEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ideasColKey);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Only the element's object key is stored, so each element is checked and must be
                // a proxy whose row can be read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For example, 2 existing links and a new list of 3: both links are removed and 3 are
            // appended.
            osList.removeAll();
            // A null value leaves the link list empty rather than null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$updated() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedColKey);
    }

    @Override
    public void realmSet$updated(long value) {
        // During construction the value is ignored unless defaults are accepted; when accepted it
        // is written through the table with true as the last argument, the default-value flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path: a direct write of the long into the row.
        proxyState.getRow$realm().setLong(columnInfo.updatedColKey, value);
    }

    /**
     * The counts 3 and 0 passed here match the three persisted properties added below and no
     * computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "IdeaCacheEntity", false, 3, 0);
        // query is a required string and the primary key; every lookup in this class uses its
        // column.
        builder.addPersistedProperty(NO_ALIAS, "query", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // ideas is a list column whose elements link to rows of the IdeaEntity table.
        builder.addPersistedLinkProperty(NO_ALIAS, "ideas", RealmFieldType.LIST, "IdeaEntity");
        // updated is a required integer column, which is why both JSON readers reject a null value
        // for it.
        builder.addPersistedProperty(NO_ALIAS, "updated", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the three column keys against the schema it is given.
     */
    public static IdeaCacheEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IdeaCacheEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IdeaCacheEntity";
    }

    /**
     * Exposes the same internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IdeaCacheEntity";
    }

    /**
     * With update true and a row already holding the JSON's query, binds a proxy to that row;
     * otherwise creates a new row keyed by that query, throwing if the key field is absent. It
     * then applies ideas and updated only when the JSON contains them, so an update keeps any
     * field that is left out.
     */
    @SuppressWarnings("cast")
    public static IdeaCacheEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Nothing is excluded unless the JSON carries an ideas field.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy obj = null;
        if (update) {
            final Table table = realm.getTable(IdeaCacheEntity.class);
            final long pkColumnKey = ((IdeaCacheEntityColumnInf) realm.getSchema().getColumnInfo(IdeaCacheEntity.class)).queryColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a null value and for a missing field, so either
            // case skips the lookup and leads to the create path below.
            if (!json.isNull("query")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("query"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally so a failing constructor does not leave the
                // row bound to this thread's context.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(IdeaCacheEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            List<String> excludeFieldsCopy = excludeFields;
            // A copy is made before adding "ideas" so the shared empty list is never modified.
            if (json.has("ideas")) {
                excludeFieldsCopy = new ArrayList<>(excludeFields);
                excludeFieldsCopy.add("ideas");
            }
            // has() separates a missing key, which throws, from an explicit null, which is passed
            // on as a null key.
            if (json.has("query")) {
                if (json.isNull("query")) {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy) realm.createObjectInternal(IdeaCacheEntity.class, null, true, excludeFieldsCopy);
                } else {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy) realm.createObjectInternal(IdeaCacheEntity.class, json.getString("query"), true, excludeFieldsCopy);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'query'.");
            }
        }
        // A field missing from the JSON leaves the row's existing value in place.
        if (json.has("ideas")) {
            if (json.isNull("ideas")) {
                obj.realmSet$ideas(null);
            } else {
                // The list is cleared and rebuilt from the array; for an array of 2 objects, each
                // goes through IdeaEntity's JSON import with the same update flag, and the list
                // ends with exactly those 2 links.
                obj.realmGet$ideas().clear();
                JSONArray array = json.getJSONArray("ideas");
                for (int i = 0; i < array.length(); i++) {
                    obj.realmGet$ideas().add(io.realm.com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        if (json.has("updated")) {
            if (json.isNull("updated")) {
                // The column is required, so an explicit null is rejected rather than stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
            } else {
                obj.realmSet$updated((long) json.getLong("updated"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged IdeaCacheEntity and writes it with
     * copyToRealmOrUpdate, so an existing row with the same query is updated, not duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static IdeaCacheEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final IdeaCacheEntity obj = new IdeaCacheEntity();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // An explicit null query is consumed and stored as null, and it still counts as the
            // key being present.
            if (name.equals("query")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$query((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$query((String) null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ideas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ideas(null);
                } else {
                    // A fresh list is set first, then each array element is parsed by IdeaEntity's
                    // stream reader and appended in array order.
                    obj.realmSet$ideas(new RealmList<IdeaEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmList<IdeaEntity> collection = obj.realmGet$ideas();
                        collection.add(io.realm.com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else if (name.equals("updated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
                } else {
                    obj.realmSet$updated((long) reader.nextLong());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, because the key may come after the
        // other fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'query'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy bound to the given row by filling the thread's object context, constructing,
     * and clearing the context again.
     */
    static com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor picks up the realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IdeaCacheEntity.class), false, Collections.<String>emptyList());
        com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy proxyObject = new com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * A managed object in the same realm file is returned as it is; one from a realm on another
     * thread is rejected; an object already copied in this call returns its cached copy. Otherwise
     * update mode updates the row whose query matches, and every other case makes a new copy.
     */
    public static IdeaCacheEntity copyOrUpdate(Realm realm, IdeaCacheEntityColumnInfo columnInfo, IdeaCacheEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives in this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already handled in this graph; a hit returns that copy instead
        // of writing a duplicate.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IdeaCacheEntity) cachedRealmObject;
        }

        IdeaCacheEntity realmObject = null;
        boolean canUpdate = update;
        // canUpdate falls back to false when no row matches the key, so an update request with a
        // new key becomes a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(IdeaCacheEntity.class);
            long pkColumnKey = columnInfo.queryColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$query());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy();
                    // Cached before update runs, so IdeaEntity objects that link back to this
                    // object resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes newObject's fields onto the found row; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's query and updated values, binds a proxy to it, then links
     * each idea by reusing a cached copy or passing it to IdeaEntity's copyOrUpdate.
     */
    public static IdeaCacheEntity copy(Realm realm, IdeaCacheEntityColumnInfo columnInfo, IdeaCacheEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IdeaCacheEntity) cachedRealmObject;
        }

        com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface realmObjectSource = (com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(IdeaCacheEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields are written first; the list of ideas is filled once the object exists and is cached.
        builder.addString(columnInfo.queryColKey, realmObjectSource.realmGet$query());
        builder.addInteger(columnInfo.updatedColKey, realmObjectSource.realmGet$updated());

        com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the list is filled, so ideas that lead back to this object link to this
        // new row rather than triggering a second copy.
        cache.put(newObject, realmObjectCopy);

        RealmList<IdeaEntity> ideasList = realmObjectSource.realmGet$ideas();
        if (ideasList != null) {
            RealmList<IdeaEntity> ideasRealmList = realmObjectCopy.realmGet$ideas();
            // Cleared before appending so the new row holds only the source's elements, in their
            // order.
            ideasRealmList.clear();
            for (int i = 0; i < ideasList.size(); i++) {
                IdeaEntity ideasItem = ideasList.get(i);
                // An idea already copied earlier in this call is linked again instead of being
                // copied twice.
                IdeaEntity cacheideas = (IdeaEntity) cache.get(ideasItem);
                if (cacheideas != null) {
                    ideasRealmList.add(cacheideas);
                } else {
                    ideasRealmList.add(io.realm.com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.IdeaEntityColumnInfo) realm.getSchema().getColumnInfo(IdeaEntity.class), ideasItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls and returns its row key; an object
     * managed by this realm file just returns its existing key. An existing row with the same
     * query makes throwDuplicatePrimaryKeyException throw, so this path never overwrites.
     */
    public static long insert(Realm realm, IdeaCacheEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IdeaCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        IdeaCacheEntityColumnInfo columnInfo = (IdeaCacheEntityColumnInfo) realm.getSchema().getColumnInfo(IdeaCacheEntity.class);
        long pkColumnKey = columnInfo.queryColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$query();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, and the row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the ideas are written, so ideas that lead back here reuse this
        // row.
        cache.put(object, rowIndex);

        RealmList<IdeaEntity> ideasList = ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$ideas();
        if (ideasList != null) {
            OsList ideasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ideasColKey);
            // Each idea is inserted once per call; if the same IdeaEntity appears twice in the
            // list it is inserted the first time and then linked twice with the cached key.
            for (IdeaEntity ideasItem : ideasList) {
                Long cacheItemIndexideas = cache.get(ideasItem);
                if (cacheItemIndexideas == null) {
                    cacheItemIndexideas = io.realm.com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insert(realm, ideasItem, cache);
                }
                ideasOsList.addRow(cacheItemIndexideas);
            }
        }

        // The last argument false writes the value as a normal value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$updated(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column info and key column are looked up once, and each
     * object already in the cache is skipped entirely.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IdeaCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        IdeaCacheEntityColumnInfo columnInfo = (IdeaCacheEntityColumnInfo) realm.getSchema().getColumnInfo(IdeaCacheEntity.class);
        long pkColumnKey = columnInfo.queryColKey;
        IdeaCacheEntity object = null;
        while (objects.hasNext()) {
            object = (IdeaCacheEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A managed object of this realm file gets its existing key recorded in the
                    // cache and is not written again.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$query();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in single insert, a second row with the same query throws instead of
                    // being overwritten.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<IdeaEntity> ideasList = ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$ideas();
                if (ideasList != null) {
                    OsList ideasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ideasColKey);
                    for (IdeaEntity ideasItem : ideasList) {
                        Long cacheItemIndexideas = cache.get(ideasItem);
                        if (cacheItemIndexideas == null) {
                            cacheItemIndexideas = io.realm.com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insert(realm, ideasItem, cache);
                        }
                        ideasOsList.addRow(cacheItemIndexideas);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$updated(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same query is reused and every field is overwritten instead
     * of throwing; returns the row key.
     */
    public static long insertOrUpdate(Realm realm, IdeaCacheEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IdeaCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        IdeaCacheEntityColumnInfo columnInfo = (IdeaCacheEntityColumnInfo) realm.getSchema().getColumnInfo(IdeaCacheEntity.class);
        long pkColumnKey = columnInfo.queryColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$query();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // The row's existing links are rewritten from the source list, or emptied when the source
        // list is null.
        OsList ideasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ideasColKey);
        RealmList<IdeaEntity> ideasList = ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$ideas();
        if (ideasList != null && ideasList.size() == ideasOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = ideasList.size();
            for (int i = 0; i < objects; i++) {
                IdeaEntity ideasItem = ideasList.get(i);
                Long cacheItemIndexideas = cache.get(ideasItem);
                if (cacheItemIndexideas == null) {
                    cacheItemIndexideas = com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insertOrUpdate(realm, ideasItem, cache);
                }
                ideasOsList.setRow(i, cacheItemIndexideas);
            }
        } else {
            // For example, 2 existing links and a source of 3: both are removed and 3 are
            // appended; a null source leaves the list empty.
            ideasOsList.removeAll();
            if (ideasList != null) {
                for (IdeaEntity ideasItem : ideasList) {
                    Long cacheItemIndexideas = cache.get(ideasItem);
                    if (cacheItemIndexideas == null) {
                        cacheItemIndexideas = io.realm.com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insertOrUpdate(realm, ideasItem, cache);
                    }
                    ideasOsList.addRow(cacheItemIndexideas);
                }
            }
        }

        // updated is written on both the new-row and existing-row paths.
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$updated(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: shared lookups are done once, and objects already in the cache
     * or managed by this realm file are only recorded, not written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IdeaCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        IdeaCacheEntityColumnInfo columnInfo = (IdeaCacheEntityColumnInfo) realm.getSchema().getColumnInfo(IdeaCacheEntity.class);
        long pkColumnKey = columnInfo.queryColKey;
        IdeaCacheEntity object = null;
        while (objects.hasNext()) {
            object = (IdeaCacheEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$query();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList ideasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ideasColKey);
                RealmList<IdeaEntity> ideasList = ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$ideas();
                if (ideasList != null && ideasList.size() == ideasOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectcount = ideasList.size();
                    for (int i = 0; i < objectcount; i++) {
                        IdeaEntity ideasItem = ideasList.get(i);
                        Long cacheItemIndexideas = cache.get(ideasItem);
                        if (cacheItemIndexideas == null) {
                            cacheItemIndexideas = com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insertOrUpdate(realm, ideasItem, cache);
                        }
                        ideasOsList.setRow(i, cacheItemIndexideas);
                    }
                } else {
                    ideasOsList.removeAll();
                    if (ideasList != null) {
                        for (IdeaEntity ideasItem : ideasList) {
                            Long cacheItemIndexideas = cache.get(ideasItem);
                            if (cacheItemIndexideas == null) {
                                cacheItemIndexideas = io.realm.com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insertOrUpdate(realm, ideasItem, cache);
                            }
                            ideasOsList.addRow(cacheItemIndexideas);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.updatedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) object).realmGet$updated(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows ideas down to maxDepth; below that depth the list is
     * set to null. The cache keeps the shallowest depth each object was reached at, so an object
     * reached first at depth 2 and later at depth 1 is filled again with one more level of ideas.
     */
    public static IdeaCacheEntity createDetachedCopy(IdeaCacheEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, the result is null; this is what ends recursion
        // through IdeaEntity's copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IdeaCacheEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IdeaCacheEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IdeaCacheEntity)cachedObject.object;
            }
            unmanagedObject = (IdeaCacheEntity)cachedObject.object;
            // Recording the shallower depth here stops a later visit at the same depth from
            // refilling the object again.
            cachedObject.minDepth = currentDepth;
        }
        com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface proxy = (com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) unmanagedObject;
        com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface realmSource = (com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        proxy.realmSet$query(realmSource.realmGet$query());

        // Deep copy of ideas
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null rather than empty.
            proxy.realmSet$ideas(null);
        } else {
            RealmList<IdeaEntity> managedideasList = realmSource.realmGet$ideas();
            RealmList<IdeaEntity> unmanagedideasList = new RealmList<IdeaEntity>();
            proxy.realmSet$ideas(unmanagedideasList);
            int nextDepth = currentDepth + 1;
            // Each element is copied at depth currentDepth + 1 through IdeaEntity's detached copy,
            // sharing the same cache.
            int size = managedideasList.size();
            for (int i = 0; i < size; i++) {
                IdeaEntity item = io.realm.com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.createDetachedCopy(managedideasList.get(i), nextDepth, maxDepth, cache);
                unmanagedideasList.add(item);
            }
        }

        proxy.realmSet$updated(realmSource.realmGet$updated());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the row bound to realmObject through one builder and
     * returns realmObject; ideas are copied or updated with update forced to true, and a null
     * source list becomes an empty one.
     */
    static IdeaCacheEntity update(Realm realm, IdeaCacheEntityColumnInfo columnInfo, IdeaCacheEntity realmObject, IdeaCacheEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface realmObjectSource = (com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(IdeaCacheEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key is written with the value the row was found by.
        builder.addString(columnInfo.queryColKey, realmObjectSource.realmGet$query());

        RealmList<IdeaEntity> ideasList = realmObjectSource.realmGet$ideas();
        if (ideasList != null) {
            RealmList<IdeaEntity> ideasManagedCopy = new RealmList<IdeaEntity>();
            for (int i = 0; i < ideasList.size(); i++) {
                IdeaEntity ideasItem = ideasList.get(i);
                // An idea already handled in this call is reused from the cache.
                IdeaEntity cacheideas = (IdeaEntity) cache.get(ideasItem);
                if (cacheideas != null) {
                    ideasManagedCopy.add(cacheideas);
                } else {
                    ideasManagedCopy.add(io.realm.com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.IdeaEntityColumnInfo) realm.getSchema().getColumnInfo(IdeaEntity.class), ideasItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ideasColKey, ideasManagedCopy);
        } else {
            builder.addObjectList(columnInfo.ideasColKey, new RealmList<IdeaEntity>());
        }
        builder.addInteger(columnInfo.updatedColKey, ((com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxyInterface) newObject).realmGet$updated());

        // Applies every value collected in the builder to the existing row, including the replaced
        // ideas list.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state and realm version,
     * the table name and the object key, so the same row read at two versions counts as unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy aIdeaCacheEntity = (com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aIdeaCacheEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null paths are handled, so two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIdeaCacheEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aIdeaCacheEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers; the
     * 64-bit key is folded as key ^ (key >>> 32), so a key of 5 contributes 5. Version and frozen
     * state are left out, so objects that equals accepts still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted or closed object is described without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IdeaCacheEntity = proxy[");
        stringBuilder.append("{query:");
        stringBuilder.append(realmGet$query());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ideas:");
        // Only the size of the list is shown, for example "RealmList<IdeaEntity>[2]", not its
        // elements.
        stringBuilder.append("RealmList<IdeaEntity>[").append(realmGet$ideas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated:");
        stringBuilder.append(realmGet$updated());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
