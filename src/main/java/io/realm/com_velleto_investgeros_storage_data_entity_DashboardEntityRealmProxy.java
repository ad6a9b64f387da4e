/*
 * Backs DashboardEntity with a Realm table row: the proxy subclass reads and writes six persisted
 * columns (the string primary key compositeId, three object links and two integers) through a
 * ProxyState holding the Realm and Row. Static helpers describe the expected schema, build objects
 * from JSON, copy or insert unmanaged object graphs into a Realm, update rows by primary key, and
 * detach managed objects into plain ones. Column keys are resolved once per schema into
 * DashboardEntityColumnInfo, and every accessor and writer indexes rows by those keys. A proxy can
 * only be constructed while the thread-local BaseRealm.objectContext holds a Realm, row and column
 * info. The graph-walking helpers pass one identity cache through their nested calls, so an object
 * reached twice, or through a cycle, is written or copied once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.velleto.investgeros.storage.data.entity.DalvaVanEntity;
import com.velleto.investgeros.storage.data.entity.DashboardEntity;
import com.velleto.investgeros.storage.data.entity.PortfolioEntity;
import com.velleto.investgeros.storage.data.entity.TickerEntity;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy extends DashboardEntity
    implements RealmObjectProxy, com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface {

    /**
     * Holds the column key of each persisted DashboardEntity field, looked up in the live schema,
     * so accessors index rows by key instead of by name. Its six fields match the six properties
     * declared in createExpectedObjectSchemaInfo.
     */
    static final class DashboardEntityColumnInfo extends ColumnInfo {
        long compositeIdColKey;
        long portfolioColKey;
        long tickerColKey;
        long dalvaVanColKey;
        long orderColKey;
        long sizeColKey;

        DashboardEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for six columns, one per addColumnDetails call below. Adding a persisted field
            // needs a larger count, another addColumnDetails call and another line in copy.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DashboardEntity");
            // Each call resolves the named property in the DashboardEntity object schema and
            // returns its column key. The Java field name and the column name are the same for
            // every field here.
            this.compositeIdColKey = addColumnDetails("compositeId", "compositeId", objectSchemaInfo);
            this.portfolioColKey = addColumnDetails("portfolio", "portfolio", objectSchemaInfo);
            this.tickerColKey = addColumnDetails("ticker", "ticker", objectSchemaInfo);
            this.dalvaVanColKey = addColumnDetails("dalvaVan", "dalvaVan", objectSchemaInfo);
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of another column info: the base class gets the source and the
         * mutable flag, then copy(src, this) moves over each key.
         */
        DashboardEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used by ColumnInfo when it needs a duplicate; the new instance starts from this
            // one's keys through the copy constructor.
            return new DashboardEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be DashboardEntityColumnInfo or these casts throw
            // ClassCastException. Any key field left out of this list would stay at zero in the
            // copy and point accessors at the wrong column.
            final DashboardEntityColumnInfo src = (DashboardEntityColumnInfo) rawSrc;
            final DashboardEntityColumnInfo dst = (DashboardEntityColumnInfo) rawDst;
            dst.compositeIdColKey = src.compositeIdColKey;
            dst.portfolioColKey = src.portfolioColKey;
            dst.tickerColKey = src.tickerColKey;
            dst.dalvaVanColKey = src.dalvaVanColKey;
            dst.orderColKey = src.orderColKey;
            dst.sizeColKey = src.sizeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared; getExpectedObjectSchemaInfo hands out this
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy
     * built outside a prepared object context cannot read or write any column.
     */
    private DashboardEntityColumnInfo columnInfo;
    /**
     * Ties the proxy to its Realm, its row, and the construction-time settings (default-value
     * acceptance and excluded fields) that the setters consult.
     */
    private ProxyState<DashboardEntity> proxyState;

    com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy() {
        // Dereferences proxyState, so realm$injectObjectContext must already have filled it during
        // construction, or this line throws NullPointerException. Once finished, the setters stop
        // applying their construction-time rules and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes a second call a no-op, so the state taken from the first object
        // context is kept for the proxy's whole life.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before calling the constructor. The cast assumes
        // the context's column info belongs to DashboardEntity.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DashboardEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DashboardEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Acceptance of default values and the excluded-field list only matter while construction
        // is unfinished; after that the setters ignore them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$compositeId() {
        // Every getter first confirms the Realm is still usable before touching the row, so a read
        // on a closed or invalid Realm fails here rather than deeper in the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compositeIdColKey);
    }

    public void realmSet$compositeId(String value) {
        // Assignments made during construction are dropped, since the row already carries its key
        // from when it was created. After construction any call, even with the current value, ends
        // in the RealmException below once the validity check passes.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'compositeId' cannot be changed after object was created.");
    }

    public PortfolioEntity realmGet$portfolio() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null; otherwise the linked row key is wrapped in a PortfolioEntity
        // proxy, built without default values and with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.portfolioColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PortfolioEntity.class, proxyState.getRow$realm().getLink(columnInfo.portfolioColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$portfolio(PortfolioEntity value) {
        // The cast assumes the proxy lives in a Realm instance and not another BaseRealm subtype;
        // the reference is only used to copy unmanaged values in during construction.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Construction-time path: field initializers of the entity run while the row is being set
        // up, and these checks decide whether such an assignment reaches the row at all.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, as in newProxyInstance and the update paths,
            // the assignment is dropped and the existing link in the row stays as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes links present in its JSON, so a default
            // assigned here cannot create an object that the JSON value would replace anyway.
            if (proxyState.getExcludeFields$realm().contains("portfolio")) {
                return;
            }
            // An unmanaged default is first written into the Realm with copyToRealmOrUpdate,
            // because a link can only store the key of an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.portfolioColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table with the final flag set to true, marking the value as a
                // default rather than an explicit assignment.
                row.getTable().setLink(columnInfo.portfolioColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Ordinary assignment on a finished proxy: the Realm must still be valid, and the code
        // assumes a write transaction is open for the row to change.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.portfolioColKey);
        } else {
            proxyState.checkValidObject(value);
            // Stores only the target's object key; the target is cast to RealmObjectProxy, so it
            // must be a managed object, which checkValidObject verifies first.
            proxyState.getRow$realm().setLink(columnInfo.portfolioColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    public TickerEntity realmGet$ticker() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$portfolio, applied to the ticker column and returning a
        // TickerEntity proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.tickerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TickerEntity.class, proxyState.getRow$realm().getLink(columnInfo.tickerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same default-value, exclusion and link rules as realmSet$portfolio, using the
     * ticker column and the "ticker" entry of the excluded-field list.
     */
    public void realmSet$ticker(TickerEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ticker")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tickerColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tickerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tickerColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tickerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$portfolio, applied to the dalvaVan column and returning a
     * DalvaVanEntity proxy.
     */
    public DalvaVanEntity realmGet$dalvaVan() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dalvaVanColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DalvaVanEntity.class, proxyState.getRow$realm().getLink(columnInfo.dalvaVanColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same default-value, exclusion and link rules as realmSet$portfolio, using the
     * dalvaVan column and the "dalvaVan" entry of the excluded-field list.
     */
    public void realmSet$dalvaVan(DalvaVanEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dalvaVan")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dalvaVanColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.dalvaVanColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dalvaVanColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.dalvaVanColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps its low 32 bits. Values written
        // through realmSet$order come from an int, so they read back unchanged: 7 is stored as 7L
        // and returned as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);
    }

    public void realmSet$order(int value) {
        // During construction only acceptance of default values is checked; the excluded-field
        // list holds link names alone, so it is not consulted for integer fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written through the table with the default flag set to true, like the
            // construction-time link writes.
            row.getTable().setLong(columnInfo.orderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A finished proxy writes the int widened to a long on the row.
        proxyState.getRow$realm().setLong(columnInfo.orderColKey, value);
    }

    public int realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as realmGet$order, applied to the size column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sizeColKey);
    }

    public void realmSet$size(int value) {
        // Same construction-time handling as realmSet$order: dropped unless default values are
        // accepted, otherwise written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sizeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sizeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of six matches the six properties added below; the name is what the schema is
        // keyed by and what DashboardEntityColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DashboardEntity", false, 6, 0);
        // The first flag marks compositeId as the table's primary key, which every lookup by
        // findFirstString and createRowWithPrimaryKey in this class relies on.
        builder.addPersistedProperty("", "compositeId", RealmFieldType.STRING, true, false, true);
        // Each link column names its target class, so the schema requires PortfolioEntity,
        // TickerEntity and DalvaVanEntity tables to exist alongside this one.
        builder.addPersistedLinkProperty("", "portfolio", RealmFieldType.OBJECT, "PortfolioEntity");
        builder.addPersistedLinkProperty("", "ticker", RealmFieldType.OBJECT, "TickerEntity");
        builder.addPersistedLinkProperty("", "dalvaVan", RealmFieldType.OBJECT, "DalvaVanEntity");
        // The integer columns are declared without a primary key flag and as non-nullable,
        // matching the int fields and the rejection of JSON nulls for order and size.
        builder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "size", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built once at class load, not a fresh schema on each call.
        return expectedObjectSchemaInfo;
    }

    public static DashboardEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A new column info per schema, since column keys can differ between Realm files.
        return new DashboardEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Matches the name used in the schema and in ClassNameHelper.
        return "DashboardEntity";
    }

    public static final class ClassNameHelper {
        /**
         * The table-level class name, identical to the name given to the schema builder and to
         * DashboardEntityColumnInfo's lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "DashboardEntity";
    }

    /**
     * Wraps an existing row in a proxy: the context must be set before the constructor runs,
     * because construction reads it through realm$injectObjectContext.
     */
    static com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default values means field initializers run by the constructor leave
        // the row as it is, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DashboardEntity.class), false, Collections.<String>emptyList());
        com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy obj = new com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy();
        // Clears the thread-local so a later proxy construction on this thread cannot pick up this
        // row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds or updates a managed DashboardEntity from a JSONObject. With update set, an existing
     * row whose compositeId matches is reused; otherwise a new row is created with that key. Links
     * are filled by the matching proxies' own JSON readers, and order or size given as null throw
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static DashboardEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the three link field names that the JSON will set itself.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DashboardEntity.class);
            final DashboardEntityColumnInfo columnInfo = (DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardEntity.class);
            long pkColumnKey = columnInfo.compositeIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for a JSON null, so either case
            // leaves rowIndex at NO_MATCH and falls through to creation.
            if (!json.isNull("compositeId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("compositeId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the thread-local context even if the proxy constructor
                // throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DashboardEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creation path, taken when update is false or no row matched.
        if (obj == null) {
            // Links present in the JSON are excluded from default values, so field initializers do
            // not create linked objects that the JSON values below would replace.
            if (json.has("portfolio")) {
                excludeFields.add("portfolio");
            }
            if (json.has("ticker")) {
                excludeFields.add("ticker");
            }
            if (json.has("dalvaVan")) {
                excludeFields.add("dalvaVan");
            }
            // A JSON null key still creates an object, with null as its primary key. Default
            // values are accepted here, apart from the excluded links.
            if (json.has("compositeId")) {
                if (json.isNull("compositeId")) {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy) realm.createObjectInternal(DashboardEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy) realm.createObjectInternal(DashboardEntity.class, json.getString("compositeId"), true, excludeFields);
                }
            } else {
                // Example: with update true and no compositeId key, rowIndex stays NO_MATCH, obj
                // stays null, and the check here throws.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compositeId'.");
            }
        }

        // Only keys present in the JSON are touched: null clears the link, an object is created or
        // updated recursively with the same update flag, and an absent key leaves the current link
        // as it is.
        if (json.has("portfolio")) {
            if (json.isNull("portfolio")) {
                obj.realmSet$portfolio(null);
            } else {
                PortfolioEntity portfolioObj = com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("portfolio"), update);
                obj.realmSet$portfolio(portfolioObj);
            }
        }
        // Same handling as portfolio: JSON null clears the ticker link, a nested object is created
        // or updated through TickerEntity's JSON reader.
        if (json.has("ticker")) {
            if (json.isNull("ticker")) {
                obj.realmSet$ticker(null);
            } else {
                TickerEntity tickerObj = com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ticker"), update);
                obj.realmSet$ticker(tickerObj);
            }
        }
        // Same handling as portfolio, using DalvaVanEntity's JSON reader for a nested object.
        if (json.has("dalvaVan")) {
            if (json.isNull("dalvaVan")) {
                obj.realmSet$dalvaVan(null);
            } else {
                DalvaVanEntity dalvaVanObj = com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dalvaVan"), update);
                obj.realmSet$dalvaVan(dalvaVanObj);
            }
        }
        // A null value throws, while an absent key leaves the existing or default value; getInt
        // also throws JSONException when the value cannot be read as an int.
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                obj.realmSet$order((int) json.getInt("order"));
            }
        }
        // Same rules as order: null is rejected, an absent key is left alone.
        if (json.has("size")) {
            if (json.isNull("size")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'size' to null.");
            } else {
                obj.realmSet$size((int) json.getInt("size"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged DashboardEntity, then writes it
     * with copyToRealmOrUpdate. The whole object is consumed before the primary key check, so a
     * missing compositeId is reported only after reading.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DashboardEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged instance, so each field is set in memory and the Realm is only written
        // in the single call at the end.
        DashboardEntity obj = new DashboardEntity();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compositeId")) {
                // Peeking before reading lets a JSON null be handled without a type error from
                // nextString.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$compositeId(reader.nextString());
                } else {
                    // The null token must be consumed so the reader moves on to the next name.
                    reader.skipValue();
                    obj.realmSet$compositeId(null);
                }
                // Set for a null key as well; only a key that never appears fails the check after
                // the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("portfolio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$portfolio(null);
                } else {
                    // The nested reader consumes the whole sub-object from the same stream,
                    // leaving the reader at the next name of this object.
                    PortfolioEntity portfolioObj = com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$portfolio(portfolioObj);
                }
            } else if (name.equals("ticker")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ticker(null);
                } else {
                    // Same as portfolio: the ticker sub-object is read from the same stream by
                    // TickerEntity's stream reader.
                    TickerEntity tickerObj = com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$ticker(tickerObj);
                }
            } else if (name.equals("dalvaVan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dalvaVan(null);
                } else {
                    // Same as portfolio: the dalvaVan sub-object is read by DalvaVanEntity's
                    // stream reader.
                    DalvaVanEntity dalvaVanObj = com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$dalvaVan(dalvaVanObj);
                }
            } else if (name.equals("order")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader stays in step if
                    // the caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                } else {
                    // nextInt throws if the token cannot be read as an int.
                    obj.realmSet$order((int) reader.nextInt());
                }
            } else if (name.equals("size")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Same handling as order: null is consumed and then rejected.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'size' to null.");
                } else {
                    obj.realmSet$size((int) reader.nextInt());
                }
            } else {
                // Names not listed above are skipped whole, including nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: a stream object with only order and size reads fully, then fails here because
        // compositeId never appeared.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compositeId'.");
        }
        // A row with the same compositeId is updated, otherwise one is created; the returned
        // object is the managed copy, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying an object into the Realm. Managed objects already in this Realm file
     * come back unchanged; otherwise, with update set and a row matching compositeId, the row is
     * overwritten through update, and in every other case copy builds a new row.
     */
    public static DashboardEntity copyOrUpdate(Realm realm, DashboardEntityColumnInfo columnInfo, DashboardEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so they are always copied even when they come from
        // the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A live managed object from another thread's Realm cannot be read here, so it is
            // rejected before any row is touched.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives in this Realm; objects from
            // a different file on this thread go on to be copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already written earlier in the same copy, for example
        // through a cycle, and that result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DashboardEntity) cachedRealmObject;
        }

        com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by primary key; fall back to a plain copy if none exists
            Table table = realm.getTable(DashboardEntity.class);
            long pkColumnKey = columnInfo.compositeIdColKey;
            // Looks up the row by the object's primary key; the lookup goes through the
            // DashboardEntity accessor, not through the schema.
            long objKey = table.findFirstString(pkColumnKey, object.realmGet$compositeId());
            // No match turns an update into a plain copy, which creates the row.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // this proxy instead of recursing forever.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and a matching compositeId go to update; update true with no match,
        // or update false, go to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: scalar columns go into the builder, the row is
     * created and cached, and links are set afterwards, each reused from the cache or copied
     * recursively.
     */
    public static DashboardEntity copy(Realm realm, DashboardEntityColumnInfo columnInfo, DashboardEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the copy already made for this object during this call tree.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DashboardEntity) cachedRealmObject;
        }

        Table table = realm.getTable(DashboardEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.compositeIdColKey, newObject.realmGet$compositeId());
        // The builder takes boxed values, so the ints are wrapped first.
        builder.addInteger(columnInfo.orderColKey, Integer.valueOf(newObject.realmGet$order()));
        builder.addInteger(columnInfo.sizeColKey, Integer.valueOf(newObject.realmGet$size()));

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built without default values, so field initializers cannot overwrite the
        // columns just written.
        com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before any link is followed; a linked object pointing back here then finds this
        // copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PortfolioEntity portfolioObj = newObject.realmGet$portfolio();
        // A null link is written explicitly so the new row's link column is set either way.
        if (portfolioObj == null) {
            realmObjectCopy.realmSet$portfolio(null);
        } else {
            // A linked object already copied in this call tree is reused, keeping shared
            // references shared in the Realm.
            PortfolioEntity cachePortfolio = (PortfolioEntity) cache.get(portfolioObj);
            if (cachePortfolio != null) {
                realmObjectCopy.realmSet$portfolio(cachePortfolio);
            } else {
                // Otherwise the linked object goes through its own copyOrUpdate with the same
                // update flag and cache, which may return an existing row, update it, or create
                // one.
                realmObjectCopy.realmSet$portfolio(com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.PortfolioEntityColumnInfo) realm.getSchema().getColumnInfo(PortfolioEntity.class), portfolioObj, update, cache, flags));
            }
        }

        // Same link handling as portfolio: null clears, a cached copy is reused, otherwise
        // TickerEntity's copyOrUpdate is called.
        TickerEntity tickerObj = newObject.realmGet$ticker();
        if (tickerObj == null) {
            realmObjectCopy.realmSet$ticker(null);
        } else {
            TickerEntity cacheTicker = (TickerEntity) cache.get(tickerObj);
            if (cacheTicker != null) {
                realmObjectCopy.realmSet$ticker(cacheTicker);
            } else {
                realmObjectCopy.realmSet$ticker(com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.TickerEntityColumnInfo) realm.getSchema().getColumnInfo(TickerEntity.class), tickerObj, update, cache, flags));
            }
        }

        // Same link handling as portfolio, delegating to DalvaVanEntity's copyOrUpdate for
        // uncached objects.
        DalvaVanEntity dalvaVanObj = newObject.realmGet$dalvaVan();
        if (dalvaVanObj == null) {
            realmObjectCopy.realmSet$dalvaVan(null);
        } else {
            DalvaVanEntity cacheDalvaVan = (DalvaVanEntity) cache.get(dalvaVanObj);
            if (cacheDalvaVan != null) {
                realmObjectCopy.realmSet$dalvaVan(cacheDalvaVan);
            } else {
                realmObjectCopy.realmSet$dalvaVan(com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.DalvaVanEntityColumnInfo) realm.getSchema().getColumnInfo(DalvaVanEntity.class), dalvaVanObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating a proxy and returns its row key. A row with the same
     * compositeId already present makes it throw, and linked objects are inserted recursively
     * through the shared key cache.
     */
    public static long insert(Realm realm, DashboardEntity object, Map<RealmModel,Long> cache) {
        // An unfrozen managed object already in this Realm file needs no write; its existing key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectWithIndex = (RealmObjectProxy) object;
            if (objectWithIndex.realmGet$proxyState().getRealm$realm() != null && objectWithIndex.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectWithIndex.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long rowIndex = Table.NO_MATCH;
        Table table = realm.getTable(DashboardEntity.class);
        long tableNativePtr = table.getNativePtr();
        DashboardEntityColumnInfo columnInfo = (DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardEntity.class);
        long pkColumnKey = columnInfo.compositeIdColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$compositeId();
        // With a null key the search is skipped and a row with a null primary key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Example: inserting two unmanaged objects with the same compositeId, the second finds
            // the first row and throws here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a link that leads back to this object
        // reuses this row.
        cache.put(object, rowIndex);
        long objKey = rowIndex;

        PortfolioEntity portfolioObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$portfolio();
        if (portfolioObj != null) {
            // A linked object met before in this insert reuses its cached key; otherwise it is
            // inserted now and its key returned.
            Long cachePortfolio = cache.get(portfolioObj);
            if (cachePortfolio == null) {
                cachePortfolio = com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.insert(realm, portfolioObj, cache);
            }
            // The final false records an explicit value, not a default. Null links are not
            // written, since a newly created row has no link to clear.
            Table.nativeSetLink(tableNativePtr, columnInfo.portfolioColKey, objKey, cachePortfolio, false);
        }

        TickerEntity tickerObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$ticker();
        if (tickerObj != null) {
            Long cacheTicker = cache.get(tickerObj);
            if (cacheTicker == null) {
                cacheTicker = com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.insert(realm, tickerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tickerColKey, objKey, cacheTicker, false);
        }

        DalvaVanEntity dalvaVanObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$dalvaVan();
        if (dalvaVanObj != null) {
            Long cacheDalvaVan = cache.get(dalvaVanObj);
            if (cacheDalvaVan == null) {
                cacheDalvaVan = com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.insert(realm, dalvaVanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dalvaVanColKey, objKey, cacheDalvaVan, false);
        }
        // Scalar columns are written last, once the row and its links exist.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, objKey, ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$size(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, column info and primary key column are looked up once for
     * the whole iterator, then each object gets the same treatment as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DashboardEntity.class);
        long tableNativePtr = table.getNativePtr();
        DashboardEntityColumnInfo columnInfo = (DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardEntity.class);
        long pkColumnKey = columnInfo.compositeIdColKey;
        DashboardEntity object = null;
        while (objects.hasNext()) {
            object = (DashboardEntity) objects.next();
            // Objects already in the cache were inserted earlier in this batch or through a link,
            // so a repeated object is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectWithIndex = (RealmObjectProxy) object;
                    if (objectWithIndex.realmGet$proxyState().getRealm$realm() != null && objectWithIndex.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm file is recorded with its existing
                        // key so later links to it resolve without a new row.
                        cache.put(object, objectWithIndex.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$compositeId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same duplicate rule as the single insert: a compositeId already in the table
                    // throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                long objKey = rowIndex;

                // Link handling matches the single insert: cached key first, recursive insert
                // otherwise, null links left unwritten.
                PortfolioEntity portfolioObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$portfolio();
                if (portfolioObj != null) {
                    Long cachePortfolio = cache.get(portfolioObj);
                    if (cachePortfolio == null) {
                        cachePortfolio = com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.insert(realm, portfolioObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.portfolioColKey, objKey, cachePortfolio, false);
                }

                TickerEntity tickerObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$ticker();
                if (tickerObj != null) {
                    Long cacheTicker = cache.get(tickerObj);
                    if (cacheTicker == null) {
                        cacheTicker = com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.insert(realm, tickerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tickerColKey, objKey, cacheTicker, false);
                }

                DalvaVanEntity dalvaVanObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$dalvaVan();
                if (dalvaVanObj != null) {
                    Long cacheDalvaVan = cache.get(dalvaVanObj);
                    if (cacheDalvaVan == null) {
                        cacheDalvaVan = com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.insert(realm, dalvaVanObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dalvaVanColKey, objKey, cacheDalvaVan, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$order(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, objKey, ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$size(), false);
            }
        }
    }

    /**
     * Like insert, but a row matching compositeId is reused and overwritten instead of raising a
     * duplicate error, and null links are cleared.
     */
    public static long insertOrUpdate(Realm realm, DashboardEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectWithIndex = (RealmObjectProxy) object;
            if (objectWithIndex.realmGet$proxyState().getRealm$realm() != null && objectWithIndex.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectWithIndex.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DashboardEntity.class);
        long tableNativePtr = table.getNativePtr();
        DashboardEntityColumnInfo columnInfo = (DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardEntity.class);
        long pkColumnKey = columnInfo.compositeIdColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$compositeId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row is kept and every column below is rewritten; only a missing row is
        // created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long objKey = rowIndex;

        PortfolioEntity portfolioObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$portfolio();
        if (portfolioObj != null) {
            Long cachePortfolio = cache.get(portfolioObj);
            if (cachePortfolio == null) {
                cachePortfolio = com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.insertOrUpdate(realm, portfolioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.portfolioColKey, objKey, cachePortfolio, false);
        } else {
            // The reused row may still hold an old link, so a null value is written as an explicit
            // clear.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.portfolioColKey, objKey);
        }

        TickerEntity tickerObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$ticker();
        if (tickerObj != null) {
            Long cacheTicker = cache.get(tickerObj);
            if (cacheTicker == null) {
                cacheTicker = com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.insertOrUpdate(realm, tickerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tickerColKey, objKey, cacheTicker, false);
        } else {
            // Same reason as portfolio: an existing row's ticker link is cleared when the object
            // has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tickerColKey, objKey);
        }

        DalvaVanEntity dalvaVanObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$dalvaVan();
        if (dalvaVanObj != null) {
            Long cacheDalvaVan = cache.get(dalvaVanObj);
            if (cacheDalvaVan == null) {
                cacheDalvaVan = com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.insertOrUpdate(realm, dalvaVanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dalvaVanColKey, objKey, cacheDalvaVan, false);
        } else {
            // Same reason as portfolio: an existing row's dalvaVan link is cleared when the object
            // has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dalvaVanColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, objKey, ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$size(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, resolving the table and column info once and applying the
     * single-object rules to each object not already cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DashboardEntity.class);
        long tableNativePtr = table.getNativePtr();
        DashboardEntityColumnInfo columnInfo = (DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardEntity.class);
        long pkColumnKey = columnInfo.compositeIdColKey;
        DashboardEntity object = null;
        while (objects.hasNext()) {
            object = (DashboardEntity) objects.next();
            // Objects already handled in this batch or through links are skipped, so repeats are
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectWithIndex = (RealmObjectProxy) object;
                    if (objectWithIndex.realmGet$proxyState().getRealm$realm() != null && objectWithIndex.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectWithIndex.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$compositeId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A matching row is reused rather than rejected, unlike the batch insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                long objKey = rowIndex;

                PortfolioEntity portfolioObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$portfolio();
                if (portfolioObj != null) {
                    Long cachePortfolio = cache.get(portfolioObj);
                    if (cachePortfolio == null) {
                        cachePortfolio = com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.insertOrUpdate(realm, portfolioObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.portfolioColKey, objKey, cachePortfolio, false);
                } else {
                    // Links of a reused row are rewritten or cleared, so no old link survives the
                    // update.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.portfolioColKey, objKey);
                }

                TickerEntity tickerObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$ticker();
                if (tickerObj != null) {
                    Long cacheTicker = cache.get(tickerObj);
                    if (cacheTicker == null) {
                        cacheTicker = com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.insertOrUpdate(realm, tickerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tickerColKey, objKey, cacheTicker, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tickerColKey, objKey);
                }

                DalvaVanEntity dalvaVanObj = ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$dalvaVan();
                if (dalvaVanObj != null) {
                    Long cacheDalvaVan = cache.get(dalvaVanObj);
                    if (cacheDalvaVan == null) {
                        cacheDalvaVan = com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.insertOrUpdate(realm, dalvaVanObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dalvaVanColKey, objKey, cacheDalvaVan, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dalvaVanColKey, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$order(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, objKey, ((com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) object).realmGet$size(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object down to maxDepth, sharing one copy per source
     * object through the cache. Links past the depth limit come back null, and a copy made at a
     * greater depth is refilled if the same object is met again closer to the root.
     */
    public static DashboardEntity createDetachedCopy(DashboardEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1 the root is copied at depth 0, its linked objects at depth 1,
        // and their own links at depth 2 become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DashboardEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DashboardEntity();
            // Registered before its links are copied, so a cycle back to this object returns this
            // same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DashboardEntity)cachedObject.object;
            }
            // The same instance is kept so earlier references stay valid, and its recorded depth
            // is lowered. Example: first met at depth 2 with maxDepth 2, its links were cut off;
            // met again at depth 1, its links are copied one level further.
            unmanagedObject = (DashboardEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface unmanagedCopy = (com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) unmanagedObject;
        com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface realmSource = (com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxyInterface) realmObject;
        // On the unmanaged copy this setter only stores the value, so the primary key is copied
        // like any other field.
        unmanagedCopy.realmSet$compositeId(realmSource.realmGet$compositeId());

        // Deep copy of portfolio
        unmanagedCopy.realmSet$portfolio(com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.createDetachedCopy(realmSource.realmGet$portfolio(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ticker
        unmanagedCopy.realmSet$ticker(com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.createDetachedCopy(realmSource.realmGet$ticker(), currentDepth + 1, maxDepth, cache));

        // Deep copy of dalvaVan
        unmanagedCopy.realmSet$dalvaVan(com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.createDetachedCopy(realmSource.realmGet$dalvaVan(), currentDepth + 1, maxDepth, cache));
        // Scalar fields are copied directly and are not affected by the depth limit.
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());

        return unmanagedObject;
    }

    /**
     * Overwrites the row of realmObject with every field of newObject. Linked objects are copied
     * or updated recursively with update forced to true, and realmObject itself is returned.
     */
    static DashboardEntity update(Realm realm, DashboardEntityColumnInfo columnInfo, DashboardEntity realmObject, DashboardEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DashboardEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder gathers each column, including the primary key; updateExistingTopLevelObject
        // then writes them onto the existing row with that key.
        builder.addString(columnInfo.compositeIdColKey, newObject.realmGet$compositeId());

        PortfolioEntity portfolioObj = newObject.realmGet$portfolio();
        // A null link is written as null, so the update clears any link the row held.
        if (portfolioObj == null) {
            builder.addNull(columnInfo.portfolioColKey);
        } else {
            PortfolioEntity cachePortfolio = (PortfolioEntity) cache.get(portfolioObj);
            if (cachePortfolio != null) {
                builder.addObject(columnInfo.portfolioColKey, cachePortfolio);
            } else {
                // update is passed as true here, so linked objects with matching keys are updated
                // rather than duplicated.
                builder.addObject(columnInfo.portfolioColKey, com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.PortfolioEntityColumnInfo) realm.getSchema().getColumnInfo(PortfolioEntity.class), portfolioObj, true, cache, flags));
            }
        }

        TickerEntity tickerObj = newObject.realmGet$ticker();
        if (tickerObj == null) {
            builder.addNull(columnInfo.tickerColKey);
        } else {
            // Same handling as portfolio: a cached ticker copy is reused, otherwise TickerEntity's
            // copyOrUpdate runs with update true.
            TickerEntity cacheTicker = (TickerEntity) cache.get(tickerObj);
            if (cacheTicker != null) {
                builder.addObject(columnInfo.tickerColKey, cacheTicker);
            } else {
                builder.addObject(columnInfo.tickerColKey, com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.TickerEntityColumnInfo) realm.getSchema().getColumnInfo(TickerEntity.class), tickerObj, true, cache, flags));
            }
        }

        DalvaVanEntity dalvaVanObj = newObject.realmGet$dalvaVan();
        if (dalvaVanObj == null) {
            builder.addNull(columnInfo.dalvaVanColKey);
        } else {
            // Same handling as portfolio for dalvaVan, delegating uncached objects to
            // DalvaVanEntity's copyOrUpdate with update true.
            DalvaVanEntity cacheDalvaVan = (DalvaVanEntity) cache.get(dalvaVanObj);
            if (cacheDalvaVan != null) {
                builder.addObject(columnInfo.dalvaVanColKey, cacheDalvaVan);
            } else {
                builder.addObject(columnInfo.dalvaVanColKey, com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.DalvaVanEntityColumnInfo) realm.getSchema().getColumnInfo(DalvaVanEntity.class), dalvaVanObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.orderColKey, Integer.valueOf(newObject.realmGet$order()));
        builder.addInteger(columnInfo.sizeColKey, Integer.valueOf(newObject.realmGet$size()));

        // Every column gathered above is written in one step, after all linked objects have been
        // resolved.
        builder.updateExistingTopLevelObject();
        // The proxy passed in already points at the updated row, so it is returned unchanged.
        return realmObject;
    }

    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so a plain unmanaged DashboardEntity never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy otherDashboardEntity = (com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherDashboardEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object on the same row are treated as different.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions differ even when they name the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherDashboardEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and same object key identify the same row.
        if (proxyState.getRow$realm().getObjectKey() != otherDashboardEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: a key of 4294967297 (high half
        // 1, low half 1) contributes 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints a fixed marker instead
        // of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DashboardEntity = proxy[");
        stringBuilder.append("{compositeId:");
        stringBuilder.append(realmGet$compositeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portfolio:");
        // Linked objects print only their type name or null, which keeps the output short and
        // avoids following link cycles.
        stringBuilder.append(realmGet$portfolio() != null ? "PortfolioEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticker:");
        stringBuilder.append(realmGet$ticker() != null ? "TickerEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dalvaVan:");
        stringBuilder.append(realmGet$dalvaVan() != null ? "DalvaVanEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run for this instance.
        return proxyState;
    }

}
