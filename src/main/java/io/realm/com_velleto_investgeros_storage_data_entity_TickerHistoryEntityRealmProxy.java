/*
 * Maps a TickerHistoryEntity onto a Realm table row. The row is keyed by a string tickerId and
 * holds two ordered link lists, history and customHistory, that point at PriceHistoryEntity rows.
 * Static factories first set a thread-local object context holding the realm, the row and the
 * column keys, then construct an instance. The instance's realm$injectObjectContext copies that
 * context into proxyState, and the accessors read and write the row through it. The other static
 * methods describe the schema, import JSON, copy or update unmanaged objects, bulk insert and make
 * detached copies. They pass a shared identity cache down into the PriceHistoryEntity proxy, so
 * within one call each source object maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.velleto.investgeros.storage.data.entity.PriceHistoryEntity;
import com.velleto.investgeros.storage.data.entity.TickerHistoryEntity;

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
public class com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy extends TickerHistoryEntity
    implements RealmObjectProxy, com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface {

    /**
     * Holds the column keys of the three TickerHistoryEntity properties, resolved by name from a
     * schema. Proxies read every field through these keys, so they must come from the schema of
     * the file the row belongs to.
     */
    static final class TickerHistoryEntityColumnInfo extends ColumnInfo {
        /**
         * Column key of the string primary key. The static lookups also use it to find an existing
         * row by tickerId.
         */
        long tickerIdColKey;
        /**
         * Column key of the history link list, passed to getModelList or to an OsList to reach the
         * row's list of PriceHistoryEntity links.
         */
        long historyColKey;
        /**
         * Column key of the customHistory link list, used in the same way but kept separate from
         * history.
         */
        long customHistoryColKey;

        TickerHistoryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TickerHistoryEntity");
            // For every property here the Java field name and the stored column name are the same
            // string, so both arguments match.
            this.tickerIdColKey = addColumnDetails("tickerId", "tickerId", objectSchemaInfo);
            this.historyColKey = addColumnDetails("history", "history", objectSchemaInfo);
            this.customHistoryColKey = addColumnDetails("customHistory", "customHistory", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state, and
         * copy(src, this) then copies the three column keys.
         */
        TickerHistoryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TickerHistoryEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TickerHistoryEntityColumnInfo src = (TickerHistoryEntityColumnInfo) rawSrc;
            final TickerHistoryEntityColumnInfo dst = (TickerHistoryEntityColumnInfo) rawDst;
            dst.tickerIdColKey = src.tickerIdColKey;
            dst.historyColKey = src.historyColKey;
            dst.customHistoryColKey = src.customHistoryColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and returned by getExpectedObjectSchemaInfo, so every
     * caller gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only inside realm$injectObjectContext. Every accessor dereferences it, so the accessors
     * need that injection to have happened first.
     */
    private TickerHistoryEntityColumnInfo columnInfo;
    /**
     * Binds the proxy to its realm and row. It also carries the construction state (under
     * construction, accept default values, excluded field names) that the setters consult.
     */
    private ProxyState<TickerHistoryEntity> proxyState;
    /**
     * Wrappers around the row's list columns, built on first read and cached so that repeated
     * reads return the same RealmList object.
     */
    private RealmList<PriceHistoryEntity> historyRealmList;
    private RealmList<PriceHistoryEntity> customHistoryRealmList;

    /**
     * Relies on proxyState already being filled by realm$injectObjectContext, so construction only
     * works while a thread-local object context is set, as the static factories arrange. Marking
     * construction finished turns on the primary-key guard in realmSet$tickerId and the normal
     * path of the list setters.
     */
    com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * thread-local context into a new ProxyState. The early return makes any later call a no-op,
     * so the first context injected stays in force.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The values come from the thread-local the caller filled just before construction, so
        // this must run on the thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TickerHistoryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TickerHistoryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validity is checked before the row is touched, so a read on a closed realm or from the wrong
     * thread fails up front.
     */
    @Override
    public String realmGet$tickerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tickerIdColKey);
    }

    /**
     * While the proxy is under construction the call returns without writing, because the caller
     * already created the row with its key. After construction it checks validity and then always
     * throws, so tickerId cannot change on a managed object.
     */
    @Override
    public void realmSet$tickerId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set while the object is being created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'tickerId' cannot be changed after object was created.");
    }

    /**
     * The first read wraps the row's link list in a RealmList and caches it. Later reads return
     * that same wrapper, which reads through the OsList and so reflects later changes.
     */
    @Override
    public RealmList<PriceHistoryEntity> realmGet$history() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (historyRealmList != null) {
            return historyRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.historyColKey);
            historyRealmList = new RealmList<PriceHistoryEntity>(PriceHistoryEntity.class, osList, proxyState.getRealm$realm());
            return historyRealmList;
        }
    }

    /**
     * Replaces the contents of the history link list. During construction the call is dropped
     * unless default values are accepted and history is not excluded; an unmanaged input list is
     * rebuilt with each unmanaged element copied into the realm. Afterwards a null value empties
     * the list, and otherwise each element is checked and its object key stored. Example: with 3
     * stored links, a value of 3 overwrites positions 0 to 2, while a value of 2 clears the list
     * and appends two keys.
     */
    @Override
    public void realmSet$history(RealmList<PriceHistoryEntity> value) {
        // While under construction, unmanaged items are copied into the Realm first.
        if (proxyState.isUnderConstruction()) {
            // Proxies built over existing rows (newProxyInstance and the lookup paths) refuse
            // default values, so a call made during their construction leaves the stored list
            // untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are filled later by the caller, which is how
            // createOrUpdateUsingJsonObject treats lists present in its JSON, so no default is
            // written here.
            if (proxyState.getExcludeFields$realm().contains("history")) {
                 return;
            }
            // Only an unmanaged list is rebuilt; a managed value is used as is. Null items and
            // already managed items are kept, and the rest go through copyToRealm so that they
            // have row keys for the loops below.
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

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.historyColKey);
        // A null value gives 0, so the loops below do not run.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            for (int i = 0; i < objects; i++) {
                PriceHistoryEntity linkedObject = value.get(i);
                // Each element is checked before it is cast to RealmObjectProxy to read its row's
                // object key.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means the new order fully replaces the old one. For a null value the
            // list is left empty and the method returns.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                PriceHistoryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$history, but for the customHistory column and held in its own
     * field, so the two lists have separate wrappers.
     */
    @Override
    public RealmList<PriceHistoryEntity> realmGet$customHistory() {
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

    /**
     * Applies the same replacement rules as realmSet$history to the customHistory column. Its
     * exclusion check uses the name "customHistory", the same string createOrUpdateUsingJsonObject
     * adds to its exclude list.
     */
    @Override
    public void realmSet$customHistory(RealmList<PriceHistoryEntity> value) {
        // While under construction, unmanaged items are copied into the Realm first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customHistory")) {
                 return;
            }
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

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.customHistoryColKey);
        int objects = (value == null) ? 0 : value.size();
        // Example: an empty stored list and an empty value match at size 0, so the loop does
        // nothing. An empty stored list and a value of 4 go to the else branch: removeAll on the
        // empty list, then four appends.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            for (int i = 0; i < objects; i++) {
                PriceHistoryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                PriceHistoryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: class name TickerHistoryEntity, a string property
     * tickerId with its key flags, and history and customHistory as lists linking to
     * PriceHistoryEntity. The 3 passed to the builder matches these three properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TickerHistoryEntity", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "tickerId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "history", RealmFieldType.LIST, "PriceHistoryEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "customHistory", RealmFieldType.LIST, "PriceHistoryEntity");
        return builder.build();
    }

    /**
     * Returns the instance built at class initialization rather than a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema, for use by proxies built over rows of
     * that schema.
     */
    public static TickerHistoryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TickerHistoryEntityColumnInfo(schemaInfo);
    }

    /**
     * Same string as the class name in the schema description and in ClassNameHelper, so lookups
     * by name line up.
     */
    public static String getSimpleClassName() {
        return "TickerHistoryEntity";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TickerHistoryEntity";
    }

    /**
     * Builds or updates a TickerHistoryEntity from a JSONObject. If update is true and a non-null
     * tickerId matches a row, the proxy wraps that row; otherwise a new object is created with the
     * JSON tickerId. List keys present in the JSON are then applied: null empties the list, and an
     * array replaces it with one PriceHistoryEntity per element, each built with the same update
     * flag. A list key absent from the JSON leaves a matched row's list untouched.
     */
    public static TickerHistoryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two list field names, the only entries ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        TickerHistoryEntity obj = null;
        if (update) {
            Table table = realm.getTable(TickerHistoryEntity.class);
            TickerHistoryEntityColumnInfo columnInfo = (TickerHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(TickerHistoryEntity.class);
            long pkColumnKey = columnInfo.tickerIdColKey;
            // Starts as NO_MATCH, so a null or missing tickerId skips the lookup and the method
            // goes on to create a new object. Despite its name, it holds the matching row's object
            // key.
            long colIndex = Table.NO_MATCH;
            if (!json.isNull("tickerId")) {
                colIndex = table.findFirstString(pkColumnKey, json.getString("tickerId"));
            }
            if (colIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused for the existing row, so construction does not
                    // overwrite its stored lists.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(TickerHistoryEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy();
                } finally {
                    // Clearing in finally leaves this thread's context empty even when
                    // construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the tickerId.
        if (obj == null) {
            // Each list present in the JSON is excluded from default values at creation, because
            // the code below sets it from the JSON.
            if (json.has("history")) {
                excludeFields.add("history");
            }
            if (json.has("customHistory")) {
                excludeFields.add("customHistory");
            }
            if (json.has("tickerId")) {
                if (json.isNull("tickerId")) {
                    // A JSON null key is passed on as a null primary key rather than rejected.
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy) realm.createObjectInternal(TickerHistoryEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy) realm.createObjectInternal(TickerHistoryEntity.class, json.getString("tickerId"), true, excludeFields);
                }
            } else {
                // JSONObject.isNull also reports a missing key as null, so without tickerId the
                // lookup above is skipped and this throw is reached whatever the value of update.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tickerId'.");
            }
        }

        final com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface objProxy = (com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) obj;
        if (json.has("history")) {
            if (json.isNull("history")) {
                // Setting null removes every link from this list. The linked PriceHistoryEntity
                // rows themselves are not deleted here.
                objProxy.realmSet$history(null);
            } else {
                // Clearing first makes the array replace the list rather than extend it. For
                // example, 5 stored links and a 2-element array leave exactly those 2.
                objProxy.realmGet$history().clear();
                JSONArray array = json.getJSONArray("history");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the PriceHistoryEntity proxy's own JSON import
                    // with the same update flag, so nested rows are created or updated by that
                    // class's rules.
                    PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$history().add(item);
                }
            }
        }
        if (json.has("customHistory")) {
            if (json.isNull("customHistory")) {
                objProxy.realmSet$customHistory(null);
            } else {
                // Same clear-then-append replacement, applied to customHistory.
                objProxy.realmGet$customHistory().clear();
                JSONArray array = json.getJSONArray("customHistory");
                for (int i = 0; i < array.length(); i++) {
                    PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$customHistory().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged TickerHistoryEntity, then passes it to
     * copyToRealmOrUpdate. An existing row with the same tickerId is therefore updated rather than
     * duplicated. Names it does not recognise are skipped, and the primary-key check runs only
     * after the whole object has been read.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static TickerHistoryEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TickerHistoryEntity obj = new TickerHistoryEntity();
        final com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface objProxy = (com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) obj;
        reader.beginObject();
        // Set for any tickerId entry, even one whose value is null, so an explicit null key passes
        // the check below.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tickerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tickerId((String) reader.nextString());
                } else {
                    // The null token is consumed before the setter runs, so the reader stays
                    // aligned on the next name.
                    reader.skipValue();
                    objProxy.realmSet$tickerId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("history")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$history(null);
                } else {
                    // A fresh unmanaged list is installed before reading, so realmGet$history
                    // below returns it for appending.
                    objProxy.realmSet$history(new RealmList<PriceHistoryEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The loop relies on each call consuming one nested object from the same
                        // reader, leaving it at the next element or at the end of the array.
                        PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$history().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("customHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customHistory(null);
                } else {
                    objProxy.realmSet$customHistory(new RealmList<PriceHistoryEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$customHistory().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // The value of an unrecognised name is skipped whole, including any nested object
                // or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tickerId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It sets the thread-local context with default values
     * refused and no excluded fields, constructs the proxy, and clears the context.
     */
    static com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TickerHistoryEntity.class), false, Collections.<String>emptyList());
        io.realm.com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy obj = new io.realm.com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy();
        // Clearing right after construction keeps this context from carrying over to the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TickerHistoryEntity for object. A live proxy already in this file is
     * returned as is, and one from another thread's realm is rejected. Otherwise the cache is
     * checked first. Then, if update is true, the row with the same tickerId is looked up: a match
     * is cached and refreshed through update, while no match, or update false, creates a new row
     * through copy.
     */
    public static TickerHistoryEntity copyOrUpdate(Realm realm, TickerHistoryEntityColumnInfo columnInfo, TickerHistoryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread test comes before the path test, so an object from the same file but
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation. A hit
        // returns the earlier copy, so an object reached twice through links maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TickerHistoryEntity) cachedRealmObject;
        }

        TickerHistoryEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TickerHistoryEntity.class);
            long pkColumnKey = columnInfo.tickerIdColKey;
            String value = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$tickerId();
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                // No row has this key, so control falls to copy, which creates one.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy();
                    // Cached before update runs, so links leading back to this object resolve to
                    // the existing row instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // A matched row is refreshed in place; otherwise copy gets the caller's original update
        // flag to pass on to the linked elements.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. It writes tickerId through an OsObjectBuilder, creates the
     * row, then wraps and caches it. It then fills both link lists, taking each element from the
     * cache or from PriceHistoryEntity's copyOrUpdate with the same update flag.
     */
    public static TickerHistoryEntity copy(Realm realm, TickerHistoryEntityColumnInfo columnInfo, TickerHistoryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TickerHistoryEntity) cachedRealmObject;
        }

        com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface realmObjectSource = (com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(TickerHistoryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.tickerIdColKey, realmObjectSource.realmGet$tickerId());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching before the lists are followed lets a cycle back to newObject find this copy
        // rather than create a second row.
        cache.put(newObject, realmObject);

        com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface realmObjectCopy = (com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) realmObject;

        RealmList<PriceHistoryEntity> historyList = realmObjectSource.realmGet$history();
        if (historyList != null) {
            RealmList<PriceHistoryEntity> historyRealmList = realmObjectCopy.realmGet$history();
            // Cleared before appending, so the result holds exactly the source elements in source
            // order.
            historyRealmList.clear();
            for (int i = 0; i < historyList.size(); i++) {
                PriceHistoryEntity item = historyList.get(i);
                // An element already in the cache is linked to its existing copy instead of being
                // copied again.
                PriceHistoryEntity cacheitem = (PriceHistoryEntity) cache.get(item);
                if (cacheitem != null) {
                    historyRealmList.add(cacheitem);
                } else {
                    // The PriceHistoryEntity column info is looked up from this realm's schema for
                    // each uncached element.
                    historyRealmList.add(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.PriceHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(PriceHistoryEntity.class), item, update, cache, flags));
                }
            }
        }

        RealmList<PriceHistoryEntity> customHistoryList = realmObjectSource.realmGet$customHistory();
        if (customHistoryList != null) {
            RealmList<PriceHistoryEntity> customHistoryRealmList = realmObjectCopy.realmGet$customHistory();
            customHistoryRealmList.clear();
            for (int i = 0; i < customHistoryList.size(); i++) {
                PriceHistoryEntity item = customHistoryList.get(i);
                PriceHistoryEntity cacheitem = (PriceHistoryEntity) cache.get(item);
                if (cacheitem != null) {
                    customHistoryRealmList.add(cacheitem);
                } else {
                    customHistoryRealmList.add(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.PriceHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(PriceHistoryEntity.class), item, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Inserts object and everything it links to without building proxies, and returns the row's
     * object key. A proxy already in this file just returns its key. A non-null tickerId that
     * already exists goes to throwDuplicatePrimaryKeyException; a null key skips the lookup and
     * creates the row directly. Each list element is looked up in the cache and inserted
     * recursively when absent.
     */
    public static long insert(Realm realm, TickerHistoryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TickerHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        TickerHistoryEntityColumnInfo columnInfo = (TickerHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(TickerHistoryEntity.class);
        long pkColumnKey = columnInfo.tickerIdColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$tickerId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created with its primary key already set.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, an existing row with this key is not reused; insert only adds
            // rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are walked, so links back to this object reuse the key.
        cache.put(object, objKey);

        RealmList<PriceHistoryEntity> historyList = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$history();
        if (historyList != null) {
            // Opened on the new row's list column and only appended to. A null source list leaves
            // the column empty.
            OsList historyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.historyColKey);
            for (PriceHistoryEntity historyItem : historyList) {
                // Here the cache maps source objects to object keys rather than to proxies. A hit
                // links to a row already inserted in this call.
                Long cacheItemIndexhistory = cache.get(historyItem);
                if (cacheItemIndexhistory == null) {
                    cacheItemIndexhistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insert(realm, historyItem, cache);
                }
                historyOsList.addRow(cacheItemIndexhistory);
            }
        }

        RealmList<PriceHistoryEntity> customHistoryList = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$customHistory();
        if (customHistoryList != null) {
            OsList customHistoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customHistoryColKey);
            for (PriceHistoryEntity customHistoryItem : customHistoryList) {
                Long cacheItemIndexcustomHistory = cache.get(customHistoryItem);
                if (cacheItemIndexcustomHistory == null) {
                    cacheItemIndexcustomHistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insert(realm, customHistoryItem, cache);
                }
                customHistoryOsList.addRow(cacheItemIndexcustomHistory);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once, then each
     * object not already cached is inserted the same way as in the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TickerHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        TickerHistoryEntityColumnInfo columnInfo = (TickerHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(TickerHistoryEntity.class);
        long pkColumnKey = columnInfo.tickerIdColKey;
        TickerHistoryEntity object = null;
        while (objects.hasNext()) {
            object = (TickerHistoryEntity) objects.next();
            // Skipping cached objects means an element repeated in the iterator, or already
            // reached through links, is inserted only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // A proxy already in this file only records its key; continue skips the
                        // insert and the lists, which its row already holds.
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$tickerId();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);

                RealmList<PriceHistoryEntity> historyList = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$history();
                if (historyList != null) {
                    OsList historyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.historyColKey);
                    for (PriceHistoryEntity historyItem : historyList) {
                        Long cacheItemIndexhistory = cache.get(historyItem);
                        if (cacheItemIndexhistory == null) {
                            cacheItemIndexhistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insert(realm, historyItem, cache);
                        }
                        historyOsList.addRow(cacheItemIndexhistory);
                    }
                }

                RealmList<PriceHistoryEntity> customHistoryList = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$customHistory();
                if (customHistoryList != null) {
                    OsList customHistoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customHistoryColKey);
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
    }

    /**
     * Like insert, but an existing row with the same tickerId is reused and its lists are
     * overwritten from object, so two calls with the same data leave one row. A null source list
     * empties the stored list. Nested elements go through PriceHistoryEntity's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, TickerHistoryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TickerHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        TickerHistoryEntityColumnInfo columnInfo = (TickerHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(TickerHistoryEntity.class);
        long pkColumnKey = columnInfo.tickerIdColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$tickerId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);

        // Opened before the comparison because its size decides which branch runs.
        OsList historyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.historyColKey);
        RealmList<PriceHistoryEntity> historyList = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$history();
        // Example: 3 stored links and a source of 3 lead to setRow at 0, 1 and 2. A source of 5
        // leads to removeAll and then five addRow calls.
        if (historyList != null && historyList.size() == historyOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            int objects = historyList.size();
            for (int i = 0; i < objects; i++) {
                PriceHistoryEntity historyItem = historyList.get(i);
                Long cacheItemIndexhistory = cache.get(historyItem);
                if (cacheItemIndexhistory == null) {
                    cacheItemIndexhistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, historyItem, cache);
                }
                historyOsList.setRow(i, cacheItemIndexhistory);
            }
        } else {
            // Also reached when the source list is null, which leaves the stored list empty.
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

        // Same overwrite rules as history, applied to the customHistory column.
        OsList customHistoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customHistoryColKey);
        RealmList<PriceHistoryEntity> customHistoryList = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$customHistory();
        if (customHistoryList != null && customHistoryList.size() == customHistoryOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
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

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table and column info are fetched once, and each uncached
     * object is processed as in the single-object version. Objects already cached, or already
     * managed in this file, are not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TickerHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        TickerHistoryEntityColumnInfo columnInfo = (TickerHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(TickerHistoryEntity.class);
        long pkColumnKey = columnInfo.tickerIdColKey;
        TickerHistoryEntity object = null;
        while (objects.hasNext()) {
            object = (TickerHistoryEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$tickerId();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Cached before its lists are written, so nested elements that link back find this
                // key.
                cache.put(object, objKey);

                OsList historyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.historyColKey);
                RealmList<PriceHistoryEntity> historyList = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$history();
                if (historyList != null && historyList.size() == historyOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a filtered view of the same list.
                    int objectsize = historyList.size();
                    for (int i = 0; i < objectsize; i++) {
                        PriceHistoryEntity historyItem = historyList.get(i);
                        Long cacheItemIndexhistory = cache.get(historyItem);
                        if (cacheItemIndexhistory == null) {
                            cacheItemIndexhistory = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, historyItem, cache);
                        }
                        historyOsList.setRow(i, cacheItemIndexhistory);
                    }
                } else {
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

                OsList customHistoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customHistoryColKey);
                RealmList<PriceHistoryEntity> customHistoryList = ((com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) object).realmGet$customHistory();
                if (customHistoryList != null && customHistoryList.size() == customHistoryOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a filtered view of the same list.
                    int objectsize = customHistoryList.size();
                    for (int i = 0; i < objectsize; i++) {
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
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject that follows links for at most maxDepth levels;
     * currentDepth counts link levels from where the copy began. Returns null for a null object or
     * when currentDepth exceeds maxDepth. The cache records each copy with the shallowest depth it
     * was reached at. A later visit at the same or a greater depth reuses that copy, while a
     * shallower visit refills it so its lists reach further.
     */
    public static TickerHistoryEntity createDetachedCopy(TickerHistoryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TickerHistoryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TickerHistoryEntity();
            // Cached before the lists are copied, so a link cycle returns this object instead of
            // recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TickerHistoryEntity)cachedObject.object;
            }
            unmanagedObject = (TickerHistoryEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface unmanagedCopy = (com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) unmanagedObject;
        com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface realmSource = (com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of tickerId
        unmanagedCopy.realmSet$tickerId(realmSource.realmGet$tickerId());

        // Deep copy of history
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$history(null);
        } else {
            RealmList<PriceHistoryEntity> managedlisthistory = realmSource.realmGet$history();
            RealmList<PriceHistoryEntity> unmanagedlisthistory = new RealmList<PriceHistoryEntity>();
            // The new list is installed on the copy before it is filled.
            unmanagedCopy.realmSet$history(unmanagedlisthistory);
            int nextDepth = currentDepth + 1;
            int size = managedlisthistory.size();
            for (int i = 0; i < size; i++) {
                // In this branch currentDepth is below maxDepth, so nextDepth is at most maxDepth.
                PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createDetachedCopy(managedlisthistory.get(i), nextDepth, maxDepth, cache);
                unmanagedlisthistory.add(item);
            }
        }

        // Deep copy of customHistory
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$customHistory(null);
        } else {
            // Same depth handling as history, applied to customHistory.
            RealmList<PriceHistoryEntity> managedlistcustomHistory = realmSource.realmGet$customHistory();
            RealmList<PriceHistoryEntity> unmanagedlistcustomHistory = new RealmList<PriceHistoryEntity>();
            unmanagedCopy.realmSet$customHistory(unmanagedlistcustomHistory);
            int nextDepth = currentDepth + 1;
            int size = managedlistcustomHistory.size();
            for (int i = 0; i < size; i++) {
                PriceHistoryEntity item = com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createDetachedCopy(managedlistcustomHistory.get(i), nextDepth, maxDepth, cache);
                unmanagedlistcustomHistory.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from newObject and returns realmObject, the proxy already bound
     * to that row. tickerId and both lists are collected in an OsObjectBuilder and written by one
     * updateExistingTopLevelObject call. A null source list is written as an empty list, so the
     * stored links are removed. Elements come from the cache or from PriceHistoryEntity's
     * copyOrUpdate.
     */
    static TickerHistoryEntity update(Realm realm, TickerHistoryEntityColumnInfo columnInfo, TickerHistoryEntity realmObject, TickerHistoryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface realmObjectSource = (com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(TickerHistoryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.tickerIdColKey, realmObjectSource.realmGet$tickerId());

        // Create a detached RealmList with the same elements
        RealmList<PriceHistoryEntity> historyUnmanagedList = realmObjectSource.realmGet$history();
        if (historyUnmanagedList != null) {
            // The managed elements are gathered into a fresh list and handed to the builder rather
            // than edited in place on the row.
            RealmList<PriceHistoryEntity> historyManagedCopy = new RealmList<PriceHistoryEntity>();
            for (int i = 0; i < historyUnmanagedList.size(); i++) {
                PriceHistoryEntity historyUnmanagedItem = historyUnmanagedList.get(i);
                PriceHistoryEntity cachehistory =  (PriceHistoryEntity) cache.get(historyUnmanagedItem);
                if (cachehistory != null) {
                    historyManagedCopy.add(cachehistory);
                } else {
                    // update is passed as true regardless of the flag copyOrUpdate was called
                    // with, so nested elements also follow the update path.
                    historyManagedCopy.add(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.PriceHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(PriceHistoryEntity.class), historyUnmanagedItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.historyColKey, historyManagedCopy);
        } else {
            builder.addObjectList(columnInfo.historyColKey, new RealmList<PriceHistoryEntity>());
        }

        // Create a detached RealmList with the same elements
        RealmList<PriceHistoryEntity> customHistoryUnmanagedList = realmObjectSource.realmGet$customHistory();
        if (customHistoryUnmanagedList != null) {
            RealmList<PriceHistoryEntity> customHistoryManagedCopy = new RealmList<PriceHistoryEntity>();
            for (int i = 0; i < customHistoryUnmanagedList.size(); i++) {
                PriceHistoryEntity customHistoryUnmanagedItem = customHistoryUnmanagedList.get(i);
                PriceHistoryEntity cachecustomHistory =  (PriceHistoryEntity) cache.get(customHistoryUnmanagedItem);
                if (cachecustomHistory != null) {
                    customHistoryManagedCopy.add(cachecustomHistory);
                } else {
                    customHistoryManagedCopy.add(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.PriceHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(PriceHistoryEntity.class), customHistoryUnmanagedItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.customHistoryColKey, customHistoryManagedCopy);
        } else {
            builder.addObjectList(columnInfo.customHistoryColKey, new RealmList<PriceHistoryEntity>());
        }

        // Nothing reaches the row until this call writes all the collected values together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints tickerId and only the sizes of the two lists, not their elements. Example: a row with
     * tickerId T1, two history links and no customHistory links gives TickerHistoryEntity =
     * proxy[{tickerId:T1},{history:RealmList<PriceHistoryEntity>[2]},{customHistory:RealmList<PriceHistoryEntity>[0]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so a deleted object or closed realm prints fixed text instead of failing
        // inside the accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TickerHistoryEntity = proxy[");
        stringBuilder.append("{tickerId:");
        stringBuilder.append(realmGet$tickerId() != null ? realmGet$tickerId() : "null");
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

    /**
     * Lets the static helpers and other proxies read this object's realm and row, as
     * realmSet$history does for each element it links.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm file path, table name and object key with the usual 17 and 31 multipliers.
     * equals compares all three, so equal proxies hash alike. Version and frozen state are left
     * out, which only makes more objects share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by xoring its two halves. For example, key 5 stays
        // 5, while key 2^32 becomes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and point at the same object key in
     * the same table of the same file, at the same version and frozen state. So the same row seen
     * through a live proxy and through a frozen one compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy aTickerHistoryEntity = (com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTickerHistoryEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen proxies of the same row taken at different versions are unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTickerHistoryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTickerHistoryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
